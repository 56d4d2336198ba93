/*
 * Starts the app from its launcher in three stored states and follows the screens it opens in
 * turn. A first open passes through the guide pager to the login screen and then the Dart page,
 * clearing the first-open flag. A logged-in agent reaches the hub, which hands the Dart home its
 * page name and loads the tracking config. An install recorded under another version is logged out
 * and sent back to the guide, with the current version saved.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.TrackConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** The app starts from the launcher into the guide, the login or the hub. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Joins the activity's simple class name with its pageName extra, e.g. "MainActivity:navPage",
     * or gives the bare class name when the extra is absent.
     */
    private static String name(Activity screen) {
        String page = screen.getIntent().getStringExtra("pageName");
        return screen.getClass().getSimpleName() + (page == null ? "" : ":" + page);
    }

    @Test
    public void firstOpenShowsTheGuideThenTheLogin() {
        App.launch();
        Activity guide = App.next();
        assertEquals("GuideActivity", name(guide));
        // The guide asks for its pictures asynchronously; this waits until the stub has recorded
        // that request.
        App.waitFor("the splash pictures asked for", () -> !BackendStub.received("/homepage/image").isEmpty());
        // page one offers skip and next; "Mulai" takes their place on the last page
        assertFalse(App.view(guide, "guide_btn_mulai").isShown());
        App.tap(App.view(guide, "guide_btn_next"));
        ViewPager pages = (ViewPager) App.view(guide, "guide_vp");
        assertEquals(1, pages.getCurrentItem());
        // Sets page 2 directly instead of simulating swipe gestures.
        pages.setCurrentItem(2); // the agent swipes on
        assertFalse(App.view(guide, "ll_skip").isShown());
        App.tap(App.view(guide, "guide_btn_mulai"));
        assertEquals("ActivityLogin", name(App.next()));
        assertEquals("MainActivity:loginPage", name(App.next()));
        assertFalse("the guide is shown once", SharePrefsUtil.getInstance().isFirstOpen());
    }

    /** The hub hands over to the Flutter home and fetches the tracking config. */
    @Test
    public void aLoggedInAgentGoesToTheHub() {
        App.openedBefore();
        App.login();
        App.launch();
        assertEquals("NewNaveActivity", name(App.next()));
        assertEquals("MainActivity:navPage", name(App.next()));
        assertTrue(App.toDart("messageChannel").toString().contains("\"pageName\":\"navPage\""));
        // The config arrives asynchronously, so the test polls until its period turns positive
        // before reading its values.
        App.waitFor("the tracking config", () -> TrackConfig.getInstance().getTrackConfigBean().period > 0);
        assertEquals(86400000, TrackConfig.getInstance().getTrackConfigBean().period);
        assertTrue(TrackConfig.getInstance().getTrackConfigBean().getTime() > 0);
        assertTrue(BackendStub.received("/f4/api/log/track/config").get(0).field("userToken").length() > 0);
    }

    @Test
    public void aNewVersionLogsTheAgentOutAndShowsTheGuideAgain() {
        App.openedBefore("2.6.3");
        App.login();
        App.launch();
        assertEquals("GuideActivity", name(App.next()));
        assertFalse(SharePrefsUtil.getInstance().isLogin());
        assertEquals(versionName(), SharePrefsUtil.getInstance().getString("saved_version_forclear"));
    }

    /**
     * Reads the installed versionName; the checked lookup exception is rethrown unchecked so the
     * calling test needs no throws clause.
     */
    private static String versionName() {
        try {
            return App.app().getPackageManager().getPackageInfo(App.app().getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
