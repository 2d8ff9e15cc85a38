/*
 * A process-wide singleton holding the account fields parsed from the backend's user-info reply.
 * refresh sends the request; when a success body has code 1, update overwrites the fields from its
 * data and then tells each registered listener, with extra calls when the balance rose or when the
 * balance or login state changed. The activity and listener lists are plain ArrayLists that
 * callers maintain through add and remove.
 */
package user;

import android.app.Activity;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tools.LogUtils;

/**
 * The user's account as the backend last told it (refresh), the listeners told of its changes,
 * and the app's open activities.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    /**
     * Activities stay referenced until removeActivity. Each add appends, so an activity added
     * twice needs two removes.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * addAccountListener refuses duplicates.
     */
    private final List<AccountListener> listeners = new ArrayList<>();
    private int flag;

    /** The red-packet balance, in yuan. */
    public double balance;
    /** The gold balance, in yuan. */
    public double goldBalance;
    /** Episodes still to watch before a withdrawal. */
    public String remainEpisodes = "";
    /**
     * max_money from the last reply, kept as text; empty when the reply lacks it.
     */
    public String maxMoney = "";
    public String onlyMoney = "";
    public int guideStep;
    /**
     * Survives a reply without new_user_money, because update falls back to the current value.
     */
    private int newUserMoney;
    private boolean login;
    /**
     * The user counts as a guest until a reply says otherwise.
     */
    private boolean guest = true;
    /**
     * Empty rather than null until a reply sets it; StatisticsUtils pushes this value to its
     * tracker.
     */
    private String userId = "";
    private String nickName = "";
    private String avatar = "";

    public interface AccountListener {
        void accountStateChange();

        void addMoneyListener();

        void updateAccountInfo();

        void updatePublicMsg();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void addAccountListener(AccountListener listener) {
        // contains uses equals, so a listener added twice is told only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAccountListener(AccountListener listener) {
        listeners.remove(listener);
    }

    /** Asks the backend for the account; the listeners hear of it when the reply comes. */
    public void refresh(Object tag) {
        // Only onSuccess is handled here. A body that isn't JSON, or that has code 1 but no data
        // object, is logged and leaves the account unchanged.
        RetrofitHttpManager.post("http://api.example/user/info").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String reply) {
                try {
                    JSONObject json = new JSONObject(reply);
                    // optInt gives 0 for a missing code, so such a reply is ignored.
                    if (json.optInt("code") == 1) {
                        update(json.getJSONObject("data"));
                    }
                } catch (JSONException e) {
                    LogUtils.e("UserManager", "refresh " + e);
                }
            }
        });
    }

    private void update(JSONObject data) {
        // The old values decide which listener calls follow.
        double oldBalance = balance;
        boolean oldLogin = login;
        // A missing balance keeps its current value. Missing strings become empty and a missing
        // is_login becomes false, so a partial reply clears those fields.
        balance = data.optDouble("cash_balance", balance);
        goldBalance = data.optDouble("gold_balance", goldBalance);
        login = data.optBoolean("is_login");
        guest = data.optBoolean("is_guest", true);
        userId = data.optString("user_id");
        nickName = data.optString("nick_name");
        avatar = data.optString("avatar");
        remainEpisodes = data.optString("remain_episodes");
        maxMoney = data.optString("max_money");
        onlyMoney = data.optString("only_money");
        newUserMoney = data.optInt("new_user_money", newUserMoney);
        // Iterates over a copy, so a listener may remove itself or add others while being told. If
        // the balance goes from 1.5 to 2.0 with login unchanged, each listener gets
        // updateAccountInfo, then addMoneyListener, then accountStateChange.
        for (AccountListener listener : new ArrayList<>(listeners)) {
            listener.updateAccountInfo();
            if (balance > oldBalance) {
                listener.addMoneyListener();
            }
            if (balance != oldBalance || login != oldLogin) {
                listener.accountStateChange();
            }
        }
    }

    /**
     * Changes the balance without telling listeners; the next update compares the reply against
     * this value.
     */
    public void setCashBalance(double balance) {
        this.balance = balance;
    }

    public void setGuideStep(int guideStep) {
        this.guideStep = guideStep;
    }

    public int getNewUserMoney() {
        return newUserMoney;
    }

    public void setNewUserMoney(int newUserMoney) {
        this.newUserMoney = newUserMoney;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isGuest() {
        return guest;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
