/*
 * Posts to the withdrawal list endpoint with no params, parses the reply into ScrollData with the
 * shared Gson, and hands only the money_list to the callback.
 */
package com.dalnora.pack.utils;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;

import java.util.List;

/**
 * Fetches the recent withdrawals of all users.
 */
public class MoneyListFetcher {

    public interface Callback {
        void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> moneyList);
    }

    public static void fetch(Callback callback) {
        // Only onSuccess is overridden and the Callback has no failure method, so a failed request
        // never reaches the caller, who keeps whatever was shown before.
        RetrofitHttpManager.post("https://withdraw-api.example/withdraw/money_list").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String reply) {
                ScrollData data = GsonUtils.getGson().fromJson(reply, ScrollData.class);
                // A reply without data or money_list is dropped without a call, rather than being
                // passed on as null.
                if (data != null && data.getData() != null && data.getData().getMoney_list() != null) {
                    callback.onSuccess(data.getData().getMoney_list());
                }
            }
        });
    }
}
