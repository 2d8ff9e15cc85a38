/*
 * Receives the rewarded-ad events for the video player. PlayVideoActivity.lookAd creates one
 * instance per ad, carrying the ad type and a play-now flag, and the ad manager calls it back.
 * When the ad shows, it logs a statistic and shows two toasts. When the reward arrives, it builds
 * the claim request and passes the server reply to an AdRewardCallBack, which reads this object's
 * getters. Close and error events are ignored.
 */
package com.dalnora.pack.video;

import com.dalnora.pack.utils.AdRewardUtils;
import com.lansatra.sjsq.R;

import java.util.HashMap;

import statistics.StatisticsUtils;

import ad.AdManager;

import helper.DialogHelper;

import toast.Toaster;

/**
 * 观看激励视频回调
 */
public class AdCallBack implements AdManager.AdCallback {
    private final PlayVideoActivity playActivity;
    private final String adType;
    private final boolean playNow;

    public AdCallBack(PlayVideoActivity playActivity, String adType, boolean playNow) {
        this.playActivity = playActivity;
        this.adType = adType;
        this.playNow = playNow;
    }

    public String getAdType() {
        return adType;
    }

    public boolean getPlayNow() {
        return playNow;
    }

    public PlayVideoActivity getPlayActivity() {
        return playActivity;
    }

    @Override
    public void onAdShow(String adId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_type", adType);
        StatisticsUtils.onEvent("b_ad_show", map);
        Toaster.getInstance().show(playActivity, R.string.task_running_dialog_title);
        DialogHelper.showSuccessToast(playActivity);
    }

    @Override
    public void onAdClose(String adId) {
    }

    @Override
    public void onReward(String adId, boolean finished, String transactionId, String sign, String userId, boolean playComplete, boolean isReward) {
        HashMap<String, Object> map = AdRewardUtils.buildParams(transactionId, isReward, sign, userId, playComplete, true);
        // no_end is the inverse of finished. A completed ad sends 0 and an unfinished one sends 1,
        // both to the server and to the b_ad_reward statistic.
        int end = finished ? 0 : 1;
        map.put("video_type", adType);
        map.put("no_end", end);
        map.put("discover_page", 1);
        HashMap<String,String> rewardMap = new HashMap<>();
        rewardMap.put("ad_type",adType);
        rewardMap.put("no_end",String.valueOf(end));
        StatisticsUtils.onEvent("b_ad_reward",rewardMap);
        AdRewardUtils.requestReward(map, new AdRewardCallBack(this));
    }

    @Override
    public void onError(String msg) {

    }
}
