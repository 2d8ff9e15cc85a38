/*
 * Part of the stand-in for the app's backend server (see Backend): the dramas it serves.
 */
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a fixed list of six dramas, filled once in a static block; find scans it linearly and
 * gives null for an unknown id, and item turns one drama into a JSON list entry.
 */
public class Catalogue {

    public static class Drama {
        public final String id;
        public final String title;
        public final String desc;
        public final int total;
        public final String channel;
        public final String peopleNum;

        Drama(String id, String title, String desc, int total, String channel, String peopleNum) {
            this.id = id;
            this.title = title;
            this.desc = desc;
            this.total = total;
            this.channel = channel;
            this.peopleNum = peopleNum;
        }
    }

    public static final String[] CHANNELS = {"推荐", "都市", "古装", "逆袭"};

    public static final List<Drama> DRAMAS = new ArrayList<>();

    static {
        DRAMAS.add(new Drama("1001", "归来的王者", "离家十年的他带着秘密归来", 12, "都市", "12.5"));
        DRAMAS.add(new Drama("1002", "锦绣长歌", "宫墙之内，一曲长歌定乾坤", 10, "古装", "8.3"));
        DRAMAS.add(new Drama("1003", "逆风翻盘", "被退婚那天，她决定重新开始", 8, "逆袭", "20.1"));
        DRAMAS.add(new Drama("1004", "都市神医", "一根银针，救人无数", 15, "都市", "6.7"));
        DRAMAS.add(new Drama("1005", "千金归位", "真千金回家的第一天", 9, "逆袭", "15.2"));
        DRAMAS.add(new Drama("1006", "剑影江湖", "少年执剑，只为一诺", 11, "古装", "4.9"));
    }

    public static Drama find(String id) {
        for (Drama drama : DRAMAS) {
            if (drama.id.equals(id)) {
                return drama;
            }
        }
        return null;
    }

    /** The fields every drama list item carries; the cover and the videos come from base. */
    static JSONObject item(Drama drama, String base) throws JSONException {
        return new JSONObject()
                .put("tv_id", drama.id)
                .put("title", drama.title)
                .put("desc", drama.desc)
                .put("total", drama.total)
                .put("tv_type", 1)
                .put("tv_type_desc", "已完结")
                .put("cover_image", base + "/cover/" + drama.id + ".png")
                .put("url_prefix", base + "/media/" + drama.id + "/%%.mp4");
    }
}
