package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.activity.NewNaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** The hub of a returning agent, once its Flutter home is open. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Test
    public void aLinkWithoutAPageLeavesTheHomeAsItIs() {
        App.openedBefore();
        App.login();
        // the app's link names a category but no page: the launcher hands it to the hub
        App.link("openapp://app.example?categoryType=3");
        Activity hub = App.next();
        assertEquals(NewNaveActivity.class, hub.getClass());
        assertEquals("3", hub.getIntent().getStringExtra("DEEP_LINK_CATEGORY"));
        App.next(); // its Flutter home
        App.tick();
        Screens.noScreen();
    }
}
