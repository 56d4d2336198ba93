package com.torbevan.fusepro.common;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.torbevan.fusepro.common.activity.NewNaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** The hub of a returning agent, once its Flutter home is open. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /** A returning agent who logged in before: the launcher goes straight to the hub. */
    private static Activity hub() {
        App.openedBefore();
        App.login();
        App.launch();
        return App.next();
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
