/*
 * Handles the server's answer to an ad reward claimed by AdCallBack. A code-1 reply stores the new
 * cash and bubble balances and posts a reward-animation event for PlayVideoActivity. For every ad
 * type except bag_reward, it then restarts the current episode or resumes it and marks it claimed,
 * depending on the play-now flag. Any other code shows the server's message. It works directly on
 * the activity's current_order, tempVideoAdList and videoView.
 */
package com.dalnora.pack.video;

import android.text.TextUtils;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleBalanceStore;

import java.util.HashMap;

import org.json.JSONObject;

import bus.EventBusHelper;

import statistics.StatisticsUtils;

import com.blankj.utilcode.util.ActivityUtils;

import common.ToastHelper;

import tools.LogUtils;

import user.UserManager;

public class AdRewardCallBack implements AdRewardUtils.RewardCallback {
    private final AdCallBack adCallBack;

    public AdRewardCallBack(AdCallBack adCallBack) {
        this.adCallBack = adCallBack;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code");
            if (code == 1) {
                // getJSONObject throws when data is absent. That exception, like any parse
                // failure, only reaches the log in the catch below, so nothing on screen changes.
                JSONObject data = jsonObject.getJSONObject("data");
                // optDouble yields NaN for an absent field, and that NaN is what gets stored or
                // animated.
                double cash_balance = data.optDouble("cash_balance");
                double cash_reward = data.optDouble("cash_reward");
                double gold_reward = data.optDouble("gold_reward");
                boolean gteGuide = data.optBoolean("gte_guid");
                UserManager.getInstance().setCashBalance(cash_balance);
                UserManager.getInstance().refresh(null);
                String bubbleBalance = data.optString("bubble_balance","");
                BubbleBalanceStore.save(bubbleBalance);
                // bag_reward posts event 9 with the cash amount alone and skips all playback
                // handling. Every other type posts event 6 with both cash and gold.
                if (adCallBack.getAdType().equals("bag_reward")){
                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(
                            9, cash_reward));
                }else {
                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(
                            6, cash_reward, gold_reward));

                    if (adCallBack.getAdType() == "big_red"){
                        HashMap<String,String> map = new HashMap<>();
                        map.put("page_id","p_video");
                        StatisticsUtils.onEvent("b_play_ad_to_get_red_done",map);
                    }
                    //播放视频
                    if (adCallBack.getPlayActivity().tempVideoAdList.size()>0){
                        LogUtils.i("PlayVideoActivityTAG","onPageSelected playVideo current_order " + adCallBack.getPlayActivity().current_order);
                        Jzvd.SAVE_PROGRESS = false;
                        // playNow is the refreshList flag that RedRewardCallBack or its dialog
                        // passed to lookAd. When it is set, the episode at current_order - 1
                        // starts again with saved progress turned off. Otherwise the paused player
                        // resumes, and both the episode's status and the player's red status
                        // become 1.
                        if (adCallBack.getPlayNow())
                            adCallBack.getPlayActivity().playVideo(adCallBack.getPlayActivity().current_order - 1);
                        else {
                            Jzvd.goOnPlayOnResume();
                            adCallBack.getPlayActivity().tempVideoAdList.get(adCallBack.getPlayActivity().current_order - 1).setStatus(1);
                            if (adCallBack.getPlayActivity().videoView!=null)adCallBack.getPlayActivity().videoView.setRedStatus(1);
                        }
                    }
                }

                // Runs for every successful reply, bag_reward included.
                adCallBack.getPlayActivity().binding.titleViewTop.reset();

                if (gteGuide){
                    adCallBack.getPlayActivity().showForeStep();
                }
            }else {
                String message = jsonObject.optString("message");
                if (!TextUtils.isEmpty(message)){
                    ToastHelper.show(ActivityUtils.getTopActivity(),message,Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            LogUtils.i("PlayVideoActivityTAG","Exception " + e.getMessage());
        }
    }

    @Override
    public void onFail() {
    }
}
