/*
 * Sends the tier id and type as plain JSON in business_data, then reads code, data.money and
 * message from the reply. Only the success path reaches the callback; every other outcome either
 * shows a toast or is logged.
 */
package com.dalnora.pack.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import common.ToastHelper;
import tools.LogUtils;

import com.dalnora.pack.BaseApplication;

/**
 * Asks the backend to pay a withdrawal tier to WeChat; the callback gets the money paid. A refusal
 * is shown to the user.
 */
public class WithdrawApi {

    public interface Callback {
        void onSuccess(double money);
    }

    public static void withdraw(String extraId, String type, Callback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", extraId);
        map.put("type", type);
        RetrofitHttpManager.post("https://withdraw-api.example/withdraw/apply")
                .params("business_data", new Gson().toJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String reply) {
                        try {
                            JSONObject json = new JSONObject(reply);
                            // Only code 1 counts as paid; a missing code reads as 0. Any other
                            // code shows the message when it is non-empty, and in every such case
                            // the callback is not called.
                            if (json.optInt("code") == 1) {
                                // getJSONObject and getDouble throw when data or money is missing,
                                // which lands in the catch, so a code 1 reply without money also
                                // skips the callback.
                                callback.onSuccess(json.getJSONObject("data").getDouble("money"));
                            } else if (!TextUtils.isEmpty(json.optString("message"))) {
                                // Uses the application context, so the toast does not depend on
                                // which screen is open.
                                ToastHelper.show(BaseApplication.getAppContext(), json.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; no onError is overridden here
                            // either, so the caller hears nothing in both cases.
                            LogUtils.e("WithdrawApi", "withdraw " + e);
                        }
                    }
                });
    }
}
