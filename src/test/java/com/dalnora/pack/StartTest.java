package com.dalnora.pack;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherReachesHome() {
        HomeActivity home = AppDriver.start();
        assertTrue(home.findViewById(com.lansatra.sjsq.R.id.home_pager).isShown());
        AppDriver.waitFor(() -> "10086".equals(UserManager.getInstance().getUserId()));
        assertTrue(UserManager.getInstance().isGuest());
    }
}
