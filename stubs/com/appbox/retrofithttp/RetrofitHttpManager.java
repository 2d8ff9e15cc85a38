/*
 * Stand-in for the app's HTTP client library (not served as a package here): POSTs form
 * parameters with OkHttp and hands the reply text to the callback on the main thread. The
 * setting "sjsq.api.host" (a system property such as http://127.0.0.1:8080) replaces the scheme,
 * host and port of every URL, so that the placeholder hosts in the code reach that server.
 */
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class RetrofitHttpManager {
    public static final String HOST_SETTING = "sjsq.api.host";
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostRequest post(String url) {
        return new PostRequest(CLIENT, resolve(url));
    }

    static String resolve(String url) {
        String host = System.getProperty(HOST_SETTING);
        HttpUrl parsed = HttpUrl.parse(url);
        if (host == null || parsed == null) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(host);
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
