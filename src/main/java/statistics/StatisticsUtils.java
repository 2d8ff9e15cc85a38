/*
 * Every report goes through report. It turns the params into strings, adds page_id for page
 * events, brings the tracker's user id in line with UserManager's and sends a V3 event. The
 * tracker is created, initialised and started on first use, and a page end also flushes it so
 * queued events are sent.
 */
package statistics;

import com.bytedance.applog.InitConfig;
import com.dalnora.pack.BaseApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.tracking.AppLogApi;
import app.tracking.TrackerFactory;
import tools.LogUtils;
import user.UserManager;

/**
 * The app's analytics: page starts and ends and named events, each with its string params, kept
 * by the app's tracker and sent in one batch at a page's end.
 */
public class StatisticsUtils {
    private static final String TAG = "StatisticsUtils";
    /** The app's id with the tracking service. */
    private static final String TRACKER_APP_ID = "sjsq";
    private static AppLogApi tracker;

    /**
     * Creation, init with a default InitConfig, then start happen only on the first call; later
     * calls return the same tracker.
     */
    private static AppLogApi tracker() {
        if (tracker == null) {
            tracker = TrackerFactory.create(TRACKER_APP_ID);
            tracker.init(BaseApplication.getAppContext(), new InitConfig());
            tracker.start();
        }
        return tracker;
    }

    public static void reportPageStart(String pageId, HashMap<String, String> params) {
        report("page_start", pageId, params);
    }

    public static void reportPageEnd(String pageId, HashMap<String, String> params) {
        report("page_end", pageId, params);
        tracker().flush();
    }

    public static void reportEvent(String event, Map<String, String> params) {
        report(event, null, params);
    }

    /**
     * params is a map (any key and value types) or null.
     */
    public static void onEvent(String event, Object params) {
        // Anything other than a Map or null throws ClassCastException here. null sends the event
        // with no params.
        report(event, null, (Map<?, ?>) params);
    }

    private static void report(String event, String pageId, Map<?, ?> params) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // String.valueOf turns null keys or values into "null", so {count=3} becomes
                // {"count":"3"}.
                values.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (pageId != null) {
            // Set after the params are copied, so it overrides any page_id the caller passed.
            values.put("page_id", pageId);
        }
        LogUtils.d(TAG, event + " " + values);
        AppLogApi tracker = tracker();
        String userId = UserManager.getInstance().getUserId();
        // The id is pushed only when it differs from the tracker's. The empty id held before any
        // account reply is also pushed when it differs.
        if (userId != null && !userId.equals(tracker.getUserUniqueId())) {
            tracker.setUserUniqueID(userId);
        }
        tracker.onEventV3(event, new JSONObject(values));
    }
}
