package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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

    /** The app's link to a page whose address holds a percent sign (a 50% offer): the hub opens with that page. */
    @Test
    public void aLinkToAPageWithAPercentSignOpensTheHub() {
        App.openedBefore();
        App.login();
        String page = BackendStub.start() + "/h5/offer.html?title=50%";
        App.link("openapp://app.example?jumplink=" + android.net.Uri.encode(page));
        Activity hub = App.next();
        assertEquals(NewNaveActivity.class, hub.getClass());
        assertEquals(page, hub.getIntent().getStringExtra("APP_WEB_VIEW_URL"));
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

    /**
     * A staff agent puts a product in another place of the whole grid (Edit, a tile dragged onto
     * one of the second row, Save): back on the hub, its grid reads the new order.
     */
    @Test
    public void aTileDraggedInTheWholeGridMovesOnTheHub() {
        Screens.loggedIn("81355550005", "Staff1234");
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        App.allow(hub); // while the hub's prompt is open, the grid's result would go to it
        FragmentNewStaffHome home = Screens.fragments(hub, FragmentNewStaffHome.class).get(0);
        RecyclerView grid = home.getView().findViewById(R.id.homeGrid);
        App.tap(Screens.row(grid, R.id.tvCategoryName, "More"));
        Activity all = App.next();
        View hint = App.view(all, "tvDragHint");
        assertEquals("", Screens.seen(hint));
        Screens.tap(all, "tvEdit");
        assertEquals("Save", Screens.seen(App.view(all, "tvEdit")));
        assertEquals("Drag to reorder", Screens.seen(hint));
        RecyclerView tiles = (RecyclerView) App.view(all, "otherGrid");
        String first = Screens.text(Screens.row(tiles, 0), R.id.tvCategoryName);
        String second = Screens.text(Screens.row(tiles, 1), R.id.tvCategoryName);
        Screens.drag(tiles, Screens.row(tiles, 0), Screens.row(tiles, 5));
        Screens.tap(all, "tvEdit");
        assertEquals("Edit", Screens.seen(App.view(all, "tvEdit")));
        assertEquals("", Screens.seen(hint));
        Screens.tap(all, "rlBack");
        App.handBack(hub, all);
        App.backTo(hub, all);
        assertEquals(second, Screens.text(Screens.row(grid, 0), R.id.tvCategoryName));
        assertEquals(first, Screens.text(Screens.row(grid, 5), R.id.tvCategoryName));
    }
}
