/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the factory behind DPSdk.factory().
 */
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dramasdk.EpisodePlayer;

class WidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new Widget(null, 1, params.listener);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new Widget(EpisodePlayer.find(params.id), params.index, params.config.listener);
    }

    @Override
    public void requestAllDrama(int page, int count, boolean withHistory, DramaCallback callback) {
        List<DPDrama> list = new ArrayList<>();
        List<EpisodePlayer.Drama> all = EpisodePlayer.dramas();
        // Pages the bundled dramas, ignores withHistory and never fails, unlike the SDK, which
        // fetches them online.
        for (int i = (page - 1) * count; i >= 0 && i < Math.min(all.size(), page * count); i++) {
            list.add(new DPDrama(all.get(i).id, all.get(i).title));
        }
        callback.onSuccess(list, new HashMap<>());
    }
}
