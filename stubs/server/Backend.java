/*
 * Stand-in for the app's backend server, which cannot be had. It listens on 127.0.0.1, serves
 * each path the app posts to (business_data as JSON, or AES text when the app's encryption flag
 * is on) with the replies the app reads, and keeps one user's state (Account) so that each reply
 * follows from the requests before it. The user starts as a guest; a WeChat sign-in code makes
 * it a signed-in WeChat user. Setting (system property): "sjsq.backend.now" fixes the clock
 * (epoch ms).
 *
 * Rules of the red packets: an episode's packet counts as taken once video/win_reward opens it
 * (win_submit or the ad then pays it, and a second opening is refused). From the user's
 * FORCE_VIDEO_FROM-th packet on, win_reward answers show_force_video: claiming only plays the
 * forced ad ("force_round"), which pays a packet still open, else its gold. A claim answers guide
 * (the pointing hand) when it brings a guest's red-packet balance to GUIDE_CASH or more, and
 * gte_guid on the user's first claim.
 */
package server;

import com.appbox.baseutils.AesUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;

/**
 * Every request passes through handle: /cover/ paths get a one-colour PNG seeded by the path's
 * hash, /h5/ paths a small HTML page, and any other path has its business_data decoded
 * (AES-decrypted when it does not start with a brace), is logged to calls, and is dispatched by
 * route under the account's lock, so the pooled workers change Account one request at a time. A
 * route result is wrapped with code 1, a Refusal gives code 0 with its message, an unrouted path a
 * bare 404, and any other exception a 500. Paying a red packet hinges on redOpen, which winReward
 * sets and payRed clears.
 */
public class Backend {
    private final HttpServer http;
    /** Requests are answered side by side. */
    private final java.util.concurrent.ExecutorService workers = java.util.concurrent.Executors.newCachedThreadPool();
    private final String base;
    public final Account account = new Account();

    /** A request the app made: its path and business_data. */
    public static class Call {
        public final String path;
        public final JSONObject body;

        Call(String path, JSONObject body) {
            this.path = path;
            this.body = body;
        }
    }

    public final List<Call> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private Backend(HttpServer http) {
        this.http = http;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on a free port of 127.0.0.1 (or on the port given). */
    public static Backend start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(http);
        http.createContext("/", backend::handle);
        http.setExecutor(backend.workers);
        http.start();
        return backend;
    }

    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
        workers.shutdown();
    }

    private long now() {
        String fixed = System.getProperty("sjsq.backend.now");
        return fixed == null ? System.currentTimeMillis() : Long.parseLong(fixed);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/cover/")) {
                reply = png(path.hashCode());
                type = "image/png";
            } else if (path.startsWith("/h5/")) {
                reply = ("<html><body><h3>" + (path.contains("privacy") ? "隐私政策" : "用户协议")
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                JSONObject body = businessData(read(exchange.getRequestBody()));
                calls.add(new Call(path, body));
                JSONObject envelope;
                try {
                    JSONObject data;
                    synchronized (account) {
                        data = route(path, body);
                    }
                    if (data == null) {
                        exchange.sendResponseHeaders(404, -1);
                        exchange.close();
                        return;
                    }
                    envelope = new JSONObject().put("code", 1).put("message", "ok").put("data", data);
                } catch (Refusal refusal) {
                    envelope = new JSONObject().put("code", 0).put("message", refusal.getMessage());
                }
                reply = envelope.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static JSONObject businessData(String form) throws Exception {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("business_data")) {
                String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8").trim();
                if (!value.startsWith("{")) {
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, AesUtils.key());
                    value = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
                }
                return new JSONObject(value);
            }
        }
        return new JSONObject();
    }

    private JSONObject route(String path, JSONObject body) throws Exception {
        switch (path) {
            case "/video/video":
                return new JSONObject().put("res_data", drama(dramaOf(body)));
            case "/video/play_video":
                return playVideo(body);
            case "/video/win_reward":
                return winReward(body);
            case "/video/win_submit":
                return winSubmit();
            case "/video/gold_reward":
                return goldReward(body);
            case "/video/lucky_bag_reward":
                return luckyBag();
            case "/video/discover":
                return discover(body.optInt("page"));
            case "/behaviors/check_task_info":
                return taskInfo();
            case "/behaviors/check_in":
                return checkIn(body);
            case "/behaviors/extract_cash_info":
                return extractInfo(false);
            case "/behaviors/extract_gold_info":
                return extractInfo(true);
            case "/withdraw/apply":
                return withdraw(body);
            case "/ad/reward":
                return adReward(body);
            case "/user/info":
                return userInfo();
            case "/user/wx_login":
                return wxLogin(body);
            case "/withdraw/money_list":
                return moneyList();
            case "/withdraw/records":
                return records("extract_gold".equals(body.optString("type")));
            case "/theater/channels":
                return channels();
            case "/theater/skits":
                return new JSONObject().put("choice_skits", dramas(body.optString("channel")));
            case "/theater/banner":
                return banner();
            case "/theater/history":
                return history();
            case "/theater/recommend":
                return recommend();
            case "/video/config":
                return videoConfig();
            case "/applog/collect":
                return new JSONObject().put("received", body.optJSONArray("events").length());
            default:
                return null;
        }
    }

    private Catalogue.Drama dramaOf(JSONObject body) throws Refusal {
        Catalogue.Drama drama = Catalogue.find(body.optString("skit_id"));
        if (drama == null) {
            throw new Refusal("短剧不存在");
        }
        return drama;
    }

    private JSONObject drama(Catalogue.Drama drama) throws JSONException {
        Set<Integer> claimed = account.claimedOf(drama.id);
        List<Integer> unlock = new ArrayList<>(claimed);
        Collections.sort(unlock);
        return Catalogue.item(drama, base)
                .put("play_count", account.playCount.getOrDefault(drama.id, 1))
                .put("red_count", drama.total - claimed.size())
                .put("collect_skits_status", 0)
                .put("unlock_list", new JSONArray(unlock))
                .put("gold_reward1", String.valueOf(Account.BOX_GOLD[1]))
                .put("gold_reward2", String.valueOf(Account.BOX_GOLD[2]))
                .put("gold_reward3", String.valueOf(Account.RED_ONLY));
    }

    private String tabMessage() {
        int remain = account.remainEpisodes();
        return remain > 0 ? "再看" + remain + "集可提现" : "可提现";
    }

    private JSONObject balances(double cashReward, double goldReward) throws JSONException {
        return new JSONObject()
                .put("cash_balance", Account.round(account.cash))
                .put("gold_balance", Account.round(account.gold))
                .put("cash_reward", cashReward)
                .put("gold_reward", goldReward)
                .put("tab_msg", tabMessage());
    }

    private JSONObject playVideo(JSONObject body) throws Exception {
        Catalogue.Drama drama = dramaOf(body);
        int count = Math.max(1, Math.min(drama.total, body.optInt("count", 1)));
        account.playCount.put(drama.id, count);
        account.history.remove(drama.id);
        account.history.put(drama.id, now());
        if (account.watched.add(drama.id + ":" + count)) {
            account.count("episode", now());
        }
        return new JSONObject().put("tab_msg", tabMessage());
    }

    private JSONObject winReward(JSONObject body) throws Exception {
        Catalogue.Drama drama = dramaOf(body);
        int episode = body.optInt("count", account.playCount.getOrDefault(drama.id, 1));
        if (!account.claimedOf(drama.id).add(episode)) {
            throw new Refusal("本集红包已领取");
        }
        account.redOpen = true;
        int taken = account.claimed.values().stream().mapToInt(Set::size).sum();
        JSONObject info = new JSONObject()
                .put("only_level_cash", String.valueOf(Account.RED_ONLY))
                .put("gold_reward", String.valueOf(Account.RED_WITH_AD))
                .put("video_level_cash", String.valueOf(Account.RED_WITH_AD));
        return new JSONObject().put("show_big_red_info", info).put("show_force_video", taken >= FORCE_VIDEO_FROM);
    }

    /** The red packet from which claiming only plays the forced ad. */
    static final int FORCE_VIDEO_FROM = 10;
    /** The red-packet balance at which a guest is pointed on. */
    static final double GUIDE_CASH = 1.0;

    /** Pays the red packet opened last, with the amount the way of claiming gives. */
    private JSONObject payRed(double cashReward) throws Exception {
        if (!account.redOpen) {
            throw new Refusal("没有可领取的红包");
        }
        account.redOpen = false;
        boolean guide = !account.login && account.cash < GUIDE_CASH && account.cash + cashReward >= GUIDE_CASH;
        account.cash += cashReward;
        account.gold += Account.RED_GOLD;
        account.count("red", now());
        boolean first = !account.firstClaimDone;
        account.firstClaimDone = true;
        return balances(cashReward, Account.RED_GOLD).put("guide", guide).put("gte_guid", first);
    }

    private JSONObject winSubmit() throws Exception {
        return payRed(Account.RED_ONLY);
    }

    private JSONObject goldReward(JSONObject body) throws Exception {
        Catalogue.Drama drama = dramaOf(body);
        int position = body.optInt("position");
        if (position < 1 || position >= Account.BOX_GOLD.length) {
            throw new Refusal("宝箱不存在");
        }
        if (!account.paidBoxes.add(drama.id + ":" + body.optInt("count") + ":" + position)) {
            throw new Refusal("宝箱已领取");
        }
        account.gold += Account.BOX_GOLD[position];
        return balances(0, Account.BOX_GOLD[position]);
    }

    private JSONObject luckyBag() throws Exception {
        account.cash += Account.BAG_ONLY;
        account.count("bag", now());
        return new JSONObject().put("only_bag_reward", Account.BAG_ONLY)
                .put("cash_balance", String.valueOf(Account.round(account.cash)));
    }

    private JSONObject discover(int page) throws Exception {
        int size = 3;
        int total = Catalogue.DRAMAS.size();
        JSONArray items = new JSONArray();
        for (int i = page * size; i < Math.min(total, (page + 1) * size); i++) {
            Catalogue.Drama drama = Catalogue.DRAMAS.get(i);
            int episode = account.playCount.getOrDefault(drama.id, 1);
            items.put(Catalogue.item(drama, base)
                    .put("play_count", episode)
                    .put("red_count", drama.total - account.claimedOf(drama.id).size())
                    .put("url_prefix", base + "/media/" + drama.id + "/" + episode + ".mp4")
                    .put("is_in", account.claimedOf(drama.id).contains(episode) ? 1 : 0));
        }
        return new JSONObject().put("total_page", (total + size - 1) / size).put("res_data", items);
    }

    private JSONObject taskInfo() throws Exception {
        long now = now();
        JSONArray days = new JSONArray();
        for (int i = 0; i < Account.SIGN_AMOUNTS.length; i++) {
            days.put(new JSONObject().put("sign_in_days", i + 1).put("amount", Account.SIGN_AMOUNTS[i]));
        }
        JSONArray slots = new JSONArray();
        for (String[] slot : Account.SLOTS) {
            slots.put(new JSONObject().put("type", slot[0]).put("title", slot[1])
                    .put("begin_time", slot[2] + ":00").put("end_time", slot[3] + ":00")
                    .put("show_reward", slot[4]).put("status", account.slotStatus(slot, now)));
        }
        JSONArray tasks = new JSONArray();
        for (String[] task : Account.TASKS) {
            int done = Math.min(account.taskDone(task, now), Integer.parseInt(task[2]));
            tasks.put(new JSONObject().put("id", task[0]).put("desc", task[1]).put("show_reward", task[3])
                    .put("now_count", done).put("need_count", Integer.parseInt(task[2]))
                    .put("process", (double) done / Integer.parseInt(task[2]))
                    .put("status", account.taskStatus(task, now)));
        }
        // The days signed in the current seven-day round: after a round's seventh day, the next
        // day starts a new round.
        int roundDays = account.signedToday(now) ? account.signDays : account.signDays % Account.SIGN_AMOUNTS.length;
        return new JSONObject().put("is_sign_in", account.signedToday(now))
                .put("sign_in_days", roundDays).put("sign_in_list", days)
                .put("limit_reward_info", slots).put("task_list", tasks);
    }

    private double signIn() throws Refusal {
        long now = now();
        if (account.signedToday(now)) {
            throw new Refusal("今天已经签到过了");
        }
        double reward = Double.parseDouble(Account.SIGN_AMOUNTS[account.signDays % Account.SIGN_AMOUNTS.length]);
        account.signDays = account.signDays % Account.SIGN_AMOUNTS.length + 1;
        account.lastSignDay = Account.today(now);
        account.cash += reward;
        return reward;
    }

    private JSONObject checkIn(JSONObject body) throws Exception {
        String type = body.optString("check_type");
        long now = now();
        double reward;
        if ("sign".equals(type)) {
            reward = signIn();
        } else if ("day_task".equals(type)) {
            String[] task = find(Account.TASKS, body.optString("task_id"));
            if (task == null || account.taskStatus(task, now) != 1) {
                throw new Refusal("任务未完成");
            }
            account.takenToday.add("task" + task[0]);
            reward = Double.parseDouble(task[3]);
            account.cash += reward;
            account.doublable.put(type, reward);
        } else {
            String[] slot = find(Account.SLOTS, type);
            if (slot == null) {
                throw new Refusal("未知的奖励");
            }
            int status = account.slotStatus(slot, now);
            if (status != 3) {
                throw new Refusal(status == 1 ? "已领取" : status == 2 ? "还未到领取时间" : "已超时");
            }
            account.takenToday.add(slot[0]);
            reward = Double.parseDouble(slot[4]);
            account.cash += reward;
            account.doublable.put(type, reward);
        }
        return balances(reward, 0).put("reward", reward);
    }

    private static String[] find(String[][] rows, String key) {
        for (String[] row : rows) {
            if (row[0].equals(key)) {
                return row;
            }
        }
        return null;
    }

    /** Withdrawal tiers: id, ratio (gold tiers pay the gold balance), drama level needed. */
    private static final String[][] CASH_TIERS = {{"c1", "0.01", "0"}, {"c2", "0.3", "1"}, {"c3", "1", "3"}};
    private static final String[][] GOLD_TIERS = {{"g1", "1", "0"}, {"g2", "1", "2"}};
    private static final double GOLD_MINIMUM = 0.1;

    private String refusalOf(String[] tier, boolean gold) {
        int level = Integer.parseInt(tier[2]);
        if (account.level() < level) {
            return "追剧等级达到" + level + "级才可提现";
        }
        if (gold && account.gold < GOLD_MINIMUM) {
            return "金币满" + GOLD_MINIMUM + "元才可提现";
        }
        return "";
    }

    private JSONObject extractInfo(boolean gold) throws Exception {
        JSONArray info = new JSONArray();
        for (String[] tier : gold ? GOLD_TIERS : CASH_TIERS) {
            int level = Integer.parseInt(tier[2]);
            int progress = level == 0 ? 100 : Math.min(100, account.level() * 100 / level);
            info.put(new JSONObject().put("id", tier[0]).put("cash", Double.parseDouble(tier[1]))
                    .put("click_desc", refusalOf(tier, gold))
                    .put("progress", new JSONObject().put("progress1", String.valueOf(progress)))
                    .put("desc", new JSONObject().put("desc1", new JSONArray()
                            .put("追剧等级达到<font color='#D10000'>" + level + "级</font>").put("drama_level"))
                            .put("desc2", new JSONArray().put("").put("")).put("desc3", new JSONArray().put("").put(""))));
        }
        return new JSONObject()
                .put("cash_balance", Account.round(account.cash))
                .put("gold_balance", String.valueOf(Account.round(account.gold)))
                .put("extract_ratio", Double.parseDouble((gold ? GOLD_TIERS : CASH_TIERS)[0][1]))
                .put("game_level", account.level())
                .put("need_game_count", Account.EPISODES_PER_LEVEL - account.watched.size() % Account.EPISODES_PER_LEVEL)
                .put("notes", "1. 提现将打款到微信零钱<br>2. 追剧等级越高，提现比例越高")
                .put("info", info);
    }

    private JSONObject withdraw(JSONObject body) throws Exception {
        if (!account.login) {
            throw new Refusal("请先登录");
        }
        boolean gold = "extract_gold".equals(body.optString("type"));
        String[] tier = find(gold ? GOLD_TIERS : CASH_TIERS, body.optString("id"));
        if (tier == null) {
            throw new Refusal("提现档位不存在");
        }
        String refusal = refusalOf(tier, gold);
        if (!refusal.isEmpty()) {
            throw new Refusal(refusal);
        }
        double money;
        if (gold) {
            money = Account.round(account.gold);
            account.gold = 0;
        } else {
            double ratio = Double.parseDouble(tier[1]);
            money = Math.floor(account.cash * ratio * 100 + 1e-6) / 100;
            if (money <= 0) {
                throw new Refusal("红包余额不足");
            }
            account.cash = Account.round(account.cash - money / ratio);
        }
        account.withdrawals.add(new String[]{tier[0], String.valueOf(money),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(now())});
        return new JSONObject().put("money", money);
    }

    private JSONObject adReward(JSONObject body) throws Exception {
        if (!account.transactions.add(body.optString("trans_id"))) {
            throw new Refusal("奖励已发放");
        }
        if (!body.optBoolean("reward_verify")) {
            throw new Refusal("奖励无效");
        }
        account.count("ad", now());
        String type = body.optString("video_type");
        switch (type) {
            case "big_red":
                return payRed(Account.RED_WITH_AD).put("bubble_balance", String.valueOf(Account.round(account.cash)));
            case "bag_reward":
                account.cash += Account.BAG_WITH_AD;
                account.count("bag", now());
                return balances(Account.BAG_WITH_AD, 0).put("bubble_balance", String.valueOf(Account.round(account.cash)));
            case "sign":
                return balances(signIn(), 0).put("bubble_balance", String.valueOf(Account.round(account.cash)));
            case "force_round":
                if (account.redOpen) {
                    return payRed(Account.RED_ONLY).put("bubble_balance", String.valueOf(Account.round(account.cash)));
                }
                account.gold += Account.RED_GOLD;
                return balances(0, Account.RED_GOLD).put("bubble_balance", String.valueOf(Account.round(account.cash)));
            default:
                if ("day_task".equals(type) || find(Account.SLOTS, type) != null) {
                    // The ad doubles the last claim of a slot or a task: its reward is paid again, once.
                    Double claimed = account.doublable.remove(type);
                    if (claimed == null) {
                        throw new Refusal("已翻倍领取");
                    }
                    account.cash += claimed;
                    return balances(claimed, 0).put("bubble_balance", String.valueOf(Account.round(account.cash)));
                }
                // The new user's ad (its type names the dialog it came from) pays the new-user money once.
                if (account.newUserPaid) {
                    throw new Refusal("新人红包已领取");
                }
                account.newUserPaid = true;
                account.cash += Account.NEW_USER_MONEY;
                return balances(Account.NEW_USER_MONEY, 0).put("bubble_balance", String.valueOf(Account.round(account.cash)));
        }
    }

    private JSONObject moneyList() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = account.withdrawals.size() - 1; i >= 0; i--) {
            list.put(new JSONObject().put("nick_name", account.login ? "微信用户" : "游客")
                    .put("money", account.withdrawals.get(i)[1]));
        }
        return new JSONObject().put("money_list", list);
    }

    private JSONObject records(boolean gold) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = account.withdrawals.size() - 1; i >= 0; i--) {
            String[] row = account.withdrawals.get(i);
            if (row[0].startsWith("g") == gold) {
                list.put(new JSONObject().put("money", row[1]).put("time", row[2]));
            }
        }
        return new JSONObject().put("records", list);
    }

    private JSONObject channels() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < Catalogue.CHANNELS.length; i++) {
            list.put(new JSONObject().put("name", Catalogue.CHANNELS[i]).put("select", i == 0));
        }
        return new JSONObject().put("channel_list", list);
    }

    /** The channel's dramas (the first channel holds all). */
    private JSONArray dramas(String channel) throws JSONException {
        JSONArray list = new JSONArray();
        for (Catalogue.Drama drama : Catalogue.DRAMAS) {
            if (channel.equals(Catalogue.CHANNELS[0]) || channel.equals(drama.channel)) {
                list.put(Catalogue.item(drama, base).put("red_count", drama.total - account.claimedOf(drama.id).size()));
            }
        }
        return list;
    }

    /** The three dramas most watched by others. */
    private JSONObject banner() throws JSONException {
        JSONArray list = new JSONArray();
        for (Catalogue.Drama drama : byPopularity().subList(0, 3)) {
            list.put(new JSONObject().put("tv_id", drama.id).put("text_image", base + "/cover/" + drama.id + ".png"));
        }
        return new JSONObject().put("recommend_skits", list);
    }

    /** What the user watched, the last first, each with its episode and its day. */
    private JSONObject history() throws JSONException {
        List<String> ids = new ArrayList<>(account.history.keySet());
        Collections.reverse(ids);
        JSONArray list = new JSONArray();
        for (String id : ids) {
            Catalogue.Drama drama = Catalogue.find(id);
            list.put(Catalogue.item(drama, base)
                    .put("play_count", account.playCount.getOrDefault(id, 1))
                    .put("red_count", drama.total - account.claimedOf(id).size())
                    .put("play_time", new SimpleDateFormat("M月d日", Locale.CHINA).format(account.history.get(id))));
        }
        return new JSONObject().put("history_skits", list);
    }

    /** Two dramas the user has not watched yet, the most watched by others first. */
    private JSONObject recommend() throws JSONException {
        JSONArray list = new JSONArray();
        for (Catalogue.Drama drama : byPopularity()) {
            if (!account.history.containsKey(drama.id) && list.length() < 2) {
                list.put(Catalogue.item(drama, base).put("red_count", drama.total - account.claimedOf(drama.id).size())
                        .put("channel_type", "own"));
            }
        }
        return new JSONObject().put("recommend_skits", list);
    }

    /** The day's hot drama. */
    private JSONObject videoConfig() throws JSONException {
        Catalogue.Drama hot = byPopularity().get(0);
        return new JSONObject().put("day_recommend", Catalogue.item(hot, base)
                .put("red_count", hot.total - account.claimedOf(hot.id).size())
                .put("people_num", hot.peopleNum).put("channel_type", "own"));
    }

    private static List<Catalogue.Drama> byPopularity() {
        List<Catalogue.Drama> dramas = new ArrayList<>(Catalogue.DRAMAS);
        dramas.sort((a, b) -> Double.compare(Double.parseDouble(b.peopleNum), Double.parseDouble(a.peopleNum)));
        return dramas;
    }

    /** WeChat's sign-in code turns the guest into a signed-in WeChat user. */
    private JSONObject wxLogin(JSONObject body) throws Exception {
        if (body.optString("code").isEmpty()) {
            throw new Refusal("微信授权失败");
        }
        account.login = true;
        return userInfo();
    }

    private JSONObject userInfo() throws Exception {
        return new JSONObject()
                .put("user_id", account.userId)
                .put("nick_name", account.login ? "微信用户" : "游客")
                .put("avatar", base + "/cover/avatar.png")
                .put("is_login", account.login)
                .put("is_guest", !account.login)
                .put("cash_balance", Account.round(account.cash))
                .put("gold_balance", Account.round(account.gold))
                .put("remain_episodes", String.valueOf(account.remainEpisodes()))
                .put("max_money", "88")
                .put("only_money", String.valueOf(Account.BAG_ONLY))
                .put("new_user_money", Account.NEW_USER_MONEY);
    }

    /** A small PNG of one colour, for covers and avatars. */
    private static byte[] png(int seed) throws IOException {
        int size = 16;
        byte[] rgb = {(byte) (seed >> 16), (byte) (seed >> 8), (byte) seed};
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = rgb[0];
                raw[i++] = rgb[1];
                raw[i++] = rgb[2];
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] packed = new byte[raw.length + 64];
        int length = deflater.deflate(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(packed, length));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
