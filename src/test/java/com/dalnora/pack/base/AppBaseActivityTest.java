/*
 * Checks two behaviours that HomeActivity gets from AppBaseActivity: page statistics logged around
 * resume and pause, and permission results sent to the phone-state handlers. Each test starts the
 * backend through AppDriver before it runs and ends it afterwards. Every assertion reads messages
 * that Robolectric's ShadowLog captured under a given tag.
 */
package com.dalnora.pack.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppBaseActivityTest {
    /**
     * Permission array passed to every onRequestPermissionsResult call; its single entry is also
     * the permission whose rationale flag the test toggles.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    /** The home screen asks its backend for its feeds: this test's own stand-in answers. */
    @Before
    public void setUp() {
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    /**
     * Returns every message logged under the tag so far in this test, so later calls still include
     * earlier entries; the count at the end of the permission test relies on this.
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void resumeAndPauseReportPageStartAndEnd() {
        // setup() takes the activity through create, start and resume, so the resume-time
        // page_start entry must already be in the log.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(logged("StatisticsUtils").contains("page_start {page_id=p_home}"));

        controller.pause();
        // orElse("") lets a missing page_end entry fail the following assertion, which prints the
        // empty message, instead of throwing from findFirst.
        String end = logged("StatisticsUtils").stream().filter(m -> m.startsWith("page_end") && m.contains("page_id=p_home")).findFirst().orElse("");
        assertTrue(end, end.matches("page_end \\{.*duration=\\d+.*\\}") && end.contains("page_id=p_home"));
        assertTrue(logged("PageDurationTracker").stream().anyMatch(m -> m.startsWith("end p_home total ")));
        controller.stop().destroy();
    }

    @Test
    public void permissionResultsReachTheAnnotatedMethods() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        int code = AppBaseActivity.PHONESTATUS_PERMISSION_REQUEST_CODE;

        activity.onRequestPermissionsResult(code, PHONE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(logged("bobge").contains("grantedPhoneStatus"));

        // With the rationale flag true, a denial must reach the denied handler and show its toast;
        // with the flag false, the same denial must reach the never-ask handler with a different
        // toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE[0], true);
        activity.onRequestPermissionsResult(code, PHONE, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(logged("bobge").contains("deniedPhoneStatus"));
        assertEquals("未获得权限，部分功能无法使用", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE[0], false);
        activity.onRequestPermissionsResult(code, PHONE, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(logged("bobge").contains("neverAskPhoneStatus"));
        assertEquals("权限已被禁止，请在系统设置中开启", ShadowToast.getTextOfLatestToast());

        // A request code one above the phone-state code must not be dispatched, so
        // "grantedPhoneStatus" is still logged only once, from the first grant.
        activity.onRequestPermissionsResult(code + 1, PHONE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, logged("bobge").stream().filter("grantedPhoneStatus"::equals).count());
        controller.pause().stop().destroy();
    }
}
