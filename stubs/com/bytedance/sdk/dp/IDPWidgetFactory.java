/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: makes the feed and drama widgets, and lists the dramas.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo);

        void onError(int code, String message);
    }

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestAllDrama(int page, int count, boolean withHistory, DramaCallback callback);
}
