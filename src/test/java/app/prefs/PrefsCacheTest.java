/*
 * Checks under Robolectric how PrefsCache carries values from the platform's SharedPreferences
 * into its own versioned store and how SpUtils reads and writes through it. A name's platform
 * values are copied once, after which a flag under that name in the sp_replace_flag store marks it
 * and later platform writes go unseen. A store that already holds its own writes takes no copy.
 * setUp empties the static cache so each test opens its stores anew.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PrefsCacheTest {
    private Context context;

    @Before
    public void setUp() {
        // Emptying the shared cache drops stores opened by an earlier test, so lookups here start
        // from nothing held in memory.
        PrefsCache.cache.clear();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void platformValuesMoveOncePerNameAndSpUtilsReadsThem() {
        SharedPreferences platform = context.getSharedPreferences(SpUtils.NAME, Context.MODE_PRIVATE);
        platform.edit().putBoolean("BARRAGE_SWITCH", false).putString("nick", "a").putInt("n", 3).commit();

        // The default passed is true, so reading false through SpUtils shows the platform's value
        // was carried over for this name.
        assertFalse(SpUtils.getBoolean("BARRAGE_SWITCH", true));
        SharedPreferences moved = PrefsCache.getPreferences(context, SpUtils.NAME);
        assertEquals("a", moved.getString("nick", null));
        assertEquals(3, moved.getInt("n", 0));

        // After the move, a new platform value of true is not picked up. The flag under
        // SpUtils.NAME in sp_replace_flag records that the copy was made.
        platform.edit().putBoolean("BARRAGE_SWITCH", true).commit();
        assertFalse(SpUtils.getBoolean("BARRAGE_SWITCH", true));
        assertTrue(PrefsCache.getPreferences(context, "sp_replace_flag").getBoolean(SpUtils.NAME, false));
    }

    @Test
    public void writesLandInTheSpFileWithARisingVersion() {
        SpUtils.putBoolean("is_first_enter", false);

        // Emptying the cache again makes openPrefs read the .sp file rather than the store SpUtils
        // just wrote to. A version above 1 after a write shows the file holds a version that
        // rises.
        PrefsCache.cache.clear();
        VersionedPrefs reread = (VersionedPrefs) PrefsCache.openPrefs(context, SpUtils.NAME);
        assertFalse(reread.getBoolean("is_first_enter", true));
        assertTrue(PrefsCache.getSpFile(context, SpUtils.NAME).getName().endsWith(".sp"));
        assertTrue(reread.getVersion() > 1);
    }

    @Test
    public void aPlatformThatHidesItsFileGetsTheSameSpFile() {
        // getSharedPreferencesPath throws here, and getSpFile is still expected to reach the same
        // file as with the plain context.
        Context hiding = new android.content.ContextWrapper(context) {
            @Override
            public java.io.File getSharedPreferencesPath(String name) {
                throw new UnsupportedOperationException();
            }
        };
        assertEquals(PrefsCache.getSpFile(context, "other"), PrefsCache.getSpFile(hiding, "other"));
    }

    @Test
    public void aStoreAlreadyWrittenTakesNoCopy() {
        // The own store is written before the platform's, so getPreferences keeps "own" and copies
        // nothing over it.
        SharedPreferences own = PrefsCache.openPrefs(context, "other");
        own.edit().putString("k", "own").commit();
        context.getSharedPreferences("other", Context.MODE_PRIVATE).edit().putString("k", "platform").commit();

        assertEquals("own", PrefsCache.getPreferences(context, "other").getString("k", null));
    }
}
