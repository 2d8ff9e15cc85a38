/*
 * Stand-in for the reward-ad service (an ad SDK, not rebuilt here): it shows no ad. A request
 * reports the show, then the reward (a fresh transaction id, played to the end), then the close,
 * each on the main thread.
 */
package ad;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import user.UserManager;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String NORMAL_AD_ID = "reward_normal";
    private static final String FORCE_AD_ID = "reward_force";
    private final Handler main = new Handler(Looper.getMainLooper());

    /** What a reward ad reports: its show, its reward, an error and its close. */
    public interface AdCallback {
        void onAdShow(String adId);

        /**
         * finished: the ad was watched to its end; then the transaction id, its signature and the
         * user, whether the play completed and whether the reward is valid.
         */
        void onReward(String adId, boolean finished, String transactionId, String sign, String userId,
                      boolean playComplete, boolean isReward);

        void onError(String message);

        void onAdClose(String adId);
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getNormalAdId() {
        return NORMAL_AD_ID;
    }

    public static String getForceAdId() {
        return FORCE_AD_ID;
    }

    public void showRewardAd(AdCallback callback, String adId, boolean force, Object extra) {
        String transactionId = UUID.randomUUID().toString();
        String userId = UserManager.getInstance().getUserId();
        main.post(() -> callback.onAdShow(adId));
        main.post(() -> callback.onReward(adId, true, transactionId,
                Integer.toHexString((transactionId + userId).hashCode()), userId, true, true));
        main.post(() -> callback.onAdClose(adId));
    }
}
