/*
 * Receives the history list as a JSON string extra written by startAction and parses it back in
 * onCreate. The screen is a plain RecyclerView set as the content view, with no layout file. A
 * tapped item opens PlayVideoActivity with its tv_id, passing false as the first argument after
 * the context.
 */
package com.dalnora.pack.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.dalnora.pack.adapter.HistoryAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.video.PlayVideoActivity;

import java.util.List;

/**
 * The watch history, the theater's "更多": the dramas the theater strip got, grouped under their
 * play times; "watch now" opens a drama in the player.
 */
public class HistoryActivity extends AppBaseActivity {

    public static void startAction(Context context, List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> history) {
        // Serializing to JSON lets the bean list travel in an Intent without the beans being
        // Parcelable.
        context.startActivity(new Intent(context, HistoryActivity.class).putExtra("history", GsonUtils.toJson(history)));
    }

    @Override
    public String getPageId() {
        return "p_history";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The element type must match what startAction wrote; getListType supplies the generic
        // List type that Gson cannot infer from a class alone.
        List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> history = GsonUtils.fromJson(getIntent().getStringExtra("history"),
                GsonUtils.getListType(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO.class));
        HistoryAdapter adapter = new HistoryAdapter(history);
        // This call passes false before the id, while the theater page calls the overload without
        // that flag.
        adapter.setOnClickListener(item -> PlayVideoActivity.startAction(this, false, item.getTv_id()));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }
}
