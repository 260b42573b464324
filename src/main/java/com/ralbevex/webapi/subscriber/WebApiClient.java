/*
 * Builds one OkHttp client and one Retrofit instance from the Builder's settings, then creates
 * each registered service interface once and keeps it under its slot. Settings are read only in
 * the constructor, so changes made to a Builder after build do not reach the client. subscribe is
 * the common path for calls. It moves the request off the main thread, turns a result into data,
 * nothing or an ApiException, and delivers on the main thread. It also gives the subscriber the
 * client's error listener when the subscriber has none.
 */
package com.ralbevex.webapi.subscriber;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ralbevex.webapi.d.a_2;
import com.ralbevex.webapi.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The web API client: Retrofit services by slot number over one OkHttp client, and the calls
 * that unwrap a result and hand its data, or its error, to an ApiSubscriber.
 */
public class WebApiClient {

    /**
     * Maps each slot to its Retrofit proxy. A slot registered twice keeps the last interface
     * given.
     */
    private final Map<Integer, Object> services = new HashMap<>();
    private final ApiSubscriber.ErrorListener listener;

    private WebApiClient(Builder builder, Context context) {
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        // Custom interceptors are added before the logger, and OkHttp runs them in the order
        // added. The log therefore shows requests after these interceptors have changed them.
        for (Interceptor interceptor : builder.interceptors) {
            http.addInterceptor(interceptor);
        }
        if (builder.logEnabled) {
            // With logging on but no logLevel set, the level stays NONE and nothing is logged.
            http.addInterceptor(new HttpLoggingInterceptor().setLevel(builder.logLevel));
        }
        if (builder.cacheEnabled) {
            File dir = builder.cacheDir != null ? new File(builder.cacheDir)
                    : new File(context.getCacheDir(), "HttpCache");
            // The cap is 10 * 1024 * 1024 = 10,485,760 bytes. Without cacheDir, the files go to
            // HttpCache under the app's cache directory.
            http.cache(new Cache(dir, 10 * 1024 * 1024));
        }
        // Bodies are converted by fastjson, and service methods may return RxJava 2 types such as
        // Observable.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(builder.baseUrl).client(http.build())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        for (Map.Entry<Integer, Class<?>> entry : builder.services.entrySet()) {
            services.put(entry.getKey(), retrofit.create(entry.getValue()));
        }
        listener = builder.listener;
    }

    public Object getService(int slot) {
        // Returns null for a slot that was never registered; the caller casts the proxy to its
        // interface.
        return services.get(slot);
    }

    /**
     * Calls on an I/O thread and answers on the main thread: a successful result's data goes to
     * onNext, a result with success false to onError as an ApiException with the server's message.
     */
    public <T> Disposable subscribe(Observable<? extends a_2<T>> call, ApiSubscriber<T> subscriber) {
        if (subscriber.getListener() == null) {
            // A subscriber's own listener wins; the client's listener only fills a gap.
            subscriber.setListener(listener);
        }
        return call.subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (!result.isSuccess()) {
                        return Observable.<T>error(new ApiException(result.getMessage()));
                    }
                    // A success with no data completes without onNext, because RxJava 2 forbids
                    // null items.
                    return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * baseUrl must be set before build, because Retrofit rejects a missing base URL.
     */
    public static class Builder {
        private String baseUrl;
        private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        private boolean logEnabled;
        private boolean cacheEnabled;
        private String cacheDir;
        private String host;
        private final Map<Integer, Class<?>> services = new HashMap<>();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ApiSubscriber.ErrorListener listener;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder logLevel(HttpLoggingInterceptor.Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder logEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder cacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder cacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder addService(int slot, Class<?> service) {
            services.put(slot, service);
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder setListener(ApiSubscriber.ErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public WebApiClient build(Context context) {
            return new WebApiClient(this, context);
        }
    }
}
