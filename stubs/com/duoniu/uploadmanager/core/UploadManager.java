/* Stand-in for the "duoniu" upload manager (com.duoniu.uploadmanager, no public artifact), not served by Maven Central: only the members this app calls. */
package com.duoniu.uploadmanager.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends files to the upload endpoint: a multipart POST of "key" and "file" to {server}upload,
 * answered with JSON {"success":true,"data":"<url of the stored file>"}. The server is the one
 * handed to the constructor, else the app's "server_url" preference, read at each upload.
 */
public class UploadManager {
    public static final String UPLOAD_PATH = "upload";

    private final String serverUrl;
    private final OkHttpClient client;

    public UploadManager() {
        this(null);
    }

    public UploadManager(String serverUrl) {
        this.serverUrl = serverUrl;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /** The upload endpoint's URL; an IOException when no server is known. */
    public String getUploadUrl() throws IOException {
        String base = serverUrl != null ? serverUrl : PreferenceHelper.getString("server_url", null);
        if (base == null || base.isEmpty()) {
            throw new IOException("no upload server: the server_url preference is not set");
        }
        return (base.endsWith("/") ? base : base + "/") + UPLOAD_PATH;
    }

    /** Uploads content under key (fileName is the part's file name) and returns the stored file's URL. */
    public String upload(String key, String fileName, RequestBody content) throws IOException {
        RequestBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("file", fileName, content)
                .build();
        Request request = new Request.Builder().url(getUploadUrl()).post(form).build();
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new UploadException(response.code(), "upload of " + key + " failed: HTTP " + response.code() + " " + text);
            }
            JSONObject answer;
            try {
                answer = JSON.parseObject(text);
            } catch (RuntimeException e) {
                throw new UploadException(response.code(), "upload of " + key + ": not a JSON answer: " + text);
            }
            if (answer == null || !answer.getBooleanValue("success") || answer.getString("data") == null) {
                String message = answer == null ? text : answer.getString("message");
                throw new UploadException(0, "upload of " + key + " refused: " + message);
            }
            return answer.getString("data");
        }
    }
}
