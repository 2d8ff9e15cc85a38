/*
 * Handles the reply to PlayVideoActivity.getRed. On code 1 it refreshes the user and pauses
 * playback. It then either refetches the episode list (refreshList) or, on the last episode, marks
 * the red packet claimed. If the reply carries big-red info, it reports the episode and opens the
 * reward dialog, whose buttons go through RedRewardDialogListener; otherwise it restarts the
 * current episode. RedRewardDialogListener reads the package-private playActivity and refreshList.
 */
package com.dalnora.pack.video;

import cn.jzvd.Jzvd;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.video.entity.RedData;

import java.util.HashMap;

import org.json.JSONObject;

import statistics.StatisticsUtils;

import helper.DialogHelper;

import tools.LogUtils;

import user.UserManager;

public class RedRewardCallBack extends SimpleCallBack<String> {
    final PlayVideoActivity playActivity;
    final boolean refreshList;
    /**
     * List index of the episode the claim was for, used when reporting with is_record 1. After a
     * swipe it can differ from current_order - 1.
     */
    private final int position;

    public RedRewardCallBack(PlayVideoActivity playActivity, boolean refreshList, int position) {
        this.playActivity = playActivity;
        this.refreshList = refreshList;
        this.position = position;
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        LogUtils.i("task","task rewardCoin="+s);
        try {
            // The player's claim flag is cleared before parsing, so even a reply with another code
            // ends the player's claimability.
            if (playActivity.videoView!=null)playActivity.videoView.canGetRed = false;
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.optInt("code");
            if (code == 1) {

                UserManager.getInstance().refresh(null);
                RedData redData = GsonUtils.getGson().fromJson(s, RedData.class);
                if (refreshList){
                    Jzvd.goOnPlayOnPause();
                    playActivity. getCurrentVideo(true,playActivity.tempVideoAdList.get(playActivity.current_order-1).getTv_id());
                } else {
                    Jzvd.goOnPlayOnPause();
                    // Without a refresh, only the last episode is marked claimed here. Other
                    // episodes keep their status until getCurrentVideo or the ad reply updates
                    // them.
                    if (playActivity.current_order == playActivity.tempVideoAdList.size()) {
                        playActivity.isCanGetRed = false;
                        if (playActivity.videoView != null) {
                            playActivity.videoView.canGetRed = false;
                            playActivity.videoView.setRedStatus(1);
                        }

                        playActivity.tempVideoAdList.get(playActivity. current_order -1).setStatus(1);
                    }
                }

                // The dialog needs show_big_red_info with only_level_cash, and percent falls back
                // to 100 when no player exists. The statistic describes current_order, while the
                // server report uses the claimed position.
                if (redData != null && redData.getData().getShow_big_red_info() != null&&redData.getData().getShow_big_red_info().getOnly_level_cash()!=null) {
                    playActivity.reportPlayVideo(playActivity.tempVideoAdList.get(position).getTv_id(),1);
                    int percent = 100;
                    if (playActivity.videoView != null) {
                        percent = playActivity.videoView.redPercent;
                    }
                    //上报数据
                    HashMap<String,String> map = new HashMap<>();
                    map.put("video_id",playActivity.tempVideoAdList.get(playActivity.current_order-1).getTv_id()+"");
                    map.put("video_name",playActivity.tempVideoAdList.get(playActivity.current_order-1).getTitle());
                    map.put("play_count",playActivity.current_order+"");
                    map.put("page_id","p_video");
                    StatisticsUtils.onEvent("b_play_red_report",map);
                    DialogHelper.showRoundRewardDialog2(playActivity, redData, percent, new RedRewardDialogListener(RedRewardCallBack.this, redData));
                } else {
                    //播放视频
                    if (playActivity.tempVideoAdList.size()>0){
                        LogUtils.i("PlayVideoActivityTAG","onPageSelected playVideo current_order " + playActivity.current_order);
                        Jzvd.SAVE_PROGRESS = false;
                        playActivity.playVideo(playActivity.current_order - 1);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including an absent data object in RedData, resumes playback, so the
            // pause above does not persist.
            LogUtils.i("PlayVideoActivityTAG","onPageSelected Exception " + e);
            Jzvd.goOnPlayOnResume();
        }
    }
}
