package com.dalnora.pack.utils;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.Gson;

import java.util.HashMap;

import config.AppConfig;

/**
 * Reports a watched reward ad to the backend, which pays what the ad was for (video_type).
 */
public class AdRewardUtils {

    public interface RewardCallback {
        void onSuccess(String response);

        void onFail();
    }

    /** The ad's proof of reward, as the backend checks it. */
    public static HashMap<String, Object> buildParams(String transactionId, boolean isReward, String sign,
                                                      String userId, boolean playComplete, boolean clientVerify) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trans_id", transactionId);
        map.put("reward_verify", isReward);
        map.put("sign", sign);
        map.put("user_id", userId);
        map.put("play_complete", playComplete);
        map.put("client_verify", clientVerify);
        return map;
    }

    public static void requestReward(HashMap<String, Object> params, RewardCallback callback) {
        String json = new Gson().toJson(params);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
        RetrofitHttpManager.post("http://api.example/ad/reward").params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onFail();
                    }
                });
    }
}
