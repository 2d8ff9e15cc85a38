package com.dalnora.pack.fragment.dphome.entry;

import java.util.List;

/**
 * One episode of a drama played in the drama SDK; status 1 when its red packet was taken.
 */
public class VideoPlayDataDP {
    private String tv_id;
    private String title;
    private String cover_image;
    private int total;
    private int play_count;
    private int red_count;
    private int tv_type;
    private int is_collect;
    private List<Integer> unlock_list;
    private int status;
    private int position;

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

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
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

    public void setRed_count(int red_count) {
        this.red_count = red_count;
    }

    public void setTv_type(int tv_type) {
        this.tv_type = tv_type;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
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
}
