/*
 * Checks the consent step of the app's first start. The first launch shows the consent dialog, and
 * once it is accepted the app reaches home and stores is_first_enter as false; a later
 * WelcomeActivity goes straight to HomeActivity with no dialog. Declining with the cancel button,
 * or cancelling the dialog, finishes the welcome screen, starts nothing and leaves is_first_enter
 * unwritten. AppDriver.end tears down activities and the event bus after each test.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.PrefsCache;
import tools.SpUtils;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        AppDriver.end();
    }

    @Test
    public void theFirstStartAsksConsentAndTheNextGoesStraightHome() {
        HomeActivity home = AppDriver.start();
        assertTrue(home.findViewById(R.id.home_container).isShown());
        // The consent dialog accepted during start is still the latest dialog, so its description
        // can be checked for a fixed phrase.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_description9);
        assertTrue(text.getText().toString().contains("隐私政策"));
        // The default passed is true, so reading false shows that accepting consent wrote the
        // flag.
        assertFalse(SpUtils.getBoolean("is_first_enter", true));
        // The user id comes from the backend after start. waitFor runs the looper until it is
        // 10086.
        AppDriver.waitFor(() -> "10086".equals(UserManager.getInstance().getUserId()));

        // With the dialogs reset, a null latest dialog proves the second launch showed none.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningOrBackingOutOfConsentLeavesTheApp() {
        // Emptying the cache lets this launch open its settings afresh as a first start.
        PrefsCache.cache.clear();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        // Idling the looper runs what the cancel click posted, after which the welcome screen is
        // finishing and the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // cancel() acts like backing out of the dialog, and this path is expected to finish the
        // screen too.
        consent.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
        assertNull(shadowOf(second).getNextStartedActivity());
        // Getting the default true back means the flag was never written, so the next start asks
        // again.
        assertTrue(SpUtils.getBoolean("is_first_enter", true));
    }
}
