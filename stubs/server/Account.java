/*
 * Part of the stand-in for the app's backend server (see Backend): one user's state and the rules
 * that pay rewards and withdrawals from it. Amounts are in yuan.
 */
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Account {
    public static final double RED_ONLY = 0.30;
    public static final double RED_WITH_AD = 1.20;
    public static final double RED_GOLD = 0.05;
    public static final double BAG_ONLY = 0.10;
    public static final int NEW_USER_MONEY = 188;
    public static final double BAG_WITH_AD = 0.88;
    public static final double[] BOX_GOLD = {0, 0.01, 0.02};
    public static final String[] SIGN_AMOUNTS = {"0.3", "0.5", "0.8", "1", "1.5", "2", "5"};
    /** Timed reward slots: type, title, first and last hour, amount. */
    public static final String[][] SLOTS = {
            {"breakfast", "早餐补贴", "6", "9", "0.3"},
            {"lunch", "午餐补贴", "11", "14", "0.3"},
            {"dinner", "晚餐补贴", "17", "20", "0.3"},
            {"sleep", "睡前补贴", "21", "24", "0.3"}};
    /** Day tasks: id, text, how many, amount. */
    public static final String[][] TASKS = {
            {"1", "观看5集短剧", "5", "0.5"},
            {"2", "领取3个剧集红包", "3", "0.5"},
            {"3", "观看1次激励视频", "1", "0.3"},
            {"4", "开启1次福袋", "1", "0.2"},
            {"5", "完成今日签到", "1", "0.2"}};
    public static final int EPISODES_PER_LEVEL = 5;
    public static final int EPISODES_TO_WITHDRAW = 10;

    public final String userId = "10086";
    /** Signed in with WeChat (else a guest). */
    public boolean login;
    public double cash;
    public double gold;
    public boolean firstClaimDone;
    public boolean newUserPaid;
    public final Map<String, Set<Integer>> claimed = new HashMap<>();
    public final Map<String, Integer> playCount = new HashMap<>();
    /** Dramas by last play, oldest first. */
    public final LinkedHashMap<String, Long> history = new LinkedHashMap<>();
    public final Set<String> watched = new HashSet<>();
    public final Set<String> paidBoxes = new HashSet<>();
    public final Set<String> transactions = new HashSet<>();
    /** A red packet that win_reward opened and nothing has paid yet. */
    public boolean redOpen;
    public int signDays;
    public String lastSignDay = "";
    public final Set<String> takenToday = new HashSet<>();
    /** The last claim of each slot or task type that an ad can still double, by type. */
    public final Map<String, Double> doublable = new HashMap<>();
    public final Map<String, Integer> countsToday = new HashMap<>();
    private String countsDay = "";
    public final List<String[]> withdrawals = new ArrayList<>();

    public static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String today(long now) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
    }

    /** Today's counters, cleared when the day changes. */
    public Map<String, Integer> counts(long now) {
        if (!today(now).equals(countsDay)) {
            countsDay = today(now);
            countsToday.clear();
            takenToday.clear();
        }
        return countsToday;
    }

    public void count(String what, long now) {
        Map<String, Integer> counts = counts(now);
        counts.put(what, counts.getOrDefault(what, 0) + 1);
    }

    public Set<Integer> claimedOf(String dramaId) {
        return claimed.computeIfAbsent(dramaId, k -> new HashSet<>());
    }

    public int level() {
        return watched.size() / EPISODES_PER_LEVEL;
    }

    public int remainEpisodes() {
        return Math.max(0, EPISODES_TO_WITHDRAW - watched.size());
    }

    public boolean signedToday(long now) {
        return lastSignDay.equals(today(now));
    }

    /** Status of a timed slot: 1 taken, 2 not yet open, 3 open now, 4 over. */
    public int slotStatus(String[] slot, long now) {
        if (counts(now) != null && takenToday.contains(slot[0])) {
            return 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < Integer.parseInt(slot[2])) {
            return 2;
        }
        return hour < Integer.parseInt(slot[3]) ? 3 : 4;
    }

    /** Progress of a day task: how many of the task's count are done today. */
    public int taskDone(String[] task, long now) {
        Map<String, Integer> counts = counts(now);
        switch (task[0]) {
            case "1":
                return counts.getOrDefault("episode", 0);
            case "2":
                return counts.getOrDefault("red", 0);
            case "3":
                return counts.getOrDefault("ad", 0);
            case "4":
                return counts.getOrDefault("bag", 0);
            default:
                return signedToday(now) ? 1 : 0;
        }
    }

    /** Status of a day task: 0 to do, 1 can be taken, 2 taken. */
    public int taskStatus(String[] task, long now) {
        if (counts(now) != null && takenToday.contains("task" + task[0])) {
            return 2;
        }
        return taskDone(task, now) >= Integer.parseInt(task[2]) ? 1 : 0;
    }
}
