/*
 * Turns the red reward dialog's buttons into actions on the activity held by the
 * RedRewardCallBack. The positive button forces an ad when the reply demands one; otherwise it
 * claims without an ad through getRedOnly. The negative button watches a big_red ad. The
 * callback's refreshList is passed on as the play-now flag in every case.
 */
package com.dalnora.pack.video;

import com.dalnora.pack.video.entity.RedData;

import java.util.HashMap;

import statistics.StatisticsUtils;

import helper.DialogHelper;

    public class RedRewardDialogListener implements DialogHelper.RedRewardListener {

        private final RedData redData;
        private final RedRewardCallBack redCallBack;

        public RedRewardDialogListener(RedRewardCallBack redCallBack, RedData redData) {
            this.redCallBack = redCallBack;
            this.redData = redData;
        }


        @Override
        public void onPositive() {
            if (redData != null && redData.getData().isShow_force_video()) {
                redCallBack.playActivity.lookAd("force_round", redCallBack.refreshList,true);
                //这里强行看广告
            } else {
                HashMap<String,String> map = new HashMap<>();
                map.put("page_id","p_video");
                StatisticsUtils.onEvent("b_play_only_to_get_red",map);
                redCallBack.playActivity.getRedOnly(redData, redCallBack.refreshList);
                // The title bar is reset immediately, before getRedOnly's reply arrives.
                redCallBack.playActivity.binding.titleViewTop.reset();
            }
        }

        @Override
        public void onNegative() {
            HashMap<String,String> map = new HashMap<>();
            map.put("page_id","p_video");
            StatisticsUtils.onEvent("b_play_ad_to_get_red",map);
            redCallBack.playActivity.lookAd("big_red", redCallBack.refreshList, false);
        }

    }
