/*
 * Hooks the parent's progress and state callbacks to post MessageEvents through EventBusHelper,
 * and keeps per-episode state that setRedStatus resets. onProgress drives two one-shot checks:
 * goldStep walks through GOLD_PERCENTS so that each milestone fires once, and canGetRed latches
 * the 90% report. Callers read canGetRed and redPercent directly, and they must call setRedStatus
 * when a new episode is bound, or the latches from the previous episode carry over.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.dalnora.pack.message.MessageEvent;

import bus.EventBusHelper;

/**
 * The episode player. While it plays it reports the position (MessageEvent 22), the gold
 * milestones at 30% and 60% of the episode (178: money, box position), and, once 90% is watched,
 * that the episode's red packet can be claimed (175); an episode played to its end reports 17.
 * It tells the sign-in timer when it plays, pauses or ends (MessageEvent 31: "101", "100", "104").
 */
public class VideoPlayer extends JzvdStd {
    private static final int RED_PERCENT = 90;
    private static final int[] GOLD_PERCENTS = {30, 60};
    /** The episode's red packet can be claimed now. */
    public boolean canGetRed;
    /** The share of the episode watched, in percent. */
    public int redPercent;
    /** The area the picture plays in. */
    public View videoArea;
    private int redStatus;
    private int goldStep;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoArea = textureViewContainer;
    }

    /** 1 when the episode's red packet was taken; the episode's progress starts anew. */
    public void setRedStatus(int status) {
        redStatus = status;
        canGetRed = false;
        redPercent = 0;
        goldStep = 0;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        redPercent = progress;
        // Posted on every progress tick, carrying the position only.
        EventBusHelper.getInstance().post(new MessageEvent(22, String.valueOf(position)));
        // At most one milestone per tick: a jump from 10% to 70% posts step 1 now and step 2 on
        // the next tick, in order. The money param is always "0" here.
        if (goldStep < GOLD_PERCENTS.length && progress >= GOLD_PERCENTS[goldStep]) {
            goldStep++;
            EventBusHelper.getInstance().post(new MessageEvent(178, "0", String.valueOf(goldStep)));
        }
        // When redStatus is 1 the packet is already taken, so 175 is never posted for that
        // episode; canGetRed keeps the post to once until the next reset.
        if (redStatus != 1 && !canGetRed && progress >= RED_PERCENT) {
            canGetRed = true;
            EventBusHelper.getInstance().post(new MessageEvent(175));
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        EventBusHelper.getInstance().post(new MessageEvent(31, "101"));
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        EventBusHelper.getInstance().post(new MessageEvent(31, "100"));
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        EventBusHelper.getInstance().post(new MessageEvent(31, "104"));
        EventBusHelper.getInstance().post(new MessageEvent(17));
    }

    /** Stops the episode, as played to its end. */
    public void finishCurrent() {
        canGetRed = false;
        // Setting 100 lets readers treat the episode as fully watched, although onCompletion does
        // not run, so 17 and 31 "104" are not posted.
        redPercent = 100;
        // Only a playing episode is paused; onStatePause is called here so that the player's state
        // updates and the sign-in timer receives "100".
        if (mediaInterface != null && state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }
}
