/*
 * Carries one catalogue item between lists and players. The feed adapter and the episode adapter
 * both read status, and the episode adapter also reads position as the episode number. Most fields
 * have both a getter and a setter; is_in is only read, and video_level_cash and videoDuration are
 * only written here.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * One episode (or a drama's item) of the app's own catalogue: ids, texts, the video address and
 * whether its red packet was taken (status 1).
 */
public class VideoPlayData {
    private String tv_id;
    private String title;
    private String desc;
    private String cover_image;
    private String url_prefix;
    private int total;
    private int play_count;
    private int red_count;
    private int tv_type;
    private String tv_type_desc;
    /**
     * A list of boxed Integers, so it may hold nulls, and it stays null itself when never set.
     */
    private List<Integer> unlock_list;
    private int is_in;
    /**
     * Status 1 hides the episode's red dot and makes the feed adapter pass false to its holder.
     * Every other value, 0 included, counts as not taken.
     */
    private int status;
    /**
     * The 1-based episode number shown in the episode picker and compared with its current
     * episode. It is not the row index, so selection works whatever order the items come in.
     */
    private int position;
    private int video_level_cash;
    /**
     * A long, unlike the other numbers, and only settable here; nothing shown reads it back.
     */
    private long videoDuration;

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getRed_count() {
        return red_count;
    }

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public int getTv_type() {
        return tv_type;
    }

    public void setTv_type(int tv_type) {
        this.tv_type = tv_type;
    }

    public String getTv_type_desc() {
        return tv_type_desc;
    }

    public void setTv_type_desc(String tv_type_desc) {
        this.tv_type_desc = tv_type_desc;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }

    public int getIs_in() {
        return is_in;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVideo_level_cash(int video_level_cash) {
        this.video_level_cash = video_level_cash;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
