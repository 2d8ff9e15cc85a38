/*
 * Static entry points that build each popup view from its data and listener and show it at once.
 * Each returns the popup that show() gives back, so callers keep a handle they can dismiss later.
 */
package popup;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * Shows the app's popups over an activity.
 */
public class PopupHelper {

    /** The lucky bag: watch a video for the most, or take the small sum. */
    public static BasePopupView showLuckyPop(FragmentActivity activity, PopLuckyView.LuckyListener listener) {
        // The listener receives the user's choice between the video and the small sum; this method
        // only builds and shows the popup.
        return new PopLuckyView(activity, listener).show();
    }

    /** The 7-day sign-in: the days with their amounts, how many are signed, and whether today is. */
    public static BasePopupView showSevenDayPopup(FragmentActivity activity, List<SignBean.DataDTO.SignInListDTO> days,
                                                  int signInDays, boolean isSignIn, Pop7dayView.DayViewListener listener) {
        // Passes the day list, the signed count and today's flag straight to the view; nothing is
        // checked or copied here.
        return new Pop7dayView(activity, days, signInDays, isSignIn, listener).show();
    }

    /** The reward-claimed popup of a type (breakfast, lunch, dinner, sleep, day_task, drawSuccess). */
    public static BasePopupView showGoGetPop(FragmentActivity activity, String type, String money, String onlyMoney,
                                             PopGoGetView.GoGetListener listener) {
        // type chooses among the variants listed above. money and onlyMoney are passed as strings
        // without being parsed.
        return new PopGoGetView(activity, type, money, onlyMoney, listener).show();
    }

    /** "Guess you like": two recommended dramas, each opening the player. */
    public static BasePopupView showCainixihuanPop(FragmentActivity activity, List<RecommendBean.DataDTO.RecommendSkitsDTO> dramas) {
        // Passes null as the third argument, so the caller supplies no listener for this popup.
        return new PopCainixihuanView(activity, dramas, null).show();
    }

    /** The day's hot drama, opening the player. */
    public static BasePopupView showReboPop(FragmentActivity activity, VideoConfig.DataBeans.DayRecommendBeans drama) {
        // Passes null as the third argument, so the caller supplies no listener for this popup.
        return new PopReboView(activity, drama, null).show();
    }
}
