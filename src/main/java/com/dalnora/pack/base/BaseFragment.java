/*
 * Base fragment that reports page start and end with duration whenever pageId is non-empty.
 * Reports are triggered both by resume and pause while the fragment is user-visible and by changes
 * to setUserVisibleHint. startTime is the shared state: enterPage sets it, and leavePage reports
 * only when it is non-zero and then clears it. A leave with no enter before it is therefore
 * dropped.
 */
package com.dalnora.pack.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.HashMap;

import statistics.PageDurationTracker;
import statistics.StatisticsUtils;

import com.gyf.immersionbar.ImmersionBar;

import tools.LogUtils;

/**
 * fragment封装
 */
public abstract class BaseFragment extends SimpleImmersionFragment {


    /**
     * 场景信息
     */
    public static final String key_extra_scene_info = "local_click_from";

    public String baseUrl;
    /**
     * Set to false on the first onResume.
     */
    public boolean isFirstEnter = true;
    public String pageId="";

    public abstract String getPageId();

    /**
     * Called twice in each report, once for the null check and once for the copy. Overrides should
     * return the same map each time.
     */
    public HashMap<String, String> getParams(){
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageId stays "" until onCreate. A setUserVisibleHint call made earlier therefore skips
        // reporting because of the isEmpty check.
        pageId=getPageId();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstEnter = false;
        // Resume and pause report only while the visible hint is true, so a hidden fragment in a
        // pager does not count time.
        if (getUserVisibleHint()) {
            if(!TextUtils.isEmpty(pageId)) {
                enterPage();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            if(!TextUtils.isEmpty(pageId)) {
                leavePage();
            }
        }
    }


    /**
     * 可见性变化时上报页面进入/离开
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!TextUtils.isEmpty(pageId)) {
            if (isVisibleToUser) {
                enterPage();
            } else {
                leavePage();
            }
        }
    }

    //开始时间
    protected long startTime = 0;
    /**
     * Sets startTime, which arms leavePage. Calling it twice without a leave restarts the clock
     * from the second call.
     */
    private void enterPage() {
        startTime = System.currentTimeMillis();
        LogUtils.d("BaseFragment", "enterPage:" + pageId);
        HashMap<String, String> reportParams = new HashMap<>();
        if(getParams()!=null){
            reportParams.putAll(getParams());
        }
        putExtraInfo(true,reportParams);
        PageDurationTracker.onPageStart(pageId);
        StatisticsUtils.reportPageStart(pageId, reportParams);
    }

    public void putExtraInfo(boolean isEnter,HashMap<String, String> reportParams) {

    }

    private void leavePage() {
        // A zero startTime means no open visit, so a pause after setUserVisibleHint(false) has
        // already reported cannot report twice.
        if(startTime==0){
            return;
        }
        HashMap<String, String> reportParams = new HashMap<>();
        if(getParams()!=null){
            reportParams.putAll(getParams());
        }
        putExtraInfo(false,reportParams);
        // Entering at 2000 ms and leaving at 5000 ms gives a duration of "3000".
        long duration = System.currentTimeMillis() - startTime;
        LogUtils.d("BaseFragment", "leavePage:" + pageId + "===duration==" + duration + "======"+"key_extra_scene_info==="+reportParams.get(key_extra_scene_info));
        reportParams.put("duration", String.valueOf(duration));
        StatisticsUtils.reportPageEnd(pageId, reportParams);
        PageDurationTracker.onPageEnd(pageId, duration);
        // Clearing startTime closes the visit. The next leave is ignored until enterPage runs
        // again.
        startTime=0;
    }
}
