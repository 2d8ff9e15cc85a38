/*
 * Handles the reply to PlayVideoActivity.requestGoldReward. The JSON is mapped onto
 * GoldRewardBean. With code 1 and a positive gold balance, the gold and cash texts in the
 * activity's title bar are rewritten from the reply and the user data is refreshed. Any other code
 * shows the server message as a short toast.
 */
package com.dalnora.pack.video;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.bean.GoldRewardBean;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.ToastUtils;

import tools.LogUtils;

import user.UserManager;

public class GoldRewardCallBack extends SimpleCallBack<String> {
    private final double amount;
    private final PlayVideoActivity playActivity;

    public GoldRewardCallBack(PlayVideoActivity playActivity, double amount) {
        this.playActivity = playActivity;
        this.amount = amount;
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        LogUtils.i("PlayVideoActivityTAG", "requestGoldReward=onError=" + e.getMessage());
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        LogUtils.w("requestGoldReward=onSuccess=" + response);
        // A null body is dropped before parsing. Parse errors and absent fields end in the catch
        // below and are only logged.
        if (response == null) return;
        try {
            GoldRewardBean goldRewardBean = (GoldRewardBean) GsonUtils.fromJson(response, new TypeToken<GoldRewardBean>() {
            }.getType());
            if (goldRewardBean.getCode() == 1) {
                if (goldRewardBean.getData() != null){
                    double goldBalance = goldRewardBean.getData().getGold_balance();
                    // A zero or negative gold balance leaves the title bar untouched. The gold
                    // text gets a 元 suffix, while the cash text gets none.
                    if (goldBalance > 0){
                        playActivity.binding.titleViewTop.titleBinding.textGold.setText(MoneyFormatUtils.format(goldRewardBean.getData().getGold_balance(), false) + "元");
                        playActivity.binding.titleViewTop.titleBinding.tvCash.setText(MoneyFormatUtils.format(goldRewardBean.getData().getCash_balance(), false));
                        UserManager.getInstance().refresh(null);
                        playActivity.binding.textGoldPop.postDelayed(() -> {
                        }, 1200);

                    }
                }

            } else {
                ToastUtils.showShort(goldRewardBean.getMessage());
            }
        } catch (Exception e) {
            LogUtils.i("PlayVideoActivityTAG", "requestGoldReward=onSuccess=" + e);
        }
    }
}
