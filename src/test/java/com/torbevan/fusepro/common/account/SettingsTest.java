/*
 * Logs in with a second account's credentials and opens the staff hub by its route. The hub's
 * title-bar icon opens settings, where the first entry of the language dialog is chosen. The test
 * waits for the language upload, then reads the restarted settings screen, which must show
 * English. It then confirms logout in the dialog and checks that one logout request was sent, the
 * login screen opened, and the stored login state cleared.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivitySetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import harness.App;

/** The settings screen, opened from the staff hub's title bar: language, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void languageIsSwitchedAndTheAgentLogsOut() {
        App.login("81355550004", "Owner1234");
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        tap(hub, "ivSet");
        // `opened` checks and returns the start intent, and `App.open` builds the activity from
        // it.
        Activity settings = App.open(opened("ActivitySetting"));
        assertTrue(settings instanceof ActivitySetting);
        tap(settings, "setting_ll_lauguage");
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.language_content_list);
        // The first row of the language list is the one sent as "en_US" below.
        App.tap(languages.getChildAt(0));
        App.waitFor("the language uploaded", () -> !BackendStub.received("/change/language").isEmpty());
        assertEquals("en_US", BackendStub.received("/change/language").get(0).field("language"));
        // Switching the language starts the settings screen anew, so the later checks read this
        // new activity, not the old one.
        Activity english = App.next();
        assertEquals("English", text(english, "setting_tv_language"));

        tap(english, "frg_mine_ll_logout");
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm button comes from the base library's dialog layout, hence its `R` class.
        App.tap(ask.findViewById(com.example.baselibrary.R.id.btn_ok));
        opened("ActivityLogin");
        // Exactly one logout request must be sent for a single confirmation.
        assertEquals(1, BackendStub.received("/user/logout").size());
        assertFalse(SharePrefsUtil.getInstance().isLogin());
    }
}
