/*
 * Sends the ad's reward proof as JSON in business_data and hands the raw reply, or a bare failure,
 * to a RewardCallback. The coin animation is split in two steps. playCoinAnim first stacks coin
 * views over an icon inside a layer. playCombinedAnim or playTargetAnim later fly every child of
 * that layer to a target and remove it, so coins must be placed before the fly starts.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.Gson;
import com.lansatra.sjsq.R;

import java.util.HashMap;

import config.AppConfig;

/**
 * Reports a watched reward ad to the backend, which pays what the ad was for (video_type), and
 * plays the reward's coins into the balance bar.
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

    /**
     * Serializes the map with Gson and posts it; the reply is passed on as text and is not parsed
     * here.
     */
    public static void requestReward(HashMap<String, Object> params, RewardCallback callback) {
        String json = new Gson().toJson(params);
        // With AppConfig.encryptEnabled the JSON is encrypted by AesUtils before it is sent;
        // otherwise the same JSON goes as it is.
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
        RetrofitHttpManager.post("http://api.example/ad/reward").params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any ApiException becomes a plain onFail, with no detail of the error
                        // passed on.
                        callback.onFail();
                    }
                });
    }

    /** Puts count coins of a kind (1 cash, 2 gold) at the icon's place in the layer. */
    public static void playCoinAnim(Context context, View icon, RelativeLayout layer, int count, boolean show, int kind) {
        int[] at = new int[2];
        int[] origin = new int[2];
        icon.getLocationInWindow(at);
        layer.getLocationInWindow(origin);
        // Coins are at least 20dp square, so an icon that has not been laid out yet (width 0)
        // still gives visible coins; at density 3.0 that is 60px.
        int size = Math.max(icon.getWidth(), DensityUtils.dp2px(context, 20));
        // All count coins go to the same spot, stacked; each call adds more children to the layer,
        // which the next fly moves and removes.
        for (int i = 0; i < count; i++) {
            ImageView coin = new ImageView(context);
            coin.setImageResource(kind == 2 ? R.drawable.shape_oval_gold : R.drawable.shape_oval_red);
            // With show false the coins are added but not drawn, so a later fly moves them unseen.
            coin.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // The margins are the icon's window position minus the layer's, so the coin sits over
            // the icon even when the two have different parents; an icon at (300,500) in a layer
            // at (0,200) gives margins 300 and 300.
            params.leftMargin = at[0] - origin[0];
            params.topMargin = at[1] - origin[1];
            layer.addView(coin, params);
        }
    }

    /**
     * Shows the reward toast, then flies the coins of the layers to the balance icons; with
     * hideAfter the toast and its frame go away at the end, and onEnd runs.
     */
    public static void playCombinedAnim(Context context, RelativeLayout cashLayer, RelativeLayout goldLayer, ImageView cashTarget,
                                        ImageView goldTarget, View toast, View target, int count, double amount,
                                        boolean hideAfter, Runnable onEnd) {
        toast.setVisibility(View.VISIBLE);
        // The coins fly 1000 ms after the toast appears, and the end step follows after another
        // FLY_MILLIS, so onEnd runs about 1600 ms after the call.
        toast.postDelayed(() -> {
            // Moves whatever children the layers hold at that moment, so coins added after the 1 s
            // delay are not flown.
            fly(cashLayer, cashTarget);
            fly(goldLayer, goldTarget);
            // This wait equals the fly duration, so the toast is hidden only once the coins have
            // arrived.
            toast.postDelayed(() -> {
                if (hideAfter) {
                    toast.setVisibility(View.GONE);
                    // The toast's parent is hidden as well, which also hides anything else inside
                    // that parent.
                    if (toast.getParent() instanceof View) {
                        ((View) toast.getParent()).setVisibility(View.GONE);
                    }
                }
                if (onEnd != null) {
                    onEnd.run();
                }
            }, FLY_MILLIS);
        }, 1000);
    }

    /**
     * Used both as the fly duration and as the wait before the end step, which keeps the two in
     * step.
     */
    private static final long FLY_MILLIS = 600;

    /** Flies the coins of the layer to the target. */
    public static void playTargetAnim(Context context, RelativeLayout layer, View target, int count) {
        fly(layer, target);
    }

    private static void fly(ViewGroup layer, View target) {
        // A missing layer or target makes the call a no-op, so a screen with only cash or only
        // gold can pass null for the other.
        if (layer == null || target == null) {
            return;
        }
        int[] to = new int[2];
        // The target's position is read once; each coin moves by the difference between it and its
        // own window position, so coins from any spot meet at the target's top-left corner.
        target.getLocationInWindow(to);
        for (int i = layer.getChildCount() - 1; i >= 0; i--) {
            View coin = layer.getChildAt(i);
            int[] from = new int[2];
            coin.getLocationInWindow(from);
            // Each coin removes itself when its animation ends, so the layer is empty afterwards
            // and a second fly finds nothing to move.
            coin.animate().translationXBy(to[0] - from[0]).translationYBy(to[1] - from[1]).setDuration(FLY_MILLIS)
                    .withEndAction(() -> layer.removeView(coin)).start();
        }
    }
}
