/*
 * Cycles through recent withdrawal entries, showing one every two seconds. start() fetches the
 * list and begins the loop, and showNext reposts itself through step. stop() clears running and
 * the pending post, which also makes a late fetch reply do nothing.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.utils.MoneyListFetcher;

import java.util.List;

/**
 * A line that shows the recent withdrawals one after another.
 */
public class BarrageView2 extends TextView {
    private static final long INTERVAL = 2000;
    private List<ScrollData.DataBeans.MoneyListBeans> items;
    private int next;
    private boolean running;
    private final Runnable step = this::showNext;

    public BarrageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        MoneyListFetcher.fetch(moneyList -> {
            items = moneyList;
            next = 0;
            // Drops any queued step before restarting at index 0, so a second start does not run
            // two loops at once.
            removeCallbacks(step);
            if (running) {
                showNext();
            }
        });
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    private void showNext() {
        if (!running || items == null || items.isEmpty()) {
            return;
        }
        // next keeps counting and the modulo wraps it; for example, 3 items show indices 0, 1, 2,
        // 0.
        ScrollData.DataBeans.MoneyListBeans item = items.get(next++ % items.size());
        setText(item.getNick_name() + "刚刚提现了" + item.getMoney() + "元");
        postDelayed(step, INTERVAL);
    }
}
