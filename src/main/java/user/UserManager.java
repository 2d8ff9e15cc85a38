package user;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's account, and the app's open activities.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private final List<Activity> activities = new ArrayList<>();
    private int flag;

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
}
