package statistics;

import java.util.HashMap;
import java.util.Map;

import tools.LogUtils;

/**
 * The app's analytics: page starts and ends and named events, each with its string params.
 */
public class StatisticsUtils {
    private static final String TAG = "StatisticsUtils";

    public static void reportPageStart(String pageId, HashMap<String, String> params) {
        report("page_start", pageId, params);
    }

    public static void reportPageEnd(String pageId, HashMap<String, String> params) {
        report("page_end", pageId, params);
    }

    public static void reportEvent(String event, Map<String, String> params) {
        report(event, null, params);
    }

    /**
     * params is a map (any key and value types) or null.
     */
    public static void onEvent(String event, Object params) {
        report(event, null, (Map<?, ?>) params);
    }

    private static void report(String event, String pageId, Map<?, ?> params) {
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                values.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        if (pageId != null) {
            values.put("page_id", pageId);
        }
        LogUtils.d(TAG, event + " " + values);
    }
}
