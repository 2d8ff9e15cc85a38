/*
 * Hosts TaskFragment full-screen in the shared fragment-host layout, and startAction puts the from
 * value into the launch intent. The fragment shows its back button because it finds itself inside
 * this activity.
 */
package com.dalnora.pack.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.lansatra.sjsq.databinding.ActivityFragmentHostBinding;

/**
 * The task and welfare page on its own, opened from the feeds (from 1) and the players (from 2).
 */
public class TaskActivity extends AppBaseActivity {

    public static void startAction(Context context, int from) {
        context.startActivity(new Intent(context, TaskActivity.class).putExtra("from", from));
    }

    @Override
    public String getPageId() {
        // The fragment reports the page.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFragmentHostBinding binding = ActivityFragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a first start; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new TaskFragment()).commitNow();
        }
    }
}
