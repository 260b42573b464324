/*
 * Builds one WebApiClient, keeps it in a static field shared by every ApiModule instance, and
 * hands out the API services registered in it by integer slot. The first constructor call builds
 * the client, and later instances reuse it. The client takes its base URL from serverUrl and keeps
 * an HTTP cache on external storage. A listener turns network and HTTP failures into toasts or an
 * UnauthorizedEvent. Two interceptors run on requests: one adds client headers and the bearer
 * token and saves a renewed token, and the other records the gap between the server and device
 * clocks.
 */
package com.ixvitix.ukee.config;

import android.os.Environment;
import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.logger.Logger;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.api.service.BadgeService;
import com.ixvitix.ukee.api.service.BgMusicService;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.HelpService;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.PayService;
import com.ixvitix.ukee.api.service.ReportService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.common.UnauthorizedEvent;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.util.AppUtils;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.util.ToastUtils;
import com.ralbevex.webapi.exception.ApiException;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ApiModule {

    public ApiModule() {
        initClient();
    }

    /**
     * 服务器地址
     */
    public static String serverUrl = PreferenceHelper.getString("server_url", "https://www.server.example/");

    /**
     * Static, so every ApiModule instance and every getter sees the same client.
     */
    private static WebApiClient client;

    private void initClient() {
        // The null check confines the build to the first construction. The slot numbers passed to
        // addService, 0 through 14, are the keys the getters below hand to getService.
        if (client == null) {
            // init client
            client = new WebApiClient.Builder().baseUrl(serverUrl)
                    .logLevel(HttpLoggingInterceptor.Level.BODY).logEnabled(true)
                    .cacheEnabled(true)
                    .cacheDir(Environment.getExternalStorageDirectory() + File.separator
                            + "app" + File.separator + "HttpCache")
                    // add services
                    .addService(0, UserService.class)
                    .addService(1, SmsService.class)
                    .addService(2, TrainService.class)
                    .addService(3, DynamicService.class)
                    .addService(4, MotionService.class)
                    .addService(5, DiscoverService.class)
                    .addService(6, HelpService.class)
                    .addService(7, ShareService.class)
                    .addService(8, BadgeService.class)
                    .addService(9, LetterService.class)
                    .addService(10, ReportService.class)
                    .addService(11, BgMusicService.class)
                    .addService(12, ClassroomService.class)
                    .addService(13, PayService.class)
                    .addService(14, ChatService.class)
                    // add host
                    .host("www.server.example")
                    .setListener(new ApiSubscriber.ErrorListener() {
                        @Override
                        public void onSocketError(SocketException e) {
                            ToastUtils.show("无法连接服务器，请检查网络");
                        }

                        @Override
                        public void onTimeout(SocketTimeoutException e) {
                            ToastUtils.show("访问服务器超时，请检查网络");
                        }

                        @Override
                        public void onApiError(ApiException error) {
                            // The server's own message carried by the ApiException is shown
                            // unchanged.
                            ToastUtils.show(error.getMessage());
                        }

                        @Override
                        public void onProtocolError(ProtocolException e) {
                            // A protocol failure gets the same network message as a socket error.
                            ToastUtils.show("无法连接服务器，请检查网络");
                        }

                        @Override
                        public void onHttpException(HttpException e) {
                            // The error body is logged first. A 401 or a 403 then ends the method
                            // with its own handling, and every other outcome falls through to the
                            // generic server-error toast.
                            try {
                                if (e.response() != null && e.response().errorBody() != null) {
                                    // OkHttp's string() reads the whole body into memory and
                                    // closes it.
                                    String body = e.response().errorBody().string();
                                    if (body != null) {
                                        Logger.json(body);
                                    }
                                }
                                if (e.response() != null && e.response().code() == 401) {
                                    //未登录
                                    if (!LoginActivity.isShowing) {
                                        // While the login screen is showing, further 401 responses
                                        // post no extra events.
                                        EventBus.getDefault().post(new UnauthorizedEvent());
                                    }

                                    // Returning here skips the generic toast below.
                                    return;
                                } else if (e.response() != null && e.response().code() == 403) {
                                    //提示 无权限
                                    ToastUtils.show("对不起，您无此权限");
                                    return;
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            // Reached for any status other than 401 and 403, or when response() is
                            // null. It is also reached when reading the body throws: that
                            // IOException jumps past the status checks, so even a 401 ends here.
                            ToastUtils.show("服务器异常");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Other failures are only printed, and no toast is shown.
                            e.printStackTrace();
                        }
                    }).addInterceptor(new AuthInterceptor())
                    .addInterceptor(new CacheInterceptor())
                    .build(App.getApp());
        }
    }

    /**
     * Derives the gap between server and device clocks from the Date value, only for responses
     * where response.isSuccessful() holds and no Cache-Control value is present.
     */
    private class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = null;
            try {
                response = chain.proceed(request);
                if (response != null) {
                    // isSuccessful() holds only for codes 200 to 299, so error responses never
                    // change the stored clock gap.
                    if (response.isSuccessful()) {
                        //正确响应
                        if (!TextUtils.isEmpty(response.header("Date")) && TextUtils.isEmpty(response.header("Cache-Control"))){
                            //GMT格式的服务器时间
                            String serverTime = response.header("Date");
                            // The English locale lets the day and month names in the header parse
                            // whatever the device language is. The pattern requires the literal
                            // GMT suffix.
                            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
                            // The formatter has no time zone set, so the text is read as device
                            // local time, and the next step corrects for that. A header that does
                            // not match the pattern throws ParseException, which skips
                            // setServerTime.
                            Date date = sdf.parse(serverTime);
                            // Adding the zone offset in force at that instant moves the local
                            // reading back to the real GMT instant: in UTC+8, "12:00:00 GMT" parses
                            // as 04:00 UTC and becomes 12:00 UTC.
                            date.setTime(date.getTime()+ TimeZone.getDefault().getOffset(date.getTime()));
                            //当前系统时间
                            Calendar calendar = Calendar.getInstance();
                            //服务器时间与系统时间的差值，通过该差值纠正客户端时间
                            long delt = date.getTime()-calendar.getTimeInMillis();
                            // A positive value means the server is ahead. For example, a corrected
                            // server time of 12:00:05 against a device time of 12:00:00 gives 5000
                            // ms. The header has whole-second precision and is stamped before the
                            // response travels back, so the value carries that error too.
                            TimeUtils.setServerTime(delt);
                        }
                    }
                }
            } catch (ParseException e) {
                // An unreadable Date header is only logged, and the response is still returned.
                e.printStackTrace();
            } catch (Exception e) {
                // Anything other than a ParseException, including an IOException from proceed,
                // propagates unchanged.
                throw e;
            }

            // The response passes through unmodified.
            return response;
        }
    }

    /**
     * For each request it handles, it rebuilds the request with client_type set to Android,
     * client_version from AppUtils.getVersionName(), and a bearer token when one is stored under
     * token_v3. It hands the response back after possibly saving a token header, which later
     * requests then send.
     */
    private class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // addHeader appends rather than replaces, so a request that already carries any of
            // these headers goes out with two values for it.
            final String os = "Android";
            // add request header
            Request.Builder newBuilder = request.newBuilder()
                    .addHeader("client_type", os)
                    .addHeader("client_version", AppUtils.getVersionName());
            // An empty stored token sends no Authorization header at all, rather than a bare
            // Bearer prefix.
            String token = PreferenceHelper.getString("token_v3","");
            if (!TextUtils.isEmpty(token)) {
                newBuilder.addHeader("Authorization", "Bearer " + token);
            }
            request = newBuilder.build();
            Response response = null;
            try {
                response = chain.proceed(request);

            } catch (Exception e) {
                // A failed proceed propagates unchanged and leaves the stored token as it was.
                throw e;
            }
            // token_v3 is overwritten only when response.isSuccessful() holds and the token value is
            // non-empty, so other responses keep the stored token.
            if (response != null && response.isSuccessful()) {
                if (!TextUtils.isEmpty(response.header("token"))) {
                    PreferenceHelper.putString("token_v3", response.header("token"));
                }
            }

            return response;
        }
    }


    /**
     * Returns the shared client that the first ApiModule built.
     */
    public WebApiClient getClient() {
        return client;
    }


    /**
     * Each getter casts the service registered under the same number in initClient, so the two
     * lists must change together. A number that names another service fails at the cast with
     * ClassCastException.
     */
    public UserService getUserService() {
        return (UserService) client.getService(0);
    }

    public SmsService getSmsService() {
        return (SmsService) client.getService(1);
    }

    public TrainService getTrainService() {
        return (TrainService) client.getService(2);
    }

    public DynamicService getDynamicService() {
        return (DynamicService) client.getService(3);
    }

    public MotionService getMotionService() {
        return (MotionService) client.getService(4);
    }

    public DiscoverService getDiscoverService() {
        return (DiscoverService) client.getService(5);
    }

    public HelpService getHelpService() {
        return (HelpService) client.getService(6);
    }

    public ShareService getShareService() {
        return (ShareService) client.getService(7);
    }

    public BadgeService getBadgeService() {
        return (BadgeService) client.getService(8);
    }

    public LetterService getLetterService() {
        return (LetterService) client.getService(9);
    }

    public ReportService getReportService() {
        return (ReportService) client.getService(10);
    }

    public BgMusicService getBgMusicService() {
        return (BgMusicService) client.getService(11);
    }
    public ClassroomService getClassroomService() {
        return (ClassroomService) client.getService(12);
    }

    public PayService getPayService() {
        return (PayService) client.getService(13);
    }
    public ChatService getChatService(){
        return (ChatService) client.getService(14);
    }
}
