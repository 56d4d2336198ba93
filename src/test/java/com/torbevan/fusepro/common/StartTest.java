package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.utils.SharePrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Jobs 1 and 2: the app starts from the launcher into the guide, the login or the hub. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The agent has opened this version before: no guide, no cache reset. */
    private static void openedBefore(String version) {
        SharePrefsUtil.getInstance().putString("saved_version_forclear", version);
        SharePrefsUtil.getInstance().setFirstOpen(false);
    }

    private static String name(Activity screen) {
        String page = screen.getIntent().getStringExtra("pageName");
        return screen.getClass().getSimpleName() + (page == null ? "" : ":" + page);
    }

    @Test
    public void firstOpenShowsTheGuideThenTheLogin() {
        App.launch();
        Activity guide = App.next();
        assertEquals("GuideActivity", name(guide));
        App.waitFor("the splash pictures asked for", () -> !BackendStub.received("/homepage/image").isEmpty());
        // the agent swipes to the last page, where "Mulai" takes the place of skip / next
        ((ViewPager) App.view(guide, "guide_vp")).setCurrentItem(2);
        assertEquals(View.GONE, App.view(guide, "ll_skip").getVisibility());
        App.view(guide, "guide_btn_mulai").performClick();
        assertEquals("ActivityLogin", name(App.next()));
        assertEquals("MainActivity:loginPage", name(App.next()));
        assertFalse("the guide is shown once", SharePrefsUtil.getInstance().isFirstOpen());
    }

    @Test
    public void aLoggedInAgentGoesToTheHub() {
        openedBefore(versionName());
        App.login();
        App.launch();
        assertEquals("NewNaveActivity", name(App.next()));
        assertEquals("MainActivity:navPage", name(App.next()));
    }

    @Test
    public void aNewVersionLogsTheAgentOutAndShowsTheGuideAgain() {
        openedBefore("2.6.3");
        App.login();
        App.launch();
        assertEquals("GuideActivity", name(App.next()));
        assertFalse(SharePrefsUtil.getInstance().isLogin());
        assertEquals(versionName(), SharePrefsUtil.getInstance().getString("saved_version_forclear"));
    }

    private static String versionName() {
        try {
            return App.app().getPackageManager().getPackageInfo(App.app().getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
