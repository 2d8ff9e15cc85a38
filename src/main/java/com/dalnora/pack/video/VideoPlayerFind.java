/*
 * Places two views built in code over the player, a red packet image at the right middle and a
 * pill-shaped button at the bottom right, and posts MessageEvents from the parent's callbacks. The
 * red packet uses three flags. redReady latches the 75% report, redPacketAvailable allows one tap,
 * and onRedPending clears both while a claim is under way. setRedStatus must be called when a
 * preview is bound; it resets progress and both flags, and hides the packet for status 1.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.dalnora.pack.message.MessageEvent;
import com.lansatra.sjsq.R;

import bus.EventBusHelper;

/**
 * The discover feed's preview player, with its red packet and a button to the full drama. While it
 * plays it reports the position and duration (MessageEvent 222); once 75% is watched its red packet
 * is ready (176); played to its end it reports 177. It tells the sign-in timer when it plays,
 * pauses or ends (MessageEvent 30: "101", "100", "104").
 */
public class VideoPlayerFind extends JzvdStd {
    private static final int RED_PERCENT = 75;
    /** The red packet to tap once ready. */
    public final ImageView redPacketView;
    /** Opens the full drama. */
    public final TextView playView;
    /** The red packet can be tapped (once). */
    public boolean redPacketAvailable;
    /** The red packet is ready to claim. */
    public boolean redReady;
    /** The share of the preview watched, in percent. */
    public int redProgress;
    private int redStatus;

    public VideoPlayerFind(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dimension sizes both views: the packet is that size square, and the button's padding
        // is a third of it across and a sixth of it up and down, so 105px gives 35 and 17.
        int size = getResources().getDimensionPixelSize(R.dimen.dimen_35);
        redPacketView = new ImageView(context);
        redPacketView.setImageResource(R.drawable.shape_oval_red);
        // Added after the parent's own children, so both views draw above the video.
        addView(redPacketView, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        playView = new TextView(context);
        playView.setText("看全集");
        playView.setTextColor(Color.WHITE);
        playView.setBackgroundResource(R.drawable.shape_pill_dark);
        playView.setPadding(size / 3, size / 6, size / 3, size / 6);
        addView(playView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));
    }

    /** 1 when the red packet was taken; the preview's progress starts anew. */
    public void setRedStatus(int status) {
        redStatus = status;
        redReady = false;
        redPacketAvailable = false;
        redProgress = 0;
        // Status 1 hides the packet with GONE; any other status shows it, but it becomes tappable
        // only after the 75% report.
        redPacketView.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    /** The red packet is being claimed. */
    public void onRedPending() {
        redReady = false;
        redPacketAvailable = false;
        // INVISIBLE keeps the view laid out; only setRedStatus makes it visible again.
        redPacketView.setVisibility(View.INVISIBLE);
    }

    public long getPlayDuration() {
        // Returns the parent's current playback position, not the full length of the preview.
        return getCurrentPositionWhenPlaying();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        redProgress = progress;
        // Position and duration travel as strings in param1 and param2.
        EventBusHelper.getInstance().post(new MessageEvent(222, String.valueOf(position), String.valueOf(duration)));
        // onRedPending clears redReady, so unless setRedStatus(1) follows, the next tick at 75% or
        // more sets both flags and posts 176 again.
        if (redStatus != 1 && !redReady && progress >= RED_PERCENT) {
            redReady = true;
            redPacketAvailable = true;
            EventBusHelper.getInstance().post(new MessageEvent(176));
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        EventBusHelper.getInstance().post(new MessageEvent(30, "101"));
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        EventBusHelper.getInstance().post(new MessageEvent(30, "100"));
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        EventBusHelper.getInstance().post(new MessageEvent(30, "104"));
        EventBusHelper.getInstance().post(new MessageEvent(177));
    }
}
