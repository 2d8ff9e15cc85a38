/*
 * Keeps a running total per page of the durations that callers pass, in whatever unit they use, in
 * a static map for the life of the process. Page starts are only logged.
 */
package statistics;

import java.util.HashMap;
import java.util.Map;

import tools.LogUtils;

/**
 * Adds up the time spent on each page over the app's run.
 */
public class PageDurationTracker {
    private static final Map<String, Long> totals = new HashMap<>();

    public static void onPageStart(String pageId) {
        LogUtils.d("PageDurationTracker", "start " + pageId);
    }

    /**
     * Synchronized so that concurrent ends for one page don't lose an addition. A page not seen
     * before starts from 0.
     */
    public static synchronized void onPageEnd(String pageId, long duration) {
        Long total = totals.get(pageId);
        totals.put(pageId, (total == null ? 0 : total) + duration);
        LogUtils.d("PageDurationTracker", "end " + pageId + " total " + totals.get(pageId));
    }
}
