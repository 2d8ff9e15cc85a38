package popup;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows the app's popups over an activity.
 */
public class PopupHelper {

    /** The reward-claimed popup of a type (breakfast, lunch, dinner, sleep, day_task, drawSuccess). */
    public static BasePopupView showGoGetPop(FragmentActivity activity, String type, String money, String onlyMoney,
                                             PopGoGetView.GoGetListener listener) {
        return new PopGoGetView(activity, type, money, onlyMoney, listener).show();
    }
}
