/*
 * An activity with no layout that hands its launching intent to the WeChat SDK and stays open only
 * while a sign-in request is in flight. onCreate passes the intent to handleIntent, which calls
 * back onReq or onResp. Every path ends in finish, either at once or from the HTTP callback. The
 * shared flag AppConfig.loginFrom gates the login: it must equal login_weChat when the response
 * arrives, and it is cleared before the request is sent.
 */
package com.lansatra.sjsq.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.WxHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import bus.EventBusHelper;
import common.ToastHelper;
import config.AppConfig;
import user.UserManager;

/**
 * Where WeChat delivers its answer to the app's requests. A granted sign-in logs the user in at
 * the backend with WeChat's code; the account is then read again and the pages that show it
 * reload.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the SDK cannot handle the intent; no callback will
        // follow, so the activity closes here.
        if (!new WxHelper(this).getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that come from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // All three must hold: an auth response, a success code, and loginFrom set to
        // login_weChat. A cancelled or denied auth, or any other response type, only closes the
        // activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "login_weChat".equals(AppConfig.loginFrom)) {
            // Cleared before the network call, so a repeated delivery of the same response does
            // not log in twice.
            AppConfig.loginFrom = "";
            login(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void login(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The body is a JSON object with one field, code. When AppConfig.encryptEnabled is set,
        // the body goes through AesUtils.encrypt before it is sent as business_data.
        String json = new Gson().toJson(map);
        RetrofitHttpManager.post("http://api.example/user/wx_login")
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject reply = new JSONObject(response);
                            // optInt returns 0 when code is absent, so a reply without it counts
                            // as a failure and its message is shown.
                            if (reply.optInt("code") == 1) {
                                // Reloads the account, then posts PersonRefreshMessageEvent so
                                // subscribers redraw it.
                                UserManager.getInstance().refresh(null);
                                EventBusHelper.getInstance().post(new PersonRefreshMessageEvent());
                            } else {
                                ToastHelper.show(WXEntryActivity.this, reply.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON shows a fixed failure text.
                            ToastHelper.show(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT);
                        }
                        // Closes the activity after every outcome of a reply that arrived.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport or API errors show a fixed network-failure text, then close
                        // the activity.
                        ToastHelper.show(WXEntryActivity.this, "登录失败，请检查网络", Toast.LENGTH_SHORT);
                        finish();
                    }
                });
    }
}
