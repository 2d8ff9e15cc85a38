/*
 * Posts tracker JSON to a fixed collector address through the app's HTTP client and reports the
 * outcome through a SendCallback. The payload goes as its JSON text in a single form parameter.
 */
package app.net;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.SendCallback;

/**
 * Sends the tracker's JSON to the collector through the app's HTTP client.
 */
public class NetClient {
    public static final String COLLECTOR = "http://api.example/applog/collect";

    public void post(JSONObject data, SendCallback callback) {
        RetrofitHttpManager.post(COLLECTOR).params("business_data", data.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String reply) {
                        // A reply that is not a JSON object is reported as a failure, with the
                        // parse message.
                        try {
                            callback.onSuccess(new JSONObject(reply));
                        } catch (JSONException e) {
                            callback.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onFail(e.getMessage());
                    }
                });
    }
}
