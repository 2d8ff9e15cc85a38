/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: the tube page behind KsAdSDK.loadTubePage: it plays a drama of sdk-dramas.json from the episode asked.
 */
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.List;
import java.util.Map;

import dramasdk.EpisodePlayer;

class TubePage implements KsTubePage {
    EpisodePlayer player;
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;

    @Override
    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    /**
     * The listener is dropped here, so no ad is asked for and no item is ever blocked; the SDK
     * calls it through showAdIfNeeded and isNeedBlock.
     */
    @Override
    public void setPageInteractListener(InteractListener listener) {
    }

    private KsContentPage.ContentItem item(Map<String, Object> map) {
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        item.tubeData = new KSTubeData((Long) map.get("drama_id"), (String) map.get("title"), (Integer) map.get("index"));
        item.videoDuration = (Integer) map.get("video_duration") * 1000L;
        return item;
    }

    @Override
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        player = new EpisodePlayer(EpisodePlayer.find(channelData.getTubeId()), channelData.getWatchEpisodeNum());
        player.setEvents(new EpisodePlayer.Events() {
            @Override
            public void onPlay(Map<String, Object> map) {
                pageListener.onPageEnter(item(map));
                videoListener.onVideoPlayStart(item(map));
            }

            @Override
            public void onPause(Map<String, Object> map) {
                videoListener.onVideoPlayPaused(item(map));
                pageListener.onPagePause(item(map));
            }

            @Override
            public void onContinue(Map<String, Object> map) {
                pageListener.onPageResume(item(map));
                videoListener.onVideoPlayResume(item(map));
            }

            @Override
            public void onComplete(Map<String, Object> map) {
                videoListener.onVideoPlayCompleted(item(map));
            }

            @Override
            public void onPageChange(int index, Map<String, Object> map) {
                pageListener.onPageLeave(item(map));
            }

            @Override
            public void onSeek(int index, long positionMs) {
            }
        });
        KsAdSDK.current = this;
        return () -> player;
    }

    @Override
    public void playSelectPage(int episode) {
        player.playEpisode(episode);
    }

    @Override
    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        List<EpisodePlayer.Drama> all = EpisodePlayer.dramas();
        for (int i = (page - 1) * count; i >= 0 && i < Math.min(all.size(), page * count); i++) {
            KSTubeChannelData data = KSTubeChannelData.obtain();
            data.setTubeId(all.get(i).id);
            result.tubeList.add(data);
        }
        result.hasMore = page * count < all.size();
        listener.onSuccess(result);
    }

    @Override
    public void destroy() {
        if (KsAdSDK.current == this) {
            KsAdSDK.current = null;
        }
    }
}
