/*
 * Creates the WeChat IWXAPI with the app id from resources and signature checking on (the true
 * argument), then registers it at once, so the instance from getApi is ready for requests.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.lansatra.sjsq.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API of the app, registered under its WeChat app id.
 */
public class WxHelper {
    private final IWXAPI api;

    public WxHelper(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }
}
