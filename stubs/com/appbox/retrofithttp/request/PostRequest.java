/*
 * Stand-in for the app's HTTP client library: one form POST (see RetrofitHttpManager).
 */
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {
    private final OkHttpClient client;
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public void execute(SimpleCallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    main.post(() -> callBack.onSuccess(body));
                } else {
                    main.post(() -> callBack.onError(new ApiException("HTTP " + code)));
                }
            }
        });
    }
}
