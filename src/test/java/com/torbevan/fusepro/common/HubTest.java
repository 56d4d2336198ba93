package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentNewStaffHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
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

    /** An agent of a campaign taps a product of the whole grid: the back end sends the tap to the campaign's page. */
    @Test
    public void aCampaignAgentsProductOpensTheCampaignsPage() {
        Screens.loggedIn("81355550005", "Staff1234");
        FragmentNewStaffHome home = Screens.fragments(App.route("/fusepro/NewNaveStaffActivity"), FragmentNewStaffHome.class).get(0);
        RecyclerView grid = home.getView().findViewById(R.id.homeGrid);
        App.tap(Screens.row(grid, R.id.tvCategoryName, "More"));
        Activity all = App.next();
        App.tap(Screens.row((RecyclerView) App.view(all, "otherGrid"), 0));
        Activity page = App.next();
        assertEquals(ActivityPayResultWeb.class, page.getClass());
        assertEquals("DEALER24", BackendStub.received("/activity/jumpOrNot").get(0).field("campaign"));
        String url = shadowOf((WebView) App.view(page, "wv_loadweb")).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BackendStub.start() + "/h5/campaign/DEALER24/index.html?"));
    }
}
