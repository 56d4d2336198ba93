package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.TrackConfig;
import com.torbevan.fusepro.common.activity.NewNaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** The hub after login hands over to the Flutter home and fetches the tracking config. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /** A returning agent who logged in before: the launcher goes straight to the hub. */
    private static Activity hub() {
        SharePrefsUtil.getInstance().setFirstOpen(false);
        SharePrefsUtil.getInstance().putString("saved_version_forclear", "2.6.4");
        App.login();
        App.launch();
        return App.next();
    }

    @Test
    public void theHubOpensTheFlutterHomeAndFetchesTheTrackingConfig() {
        Activity hub = hub();
        assertEquals(NewNaveActivity.class, hub.getClass());
        Activity home = App.next();
        assertEquals("com.example.idflutter.MainActivity", home.getClass().getName());
        assertTrue(App.toDart("messageChannel").toString().contains("\"pageName\":\"navPage\""));

        App.waitFor("the tracking config", () -> TrackConfig.getInstance().getTrackConfigBean().period > 0);
        assertEquals(86400000, TrackConfig.getInstance().getTrackConfigBean().period);
        assertTrue(TrackConfig.getInstance().getTrackConfigBean().getTime() > 0);
        assertTrue(BackendStub.received("/f4/api/log/track/config").get(0).field("userToken").length() > 0);
    }

    @Test
    public void aNewIntentWithoutADeepLinkLeavesTheHomeAsItIs() {
        Activity hub = hub();
        App.next();
        shadowOf(App.app()).clearNextStartedActivities();
        Intent again = new Intent(App.app(), NewNaveActivity.class).putExtra("DEEP_LINK_CATEGORY", "3");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(hub, again);
        App.tick();
        assertNull(shadowOf(App.app()).getNextStartedActivity());
    }
}
