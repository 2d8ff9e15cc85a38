/*
 * Base activity that reports page start and end, with duration, to StatisticsUtils and
 * PageDurationTracker whenever pageId is non-empty. It also carries the "from" value and extra
 * parameters between screens. setFrom writes them into an Intent as a JSON array of one-key
 * objects, onCreate reads them back, and getExtraInfo turns them into a map. When a phone-state
 * permission result arrives, it is forwarded to PermissionHelper, which calls the annotated
 * handlers. Touch moves are reported only after HomeActivity.isAdInit is set.
 */
package com.dalnora.pack.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anti.base.AntiBaseActivity;

import com.dalnora.pack.HomeActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permission.PermissionHelper;
import permission.PermissionTip;
import permission.annotation.PermissionDenied;
import permission.annotation.PermissionGranted;
import permission.annotation.PermissionNoShowRationable;

import statistics.PageDurationTracker;
import statistics.StatisticsUtils;

import com.gyf.immersionbar.ImmersionBar;

import touch.TouchTracker;

import user.UserManager;

import tools.LogUtils;
import utils.PhoneStateManager;
import tools.SpUtils;

public abstract class AppBaseActivity extends AntiBaseActivity {
    /**
     * This request code links onRequestPermissionsResult to the three annotated handlers below.
     */
    public static final int PHONESTATUS_PERMISSION_REQUEST_CODE = 4113;//读取手机状态权限
    public String mFrom = "";
    /**
     * The field is static, so all activities share it. Each onResume overwrites it with the
     * resuming class's full name.
     */
    public static String currentActivityName = "";//当下显示的Activity名字
    /**
     * 跳转页面 从哪个页面来
     */
    public static final String key_from = "key_from";
    /**
     * 跳转页面携带的参数（多个数据使用数组）
     */
    public static final String key_extra_info = "key_extra_info";

    /**
     * 场景信息
     */
    public static final String key_extra_scene_info = "local_click_from";
    /**
     * 统计页面id
     */
    public String pageId = "";

    public boolean isAdx = false;
    /**
     * 是否是第一次跳转
     */
    protected boolean isFirstResume = true;

    /**
     * 是否显示在前台
     */
    protected boolean isOnResume = true;

    /**
     * 上一个页面跳转过来携带的参数
     */
    private String extraInfo = "";
    private long resumeTime = -1;
    /**
     * Filled once in onCreate from getReportParams. Every enter and leave report starts from a
     * copy of it.
     */
    protected HashMap<String, String> params = null;

    //开始时间
    protected long startTime = 0;

    /**
     * Subclasses supply the statistics page id. An empty value turns off both page reports in
     * onResume and onPause.
     */
    public abstract String getPageId();

    /**
     * 携带参数
     */
    public HashMap<String, String> getReportParams() {
        // The default null means reports carry only what putExtraInfo adds, plus the duration on
        // leave.
        return null;
    }
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("onCreate  setStatusBar start-------------");
        initImmersionBar();
        LogUtils.log("onCreate  setStatusBar end-------------");
        Intent intent = getIntent();
        // If the Intent lacks these extras, getStringExtra yields null rather than "". Later
        // checks therefore use TextUtils.isEmpty, which accepts null.
        if (intent != null) {
            extraInfo = intent.getStringExtra(key_extra_info);
            mFrom = intent.getStringExtra(key_from);
        }
        // Registers with UserManager only when the stored is_first_enter flag is false. Its
        // default is true. onDestroy removes the activity under the same check.
        if(!SpUtils.getBoolean("is_first_enter",true)){
            UserManager.getInstance().addActivity(this);
            UserManager.getInstance().setFlag(0);

        }
        // Both values are read after the Intent is parsed, so subclass overrides of getPageId and
        // getReportParams can already use mFrom.
        pageId = getPageId();
        params = getReportParams();

    }


    /**
     * Starts the duration clock and reports the page start. It works on a fresh map, so entries
     * added by putExtraInfo never change the shared params.
     */
    private void enterPage() {
        startTime = System.currentTimeMillis();
        LogUtils.d("AppBaseActivity", "enterPage:" + pageId);
        HashMap<String, String> reportParams = new HashMap<>();
        if(params!=null){
            reportParams.putAll(params);
        }
        // 获取跳转页面携带的参数
        putExtraInfo(true,reportParams);
        StatisticsUtils.reportPageStart(pageId, reportParams);
        PageDurationTracker.onPageStart(pageId);
        LogUtils.d("AppBaseActivity enterPage params", reportParams.toString());

    }

    /**
     * Duration is the time since the last enterPage. Entering at 1000 ms and pausing at 4500 ms
     * reports "3500" under the key "duration".
     */
    private void leavePage() {
        HashMap<String, String> reportParams = new HashMap<>();
        if(params!=null){
            reportParams.putAll(params);
        }
        putExtraInfo(false,reportParams);
        long duration = System.currentTimeMillis() - startTime;
        LogUtils.d("AppBaseActivity", "leavePage:" + pageId + "===duration==" + duration + "======"+"key_extra_scene_info==="+reportParams.get(key_extra_scene_info));
        reportParams.put("duration", String.valueOf(duration));
        StatisticsUtils.reportPageEnd(pageId, reportParams);
        PageDurationTracker.onPageEnd(pageId, duration);

        LogUtils.d("AppBaseActivity leavePage params", reportParams.toString());
    }

    /**
     * Hook for subclasses to add report entries. isEnter is true on start and false on end. The
     * base version adds nothing.
     */
    public void putExtraInfo(boolean isEnter,HashMap<String, String> map) {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    /**
     * Each map entry becomes its own one-key JSON object, so {a=1} gives [{"a":"1"}]. The array is
     * written only when it has at least one element, so an empty or null map leaves key_extra_info
     * unset. A null Intent stores nothing.
     */
    public static void setFrom(Intent intent, String from, Map<String, String> map) {
        LogUtils.d("setFrom", "from=" + from);
        if (intent != null) {
            intent.putExtra(AppBaseActivity.key_from, from);
        }
        if (map != null) {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            JSONArray result = new JSONArray();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(key, value);
                    result.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (result.length() > 0) {
                LogUtils.d("AppBaseActivity", "setFrom from="+from+"   result=" + result.toString());
                if (intent != null) {
                    intent.putExtra(AppBaseActivity.key_extra_info, result.toString());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the check in onResume, so a page with an empty pageId sends neither start nor
        // end.
        if(!TextUtils.isEmpty(pageId)){
            leavePage();
        }
        isOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivityName = getClass().getName();
        resumeTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(pageId)) {
            enterPage();
        }
        // Set only after the first enterPage, so subclasses that run after super.onResume see
        // false even on the first resume.
        isFirstResume = false;
        isOnResume = true;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //读取手机状态权限
        if (requestCode == PHONESTATUS_PERMISSION_REQUEST_CODE) {
            PermissionHelper.dispatchResult(this, requestCode, permissions, grantResults);
        }

    }

    @PermissionGranted(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void grantedPhoneStatus() {
        LogUtils.d("bobge", "grantedPhoneStatus");
        PhoneStateManager.getInstance().onGranted();
    }

    @PermissionDenied(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void deniedPhoneStatus() {
        LogUtils.d("bobge", "deniedPhoneStatus");
        PhoneStateManager.getInstance().onDenied();
        // false marks an ordinary denial. neverAskPhoneStatus passes true for the case where the
        // system will no longer ask.
        PermissionTip.show(false, new String[]{android.Manifest.permission.READ_PHONE_STATE});
    }

    @PermissionNoShowRationable(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void neverAskPhoneStatus() {
        LogUtils.d("bobge", "neverAskPhoneStatus");
        PhoneStateManager.getInstance().onDenied();
        PermissionTip.show(true, new String[]{android.Manifest.permission.READ_PHONE_STATE});
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking and the u_on_touch report run only once HomeActivity.isAdInit is true. The
        // event is always passed on to super either way.
        if (HomeActivity.isAdInit) {
            LogUtils.d("MainActivity moveCallBack",TouchTracker.getTouchInfo()+" ");

            TouchTracker.track(event, new TouchTracker.MoveCallback() {
                @Override
                public void onTouchMoved(Map<String, String> moveMap) {
                    LogUtils.d("MainActivity moveCallBack",moveMap+"  ");
                    StatisticsUtils.reportEvent("u_on_touch", moveMap);
                }

            });
        }

        return super.dispatchTouchEvent(event);
    }


    /**
     * 获取跳转页面携带的参数
     */
    public Map<String, String> getExtraInfo() {
        Map<String, String> result = new HashMap<>();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONArray array = new JSONArray(extraInfo);
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject obj = array.optJSONObject(i);
                    Iterator<String> iterator = obj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = obj.optString(key);
                        LogUtils.d("AppBaseActivity", "getExtraInfo key=" + key + "   value=" + value);
                        result.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(mFrom)) {
            result.put("from", mFrom);
        }

        return result;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!SpUtils.getBoolean("is_first_enter",true)){
            UserManager.getInstance().removeActivity(this);
        }
    }
}
