/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: a widget whose fragment plays the dramas and reports to the video listener.
 */
package com.bytedance.sdk.dp;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;

import java.util.Map;

import dramasdk.EpisodePlayer;

class Widget implements IDPWidget {
    private final Player player;

    /** The feed's pages sit in a VerticalViewPager with the id vpContent. */
    public static class Player extends EpisodePlayer {
        public Player() {
            super(null, 1);
        }

        Player(EpisodePlayer.Drama drama, int index) {
            super(drama, index);
        }

        @Override
        protected FrameLayout newPager(ViewGroup parent) {
            VerticalViewPager pager = new VerticalViewPager(parent.getContext());
            pager.setId(parent.getResources().getIdentifier("vpContent", "id", parent.getContext().getPackageName()));
            return pager;
        }
    }

    Widget(EpisodePlayer.Drama drama, int index, DPVideoListener listener) {
        player = new Player(drama, index);
        player.setEvents(new EpisodePlayer.Events() {
            @Override
            public void onPlay(Map<String, Object> map) {
                listener.onDPVideoPlay(map);
            }

            @Override
            public void onPause(Map<String, Object> map) {
                listener.onDPVideoPause(map);
            }

            @Override
            public void onContinue(Map<String, Object> map) {
                listener.onDPVideoContinue(map);
            }

            @Override
            public void onComplete(Map<String, Object> map) {
                listener.onDPVideoCompletion(map);
                listener.onDPVideoOver(map);
            }

            @Override
            public void onPageChange(int index, Map<String, Object> map) {
                listener.onDPPageChange(index, map);
            }

            @Override
            public void onSeek(int index, long positionMs) {
                listener.onDPSeekTo(index, positionMs);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return player;
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        player.playEpisode(index);
    }

    @Override
    public void resumeForWatchTogether() {
        player.resume();
    }

    /**
     * Only pauses here, where the SDK's widget is released.
     */
    @Override
    public void destroy() {
        player.pause();
    }
}
