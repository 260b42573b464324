/*
 * Lists server base addresses and, when one is picked or typed, clears local data, stores the new
 * address and ends the process. The list holds two built-in entries followed by addresses saved
 * earlier as a JSON string array under "server_urls". The address in use is read from
 * "server_url", passed to the adapter and compared on every choice, so picking the current one
 * only shows a toast. Typed addresses are checked and normalized by OkHttp's HttpUrl and added to
 * the saved array if they are new.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.fastjson.JSON;
import okhttp3.HttpUrl;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.data.MotionVideoCleaner;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.login.adapter.ServerUrlAdapter;
import com.ixvitix.ukee.model.ServerUrl;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchServerDialog extends Dialog {

    @BindView(R.id.etServerUrl)
    EditText etServerUrl;
    @BindView(R.id.btnServerUrl)
    Button btnServerUrl;
    @BindView(R.id.rvServerUrl)
    RecyclerView rvServerUrl;

    String defaultServerUrl = "https://api.service.example/";
    String defaultServerName = "正服";
    String testServerUrl = "http://203.0.113.10:8080/";
    String testServerName = "测服";
    String serverUrl;
    private ServerUrlAdapter serverAdapter;

    public SwitchServerDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        // The owner activity is recorded only for an Activity context, and switchServer calls
        // finish on it, so that path needs an Activity.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setContentView(R.layout.dialog_switch_server);
        ButterKnife.bind(this);
        serverUrl = PreferenceHelper.getString("server_url", "https://api.service.example/");
        // Built-in entries take positions 0 and 1 and saved ones follow, with labels numbered from
        // 1: the saved address at index 2 of urls gets the suffix 3 and sits at list position 4.
        final List<ServerUrl> serverUrls = new ArrayList<>();
        
        serverUrls.add(new ServerUrl(defaultServerUrl, defaultServerName));
        serverUrls.add(new ServerUrl(testServerUrl, testServerName));
        
        String json = PreferenceHelper.getString("server_urls", "");
        if (!TextUtils.isEmpty(json)) {
            // An empty preference skips parsing, and a parse that yields null or an empty list
            // adds nothing.
            List<String> urls = JSON.parseArray(json, String.class);
            if (urls != null && !urls.isEmpty()) {
                for (int i = 0; i < urls.size(); i++) {
                    serverUrls.add(new ServerUrl(urls.get(i), "地址" + (i + 1)));
                }
            }
        }
        serverAdapter = new ServerUrlAdapter(serverUrls);
        serverAdapter.setSelectedServer(serverUrl);
        rvServerUrl.setLayoutManager(new LinearLayoutManager(getContext()));
        rvServerUrl.setAdapter(serverAdapter);
        // The adapter was given this same list, so position indexes serverUrls directly.
        rvServerUrl.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored address string is compared exactly; no normalization happens for list
                // picks.
                if (serverUrl.equals(serverUrls.get(position).getServer())) {
                    ToastUtils.show("您选择了当前服务器地址");
                } else {
                    serverUrl = serverUrls.get(position).getServer();
                    switchServer(serverUrl);
                }
            }
        });
        DensityUtil.hideKeyboard(etServerUrl);
    }

    // Clears local data, stores the new server and restarts the app
    private void switchServer(String serverUrl) {
        // Data tied to the old server is cleared and the user logged out before the new address is
        // written, and all of it comes before killProcess, after which nothing in this method
        // runs.
        MotionVideoCleaner.clearVideoPathsInDb();
        UserManager.logout();
        PreferenceHelper.putString("server_url", serverUrl);
        dismiss();
        getOwnerActivity().finish();
        Process.killProcess(Process.myPid());
    }

    @OnClick
    public void onCustomServerUrl() {
        String url = etServerUrl.getText().toString();
        // The raw text is compared first and again after parsing, because HttpUrl.toString
        // normalizes; for instance, an address with no path gains a trailing slash and may then
        // equal the current one.
        if (serverUrl.equals(url)) {
            ToastUtils.show("您选择了当前服务器地址");
        } else {
            HttpUrl parsedUrl = HttpUrl.parse(url);
            // HttpUrl.parse returns null for text that is not an http or https URL, including
            // empty input.
            if (parsedUrl == null) {
                ToastUtils.show(getContext(), "请输入正确的服务器地址");
            } else {
                url = parsedUrl.toString();
                if (serverUrl.equals(url)) {
                    ToastUtils.show("您选择了当前服务器地址");
                } else {
                    boolean contain = false;
                    // The loop variable shadows the serverUrl field, so inside the loop the name
                    // means a list entry; built-in entries are checked too, so they are never
                    // saved.
                    for (ServerUrl serverUrl : (List<ServerUrl>) serverAdapter.getData()) {
                        if (url.equals(serverUrl.getServer())) {
                            contain = true;
                            break;
                        }
                    }
                    // Remember custom addresses that are not in the list yet
                    if (!contain) {
                        // The default "[]" gives parseArray a list to append to when nothing has
                        // been saved yet.
                        String json = PreferenceHelper.getString("server_urls", "[]");
                        List<String> urls = JSON.parseArray(json, String.class);
                        urls.add(url);
                        PreferenceHelper.putString("server_urls", JSON.toJSONString(urls));
                    }
                    switchServer(url);
                }
            }
        }
    }
}
