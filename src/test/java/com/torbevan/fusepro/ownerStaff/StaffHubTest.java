package com.torbevan.fusepro.ownerStaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.fragment.FragmentPolicyNew;
import com.torbevan.fusepro.common.cs.Live800ChattingActivity;
import com.torbevan.fusepro.ownerStaff.activity.ActivityStaffPerformanceSearch;
import com.torbevan.fusepro.ownerStaff.activity.StaffPolicyActivity;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentNewStaffHome;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffMine;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffPerformanceList;
import com.torbevan.fusepro.widget.BadgeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** An owner's hub and the performance of the owner's staff, opened by Dart's routes. */
@RunWith(RobolectricTestRunner.class)
public class StaffHubTest {
    private static final String OWNER = "6281355550004";
    private static final String STAFF = "6281355550005";

    private static List<Received> staffQueries() {
        return BackendStub.received("/owner/getStaffData");
    }

    @Test
    public void anOwnerSeesEachStaffsPerformanceAndOpensTheirPolicies() {
        Screens.loggedIn("81355550004", "Owner1234"); // the hub the login opens fetches the owner's details
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        FragmentNewStaffHome home = Screens.fragments(hub, FragmentNewStaffHome.class).get(0);
        // the month's bonus and points, each beside its name
        assertEquals("Bonus", Screens.labelOf(home.getView().findViewById(R.id.homeTvBonus)));
        assertEquals("Points", Screens.labelOf(home.getView().findViewById(R.id.tvPoints)));
        for (String guide : new String[]{"Next", "Skip", "Getting started"}) { // the guide's words stay in the guide
            assertEquals(guide, 0, BuySteps.times(home.getView(), guide));
        }
        // the hub's live chat opens the service chat for this owner
        App.tap(home.getView().findViewById(R.id.btnLiveChat));
        Activity chat = App.next();
        assertTrue(chat instanceof Live800ChattingActivity);
        String page = shadowOf((WebView) App.view(chat, "web_view")).getLastLoadedUrl();
        assertTrue(page, page.contains("&info=userId%3DAG100004%26name%3D"));

        Activity performance = App.route("/ownerStaff/ActivityStaffPerformance");
        FragmentStaffPerformanceList lastMonth = Screens.fragments(performance, FragmentStaffPerformanceList.class).get(0);
        App.waitFor("the staff list", () -> lastMonth.getAdapter().getData().size() == 1);
        Received query = staffQueries().get(0);
        assertEquals(OWNER, query.field("ownerAccount"));
        assertEquals("1", query.field("month"));
        RecyclerView list = lastMonth.getView().findViewById(R.id.recyclerView);
        View row = Screens.row(list, 0);
        assertEquals("Staff Seller", Screens.text(row, R.id.tvStaffName));

        App.tap(row.findViewById(R.id.rlStaffPolicy));
        Intent policies = App.nextIntent();
        assertEquals(StaffPolicyActivity.class.getName(), policies.getComponent().getClassName());
        assertEquals(STAFF, policies.getStringExtra("staffAccount"));
        // the staff member's page lists what the staff member sold and quoted, not the owner's policies
        Activity sold = App.open(policies);
        // its bar names the page and draws no back arrow (the phone's back goes back)
        ViewGroup bar = (ViewGroup) App.view(sold, "rlBack");
        assertEquals(1, bar.getChildCount());
        assertEquals(sold.getString(R.string.inbox_type_policy), ((TextView) bar.getChildAt(0)).getText().toString());
        App.waitFor("the staff's policies", () -> sold.getString(R.string.tab_feg_policynum, 2).equals(Screens.text(sold, "tabfrg_tv_policynum")));
        // of the month whose tab the owner came from (last month's)
        List<Received> lists = BackendStub.received("/policy/policyList");
        assertEquals("1", lists.get(lists.size() - 1).field("month"));
        View first = Screens.row((RecyclerView) App.view(sold, "frg_datalist_xrcv"), 0);
        assertEquals("Rahmat Hidayat", Screens.text(first, R.id.item_policy_tv_insname));
        // the owner opens the staff member's policy
        int toasts = ShadowToast.shownToastCount();
        App.tap(first);
        Activity detail = App.next();
        App.waitFor("the policy", () -> "Rahmat Hidayat".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        // its sum insured, premium and total payment beside their names, and no message over it once its comments are answered
        assertTrue(App.view(detail, "car_photo_grid").isShown());
        BuySteps.amounts(detail, new String[][]{{"3", "Total sum insured", "IDR 708.333.333"}, {"8", "Premium", "IDR 900.000"}, {"10", "Total payment", "IDR 900.000"}});
        App.waitFor("the comments", () -> !BackendStub.received("/policy/getReconfirmComment").isEmpty() && BackendStub.idle());
        App.tick();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * The performance, opened first, counts what the seller sold: data.json's one policy of
     * IDR 900.000 twenty days ago, last month's or this month's; the seller's quotation of five
     * days before it, not paid, is not sold.
     */
    @Test
    public void thePerformanceCountsEachStaffsPoliciesAndPremium() {
        App.login("81355550004", "Owner1234");
        Activity performance = App.route("/ownerStaff/ActivityStaffPerformance");
        // one title bar, the screen's own back row with its title
        assertEquals("Staff performance", Screens.seen(App.view(performance, "tvTitle")));
        assertFalse(App.view(performance, "mytitle").isShown());
        long policies = 0;
        long premium = 0;
        for (int month = 0; month < 2; month++) {
            App.tap(((TabLayout) App.view(performance, "tabTitle")).getTabAt(month).view);
            FragmentStaffPerformanceList list = Screens.fragments(performance, FragmentStaffPerformanceList.class).get(month);
            App.waitFor("the staff list", () -> list.getAdapter().getData().size() == 1);
            View row = Screens.row((RecyclerView) list.getView().findViewById(R.id.recyclerView), 0);
            // each number under what it counts
            BuySteps.showing(row, "Premium (IDR)");
            BuySteps.showing(row, "Policies sold");
            policies += Long.parseLong(Screens.text(row, R.id.tvQuantityNum).trim());
            premium += Long.parseLong(Screens.text(row, R.id.tvPremiumNum).replaceAll("\\D", ""));
        }
        assertEquals(1, policies);
        assertEquals(900000, premium);
        App.tap(App.view(performance, "rlBack"));
        App.waitFor("the back row to close the screen", performance::isFinishing);
    }

    @Test
    public void thePolicyTabCountsThePoliciesToRenew() {
        App.login("81355550004", "Owner1234");
        FragmentPolicyNew policies = Screens.staffTab(1, FragmentPolicyNew.class);
        // the chosen tab's title reads on the tab bar
        TabLayout tabs = (TabLayout) App.view(policies.requireActivity(), "tlTItle");
        int bar = ((MaterialShapeDrawable) tabs.getBackground()).getFillColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTitle)).getCurrentTextColor(), bar) >= 3);
        // the owner's paid policy that ends within 90 days
        App.waitFor("the count", () -> "1".equals(Screens.text(policies.getView(), R.id.tv_num3)));
        assertTrue(policies.getView().findViewById(R.id.tv_num3).isShown());
        assertEquals("Policies to renew", Screens.labelOf(policies.getView().findViewById(R.id.tv_num3)));
        // the owner's unpaid request, summed beside its name
        App.waitFor("the unpaid policies", () -> policies.getView().findViewById(R.id.tv_unpaid_num).isShown());
        assertEquals("Unpaid amount", Screens.labelOf(policies.getView().findViewById(R.id.tv_unpaid_num)));
        // no Delete on the list of every policy (only the quotations' list offers it)
        assertFalse(Screens.byId(policies.getChildFragmentManager().findFragmentById(R.id.fl_fragment).getView(), "fl_checkall").isShown());
    }

    @Test
    public void theSearchNeedsANameAndFindsOnlyMatchingStaff() {
        App.login("81355550004", "Owner1234");
        Activity performance = App.route("/ownerStaff/ActivityStaffPerformance");
        FragmentStaffPerformanceList lastMonth = Screens.fragments(performance, FragmentStaffPerformanceList.class).get(0);
        App.tap(lastMonth.getView().findViewById(R.id.llSearch));
        Activity search = App.next();
        assertTrue(search instanceof ActivityStaffPerformanceSearch);
        ActivityStaffPerformanceSearch screen = (ActivityStaffPerformanceSearch) search;
        App.waitFor(1000, () -> false);
        int before = staffQueries().size();

        App.tap(App.view(search, "tvSearch"));
        assertEquals(search.getString(R.string.staff_search_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(before, staffQueries().size());

        ((TextView) App.view(search, "etSearch")).setText("nobody");
        App.tap(App.view(search, "tvSearch"));
        App.waitFor("the search", () -> staffQueries().size() == before + 1);
        assertEquals("1", staffQueries().get(before).field("month"));
        App.tick();
        assertEquals(0, screen.getAdapter().getData().size());

        ((TextView) App.view(search, "etSearch")).setText("seller");
        App.tap(App.view(search, "tvSearch"));
        App.waitFor("the staff found", () -> screen.getAdapter().getData().size() == 1);
        assertEquals(STAFF, screen.getAdapter().getData().get(0).getStaffAccount());
    }

    @Test
    public void theMeTabsSettingsRowOpensTheSettings() {
        App.login("81355550004", "Owner1234");
        FragmentStaffMine me = Screens.staffMe();
        assertFalse(me.getView().findViewById(R.id.frg_mine_ll_fittest2).isShown()); // no "Test" row
        App.tap(me.getView().findViewById(R.id.frg_mine_ll_setting));
        Screens.opened("ActivitySetting");
    }

    /**
     * The me tab's shop row marks the shop's unread inquiries: the first agent's shop has two, none
     * read yet. The agent has not opened the shop: the row asks to, and Open starts the shop's
     * first page (creating it); once opened, the row opens the shop.
     */
    @Test
    public void theMeTabMarksUnreadShopInquiriesAndOpensTheShop() {
        App.login();
        FragmentStaffMine me = Screens.staffMe();
        View shop = me.getView().findViewById(R.id.my_online_store);
        App.waitFor("the shop's row", shop::isShown);
        App.waitFor("the inquiries answered", () -> !BackendStub.received("/smallShop/newInquires").isEmpty() && BackendStub.idle());
        View mark = me.getView().findViewById(R.id.vSpot);
        App.waitFor(2000, () -> !mark.isShown()); // a tab told of no unread inquiry hides the mark
        assertTrue(mark.isShown());

        App.tap(shop);
        Screens.tap(Screens.dialogFragment(me.getChildFragmentManager(), "GeneralMsgDialog"), "rmSubmit");
        Intent first = Screens.opened("MainMicroShopActivity");
        assertTrue(first.getBooleanExtra("openStore", false));
        Activity store = App.open(first);
        App.tap(App.view(store, "titile_rl_left")); // the title bar's back arrow
        App.backTo(me.requireActivity(), store);
        App.tap(shop);
        assertFalse(Screens.opened("MainMicroShopActivity").getBooleanExtra("openStore", true));
    }

    /**
     * The owner, a member the app has not greeted yet, skips the hub's guide and closes its ad; the
     * owner's details need no update, so the hub goes on to greet the new member.
     */
    @Test
    public void theHubGreetsANewMemberOnceItsAdIsClosed() {
        Screens.loggedIn("81355550004", "Owner1234");
        Activity hub = App.route("/fusepro/NewNaveStaffActivity");
        App.allow(hub);
        BuySteps.tapText(hub.getWindow().getDecorView(), "Skip");
        App.waitFor("the hub's ad", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && BuySteps.dialog().findViewById(R.id.ftvContent) == null);
        BuySteps.tapText(BuySteps.dialog(), "\u2715");
        App.waitFor("the member's greeting", () -> ShadowDialog.getLatestDialog() instanceof BadgeDialog && ShadowDialog.getLatestDialog().isShowing());
        BuySteps.showing(BuySteps.dialog(), hub.getString(R.string.congrats_content));
    }

    /** The owner filters a staff member's policies by a status, searches, then by a type: the search is offered again. */
    @Test
    public void aTypePickedAfterAStatusOffersTheSearchAgain() {
        App.login("81355550004", "Owner1234");
        Activity performance = App.route("/ownerStaff/ActivityStaffPerformance");
        FragmentStaffPerformanceList lastMonth = Screens.fragments(performance, FragmentStaffPerformanceList.class).get(0);
        App.waitFor("the staff list", () -> lastMonth.getAdapter().getData().size() == 1);
        App.tap(Screens.row((RecyclerView) lastMonth.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.rlStaffPolicy));
        Activity sold = App.open(App.nextIntent());
        View search = App.view(sold, "btnSearch");
        App.tap(App.view(sold, "llStatus"));
        App.tapRow((ListView) shadowOf(App.app()).getLatestPopupWindow().getContentView(), 1);
        assertTrue(search.isShown());
        App.tap(search);
        assertFalse(search.isShown());
        App.tap(App.view(sold, "llTypes"));
        App.tapRow((ListView) shadowOf(App.app()).getLatestPopupWindow().getContentView(), 1); // the second type, the second status still chosen
        assertTrue(search.isShown());
    }
}
