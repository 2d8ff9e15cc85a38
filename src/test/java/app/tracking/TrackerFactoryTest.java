/*
 * Drives a tracker made by TrackerFactory against the local backend that AppDriver starts before
 * each test and ends after it. Events wait until flush and then reach the backend's collector.
 * AppDriver.collected reads them back, each carrying its batch header. The tests check the header
 * fields, the device id kept across trackers, the disabled and privacy modes, the listener
 * callbacks, and a page_start sent from the app's own home screen. All waiting goes through
 * AppDriver.waitFor and pass, which move the main looper's clock.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.applog.InitConfig;
import com.dalnora.pack.AppDriver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackerFactoryTest {
    @Before
    public void setUp() {
        // startBackend also sets the app's HTTP host setting to the new backend, so the tracker's
        // uploads go there.
        AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    /**
     * Each call builds a new tracker and takes it through init and then start, with an empty
     * InitConfig.
     */
    private AppLogApi tracker() {
        AppLogApi tracker = TrackerFactory.create("test_app");
        tracker.init(RuntimeEnvironment.getApplication(), new InitConfig());
        tracker.start();
        return tracker;
    }

    @Test
    public void anEmptyAppIdGivesNoTracker() {
        assertNull(TrackerFactory.create(""));
        assertNull(TrackerFactory.create(null));
        assertNotNull(TrackerFactory.create("test_app"));
    }

    @Test
    public void anEventReachesTheCollectorOnFlushWithTheHeaderAndTheUser() throws Exception {
        AppLogApi tracker = tracker();
        tracker.setUserUniqueID("10086");
        tracker.setHeaderValue("channel", "test");
        tracker.onEventV3("b_play", new JSONObject().put("video_id", "1001"));
        // onEventV3 alone sends nothing, so the collector is still empty until flush.
        assertTrue(AppDriver.collected().isEmpty());

        tracker.flush();
        // The upload runs on the HTTP client's threads, so waitFor keeps running the looper until
        // exactly one event has been collected.
        AppDriver.waitFor(() -> AppDriver.collected().size() == 1);
        JSONObject event = AppDriver.collected().get(0);
        assertEquals("b_play", event.getString("event"));
        assertEquals("1001", event.getJSONObject("params").getString("video_id"));
        JSONObject header = event.getJSONObject("header");
        assertEquals("10086", header.getString("user_unique_id"));
        assertEquals("test", header.getString("channel"));
        assertEquals(tracker.getDid(), header.getString("device_id"));
        // A second tracker() reports the same getDid, so the device id is kept rather than made
        // anew for each tracker.
        assertEquals("the id is made once and kept", tracker.getDid(), tracker().getDid());
    }

    @Test
    public void aDisabledOrPrivateTrackerSendsNothing() {
        AppLogApi tracker = tracker();
        // b_hidden is logged while disabled and must never arrive. b_private is logged under
        // privacy mode and must not arrive yet. pass(500) gives any upload time to land before the
        // empty check.
        tracker.setEnabled(false);
        tracker.onEventV3("b_hidden");
        tracker.flush();
        tracker.setEnabled(true);
        tracker.setPrivacyMode(true);
        tracker.onEventV3("b_private");
        tracker.flush();
        AppDriver.pass(500);
        assertTrue(AppDriver.collected().isEmpty());

        // Once privacy mode is off, a flush sends the held b_private alone, so the collector ends
        // with one event.
        tracker.setPrivacyMode(false);
        tracker.flush();
        AppDriver.waitFor(() -> AppDriver.collected().size() == 1);
        assertEquals("b_private", AppDriver.collected().get(0).optString("event"));
    }

    @Test
    public void listenersHearEventsAndIds() {
        AppLogApi tracker = tracker();
        List<String> heard = new ArrayList<>();
        tracker.addEventListener((name, params) -> heard.add(name));
        tracker.addIdCallback((ssid, did) -> heard.add("ids " + did));
        tracker.onEventV3("b_click");
        tracker.setUserUniqueID("10086");
        // The expected order is an id callback heard before b_click (the callback was added before
        // any event), then the event, then another id callback caused by setUserUniqueID.
        assertEquals(List.of("ids " + tracker.getDid(), "b_click", "ids " + tracker.getDid()), heard);
    }

    @Test
    public void aPageStartOfTheAppReachesTheCollectorWhenAPageEnds() {
        com.dalnora.pack.HomeActivity home = AppDriver.launch();
        AppDriver.pass(1000);
        // While home stays open for a second of app time, no collected event names page p_home
        // yet.
        assertTrue(AppDriver.collected().stream().noneMatch(event -> event.optJSONObject("params").optString("page_id").equals("p_home")));
        // Opening another tab ends the home page, after which its page_start is expected at the
        // collector.
        AppDriver.openTab(home, "剧场");
        AppDriver.waitFor(() -> AppDriver.collected().stream().anyMatch(event -> event.optString("event").equals("page_start")
                && event.optJSONObject("params").optString("page_id").equals("p_home")));
    }
}
