package com.torbevan.fusepro.propertyIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffPerformanceList;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertySix;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Buying property insurance from the buy dispatcher; a property policy opened as the inbox or a push opens it, and edited. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPolicyTest {

    /** Taps a row of the buy filter and picks the entry in the list it opens. */
    private static void pick(Activity filter, String row, String entry) {
        App.tap(App.view(filter, row));
        BuySteps.choose(filter, entry);
    }

    /** An address in Senayan, Jakarta, picked row by row on a screen that asks for one, and its street typed. */
    private static void senayan(Activity screen, String street) {
        pick(screen, "ll_province", "DKI Jakarta");
        pick(screen, "ll_country", "Jakarta Selatan");
        pick(screen, "llDistrict", "Kebayoran Baru");
        pick(screen, "llUrban", "Senayan");
        ((TextView) App.view(screen, "edRiskLocation")).setText(street);
    }

    /** The buy filter (buy: the screen the buy dispatcher opens), filled for a dwelling in Jakarta but for the flood question. */
    private static FragmentActivity filter(Activity buy) {
        FragmentActivity filter = (FragmentActivity) buy;
        assertEquals(1, BuySteps.times(BuySteps.root(filter), "City"));
        assertEquals(0, BuySteps.times(BuySteps.root(filter), "Country"));
        App.tap(App.view(filter, "ll_country"));
        assertEquals(filter.getString(R.string.hint_common_select_hint, filter.getString(R.string.life_ins_add_ins_province)),
                ShadowToast.getTextOfLatestToast());
        senayan(filter, "Jl. Patal Senayan No. 8");
        App.tap(App.view(filter, "ll_building"));
        Activity buildings = App.next();
        BuySteps.showing(BuySteps.root(buildings), "Rumah tinggal");
        ((TextView) App.view(buildings, "ed_region")).setText("qqq"); // no occupation matches: none is left to pick
        App.waitFor("the list emptied", () -> BuySteps.times(BuySteps.root(buildings), "Rumah tinggal") == 0);
        ((TextView) App.view(buildings, "ed_region")).setText("2976");
        BuySteps.tapText(BuySteps.root(buildings), "Rumah tinggal");
        App.handBack(filter, buildings);
        App.tap(App.view(filter, "tv_type").findViewById(R.id.llRight));
        App.tap(App.view(filter, "svClaim").findViewById(R.id.llLeft));
        App.tap(App.view(filter, "svUsing").findViewById(R.id.llLeft));
        return filter;
    }

    /**
     * Step four of buying product for the dwelling of filter(buy), outside flood zones; the product quoted first if asked.
     * Its detail shows the overriding commission that data.json gives the product (its agentTypeProfitRate).
     */
    private static Activity four(Activity buy, String product, String commission, boolean quoted) {
        FragmentActivity filter = filter(buy);
        App.tap(App.view(filter, "tv_zone").findViewById(R.id.llLeft));
        App.waitFor(1500, () -> false);
        App.tap(App.view(filter, "btn_next"));

        Activity two = App.next();
        assertEquals(ActivityPropertyTwo.class, two.getClass());
        assertEquals("Jakarta Selatan", BackendStub.received("/property/v2/district").get(0).field("city"));
        assertEquals("2976", FuseApplication.INS.getParamHolder().getPropertyProParam().getOccupation());

        BuySteps.fill(BuySteps.root(two), "Building*", "500000000"); // each field under its own label
        BuySteps.fill(BuySteps.root(two), "Contents*", "100000000");
        BuySteps.tapSelector(BuySteps.root(two), "Period*");
        BuySteps.choose(two, "1");
        BuySteps.tapSelector(BuySteps.root(two), "Start date*");
        App.tick();
        BuySteps.date(2027, 1, 10);
        BuySteps.lastRow(App.view(two, "bs2_btn_next"));
        App.tap(App.view(two, "bs2_btn_next"));
        Activity three = App.next();
        BuySteps.tapText(BuySteps.root(three), product);
        Activity detail = App.next();
        App.waitFor(1500, () -> false);
        // the product's commission by its label, once, and no coupons that it lacks; both buttons whole below the scrolling detail
        BuySteps.commissionAndCoupon(BuySteps.root(detail), commission, null);
        // each fee reads its name beside it
        assertEquals("Price after discount", Screens.labelOf(App.view(detail, "car_pro_detail_tv_discountedfee")));
        assertEquals("Total price", Screens.labelOf(App.view(detail, "car_pro_detail_tv_totalprice")));
        if (quoted) {
            App.tap(BuySteps.whole(App.view(detail, "car_pro_detail_btn_quote")));
            BuySteps.quote(App.next(), "PropertyProposal.html");
        }
        App.tap(BuySteps.whole(App.view(detail, "car_prodetail_btn_next")));
        Activity four = App.next();
        App.waitFor("the product's fields", () -> !BackendStub.received("/auto/fields").isEmpty());
        App.tick();
        return four;
    }

    /** Step four filled for Sari Dewi at the dwelling's address, and step five passed: step six. */
    private static Activity six(Activity four) {
        ((TextView) App.view(four, "sp4_ed_name")).setText("Sari Dewi"); // not the unpaid property policy at this address
        ((TextView) App.view(four, "sp4_ed_mobile")).setText("81298765432");
        ((TextView) App.view(four, "sp4_ed_province")).setText("DKI Jakarta");
        ((TextView) App.view(four, "sp4_ed_address")).setText("Jl. Patal Senayan No. 8");
        App.tap(App.view(four, "ll_male"));
        App.tap(App.view(four, "btn_next"));
        Activity five = App.next();
        App.waitFor(1500, () -> false);
        App.tap(App.view(five, "bs5_btn_next"));
        Activity six = App.next();
        App.waitFor(1500, () -> false);
        assertEquals(ActivityPropertySix.class, six.getClass());
        return six;
    }

    @Test
    public void aDwellingOutsideFloodZonesIsQuotedOrderedAndGoesOnToPayment() throws InterruptedException {
        Activity four = four(BuySteps.buy(8, "PC_PROPERTY"), "Home Fire", "15%", true);
        // each row reads its name once, over its field
        for (String name : new String[]{"Name", "Mobile", "Gender", "Date of birth", "Email", "Building area"}) {
            assertEquals(name, 1, BuySteps.times(BuySteps.root(four), name));
        }
        Activity six = six(four);
        assertEquals("Total", Screens.labelOf(App.view(six, "bs6_tv_total")));
        // its price details read each fee beside its name
        Screens.tap(six, "bs6_tv_price_detail");
        Activity prices = App.next();
        assertEquals("Admin fee", Screens.labelOf(App.view(prices, "car_price_info_tv_admfee")));
        assertEquals("Total price", Screens.labelOf(App.view(prices, "car_price_info_tv_total")));
        prices.onBackPressed();
        App.backTo(six, prices);
        App.tap(App.view(six, "sp3_cb_cmpagreement"));
        Screens.tap(six, "bs6_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/property/propertyOrder").isEmpty());
        Received order = BackendStub.received("/property/propertyOrder").get(0);
        assertEquals("Sari Dewi", order.field("insuredName"));
        assertEquals("P-PROP-01", order.field("productCode"));
        assertEquals("600000000", order.field("totalSumInsured"));
        Activity payment = App.next();
        assertEquals(ActivityPaymentList.class, payment.getClass());
        // paid in cash, the policy's detail opens from the back end's push about it: its premium, no discount, its total payment
        Screens.settle();
        Screens.tap(payment, "btn_go_policy");
        Screens.tap(Screens.dialogFragment(payment, "notChoose"), "rmCancel"); // the agent has coupons, and goes on without one
        Activity methods = App.next();
        Screens.settle();
        App.tap(Screens.row((RecyclerView) App.view(methods, "lv_paymentlist"), 2));
        Screens.settle();
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("ActivityCashPay", App.next().getClass().getSimpleName());
        Activity detail = App.open(App.tap(App.push("title", "Policy paid", "body", "Home Fire", "appAction", "APPIN_VIEW",
                "appPage", "FUSEPRO_PROPERTY_DETAIL", "PK_ID", BuySteps.lastKept(), "PRODUCTCODE", "P-PROP-01")));
        App.waitFor("the policy", () -> "Sari Dewi".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        BuySteps.amounts(detail, new String[][]{{"8", "Premium", "IDR 770.000"}, {"9", "Discount", "IDR 0"}, {"10", "Total payment", "IDR 770.000"}});
        assertEquals("Payment status", Screens.labelOf(App.view(detail, "tv_pay_status")));
        assertEquals("Paid", Screens.text(detail, "tv_pay_status"));
    }

    @Test
    public void theBuildingAreaRowGoesWithTheProductThatHidesIt() {
        Activity four = four(BuySteps.buy(8, "PC_PROPERTY"), "Home Fire Plus", "20%", false);
        // this product hides the building area (fields_property_009): its label and field go with the row
        App.waitFor("the area row hidden", () -> !App.view(four, "tv_area_title").isShown()); // once the fields' answer is read
        assertFalse(App.view(four, "sp4_ed_area").isShown());
        assertTrue(App.view(four, "sp4_ed_location").isShown());
    }

    /** The insured address, its street holding a comma, chosen at step four and opened again: it comes back whole. */
    @Test
    public void anInsuredAddressWithACommaInItsStreetOpensAgainWhole() {
        Activity four = four(BuySteps.buy(8, "PC_PROPERTY"), "Home Fire", "15%", false);
        App.tap(App.view(four, "edInsAddress"));
        Activity address = App.next();
        senayan(address, "Jl. Patal Senayan, No. 8");
        App.tap(App.view(address, "btn_next"));
        App.handBack(four, address);
        assertEquals("Jl. Patal Senayan, No. 8,Senayan,Kebayoran Baru,Jakarta Selatan,DKI Jakarta", Screens.text(four, "edInsAddress"));

        App.tap(App.view(four, "edInsAddress"));
        Activity again = App.next();
        assertEquals("Jl. Patal Senayan, No. 8", Screens.text(again, "edRiskLocation"));
        assertEquals("Senayan", Screens.text(again, "tvUrban"));
        assertEquals("DKI Jakarta", Screens.text(again, "tv_province"));
    }

    @Test
    public void aHouseInAFloodZoneIsRefused() {
        FragmentActivity filter = filter(BuySteps.buy(8, "PC_PROPERTY"));
        App.tap(App.view(filter, "tv_zone").findViewById(R.id.llRight));
        App.waitFor(1500, () -> false);
        App.tap(App.view(filter, "btn_next"));
        App.tick();

        assertNotNull(filter.getSupportFragmentManager().findFragmentByTag("dialogMsg"));
        assertNull(App.next(500));
    }

    /** The edit screen of the agent's property policy, from its detail that the back end's push about it opens. */
    private static Activity edit() {
        Activity detail = Screens.policy("FUSEPRO_PROPERTY_DETAIL", "FP8000001", "P-PROP-01");
        App.waitFor("the policy", () -> "Budi Santoso".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        assertEquals("Insured name", Screens.labelOf(App.view(detail, "tv_insname")));
        assertEquals("Coverage period", Screens.labelOf(App.view(detail, "tv_policy_date")));
        // its premium is its basic premium, admin fee and rider, with no discount
        BuySteps.amounts(detail, new String[][]{{"4", "Basic premium", "IDR 2.100.000"}, {"6", "Admin fee", "IDR 50.000"},
                {"7", "Additional risk premium", "IDR 175.000"}, {"8", "Premium", "IDR 2.325.000"}, {"9", "Discount", "IDR 0"},
                {"10", "Total payment", "IDR 2.325.000"}});
        App.waitFor("the edit button", () -> App.view(detail, "btn_edit").isShown());
        App.waitFor("the product's fields", () -> !BackendStub.received("/auto/fields").isEmpty());
        BuySteps.loaded();
        App.tap(App.view(detail, "btn_edit"));
        Activity edit = App.next();
        // the detail's reload after a saved edit is not followed: its progress dialog, shown again
        // while the edit closes, trips Robolectric's window manager at times
        detail.finish();
        return edit;
    }

    @Test
    public void theOwnersNameIsChangedOnThePolicy() {
        Activity edit = edit();
        BuySteps.fill(BuySteps.root(edit), "Name*", "Budi Santoso Wijaya"); // each field under its own label
        BuySteps.fill(BuySteps.root(edit), "Email(Optional)", "budi.wijaya@mail.example");
        BuySteps.lastRow(App.view(edit, "btn_save"));
        App.tap(App.view(edit, "btn_save"));
        assertTrue(ShadowToast.getTextOfLatestToast(), App.waitFor(20000, () -> !BackendStub.received("/property/propertyUpdate").isEmpty()));
        App.waitFor("the edit to close", edit::isFinishing); // the update is answered
        Received sent = BackendStub.received("/property/propertyUpdate").get(0);
        assertEquals("Budi Santoso Wijaya", sent.field("name"));
        assertEquals("budi.wijaya@mail.example", sent.field("email"));
        assertEquals("800001", sent.field("propertyId"));
    }

    /**
     * A staff member's order, unpaid and not reviewed, edited by the shop's owner from the staff
     * member's policies: the owner's list of them and the staff member's unpaid policies read the new name.
     */
    @Test
    public void theOwnerEditsAStaffMembersOrderAndTheListsReadIt() {
        Screens.follow(Screens.pushedPage(System.getProperty("app.baseUrl") + "/h5/promotion/index.html", "81355550005", "Staff1234"),
                "openapp://app.example?pageType=orderPolicy&categoryType=8&categoryCode=PC_PROPERTY");
        Activity six = six(four(App.next(), "Home Fire", "15%", false));
        App.tap(App.view(six, "sp3_cb_cmpagreement"));
        Screens.tap(six, "bs6_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/property/propertyOrder").isEmpty() && BackendStub.idle());
        String code = BuySteps.lastKept();

        Screens.loggedIn("81355550004", "Owner1234");
        Activity performance = App.route("/ownerStaff/ActivityStaffPerformance");
        FragmentStaffPerformanceList lastMonth = Screens.fragments(performance, FragmentStaffPerformanceList.class).get(0);
        App.waitFor("the staff list", () -> lastMonth.getAdapter().getData().size() == 1);
        View staff = Screens.row((RecyclerView) lastMonth.getView().findViewById(R.id.recyclerView), 0);
        App.tap(staff.findViewById(R.id.rlStaffPolicy));
        Activity sold = App.open(App.nextIntent());
        App.tap(Screens.row((RecyclerView) App.view(sold, "frg_datalist_xrcv"), R.id.item_policy_tv_insname, "Sari Dewi"));
        Activity detail = App.next();
        App.waitFor("the policy", () -> "Sari Dewi".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        App.waitFor("the edit button", () -> App.view(detail, "btn_edit").isShown());
        BuySteps.loaded();
        App.tap(App.view(detail, "btn_edit"));
        Activity edit = App.next();
        detail.finish(); // as in edit()
        BuySteps.fill(BuySteps.root(edit), "Name*", "Sari Dewi Lestari");
        BuySteps.lastRow(App.view(edit, "btn_save"));
        App.tap(App.view(edit, "btn_save"));
        App.waitFor("the edit to close", edit::isFinishing);
        sold.finish();
        App.tap(staff.findViewById(R.id.rlStaffPolicy));
        Activity again = App.open(App.nextIntent());
        View row = Screens.row((RecyclerView) App.view(again, "frg_datalist_xrcv"), R.id.item_policy_tv_insname, "Sari Dewi Lestari");
        assertEquals(App.app().getString(R.string.fuse_code, code), Screens.text(row, R.id.item_policy_tv_policycode));

        App.login("81355550005", "Staff1234");
        Activity unpaid = App.route("/common/ActivityUnpaidPolicyList");
        row = Screens.row((RecyclerView) App.view(unpaid, "frg_datalist_xrcv"), R.id.item_policy_tv_insname, "Sari Dewi Lestari");
        assertEquals("Home Fire", Screens.text(row, R.id.item_policy_tv_proname));
    }

    @Test
    public void anEmptyNameIsRefused() {
        Activity edit = edit();
        ((TextView) App.view(edit, "ed_name")).setText("");
        App.tap(App.view(edit, "btn_save"));
        App.tick();
        assertEquals(edit.getString(R.string.car_sp4_hint_name), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/property/propertyUpdate").isEmpty());
    }

    /** A problem reported from the title menu of the agent's property policy, as it is on a car policy's. */
    @Test
    public void aProblemIsReportedFromThePolicysMenu() {
        Activity detail = Screens.policy("FUSEPRO_PROPERTY_DETAIL", "FP8000001", "P-PROP-01");
        App.waitFor("the policy", () -> "Budi Santoso".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        // each tab's title whole: the tabs scroll
        TabLayout tabs = (TabLayout) App.view(detail, "tab_layout");
        assertEquals(5, tabs.getTabCount());
        Screens.titlesWhole(tabs);
        Screens.option(detail, 0); // Track delivery: no copy is sent, one empty message shows
        Activity track = App.next();
        App.waitFor("the answer", () -> BackendStub.idle() && App.view(track, "fl_nodata").isShown());
        assertEquals(1, BuySteps.times(BuySteps.root(track), "No tracking information yet"));
        assertEquals(0, BuySteps.times(BuySteps.root(track), "No data yet"));
        track.onBackPressed();
        App.backTo(detail, track);
        Screens.option(detail, 1); // Report a problem
        Activity report = App.next();
        RecyclerView options = (RecyclerView) App.view(report, "rcv_risklist");
        App.waitFor("the options", () -> BackendStub.idle() && options.getAdapter().getItemCount() > 0);
        assertNull(ShadowToast.getTextOfLatestToast()); // not "Policy not found"
        View first = Screens.row(options, 0);
        assertEquals("The policy data is wrong", Screens.labelOf(first.findViewById(R.id.cb_choosed)));
        assertEquals("", Screens.seen(first.findViewById(R.id.cb_choosed))); // the tick box's word claims no state
        assertFalse(first.findViewById(R.id.ed_other).isShown()); // the free text is the last option's, when ticked
        App.tap(first.findViewById(R.id.cb_choosed));
        App.tap(App.view(report, "choose_risk_btn_confirm"));
        DialogFragment thanks = Screens.dialogFragment(report, "GeneralMsgDialog");
        assertEquals("Submitted", Screens.text(thanks.requireView(), R.id.ftvTitle));
        Screens.tap(thanks, "rmSubmit");
        Received sent = BackendStub.received("/feedback/add").get(0);
        assertEquals("FP8000001", sent.field("fusecode"));
        assertEquals("1", sent.field("feedback"));
        assertTrue(report.isFinishing());
    }

    /** The staff seller's listed policy, from the unpaid policies (Dart's route), is submitted from its detail and reads under review. */
    @Test
    public void aListedPolicyIsSubmittedByItsSeller() {
        App.login("81355550005", "Staff1234");
        Activity detail = Screens.unpaidPolicy("Home Protect");
        App.waitFor("the policy", () -> "Yanti Kurnia".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        BuySteps.loaded();
        assertEquals("Submit", Screens.text(detail, "btn_pay"));
        App.tap(App.view(detail, "btn_pay"));
        App.waitFor("the submit", () -> !BackendStub.received("/policy/changeStatus").isEmpty());
        assertEquals("FP8000006", BackendStub.received("/policy/changeStatus").get(0).field("fuseCode"));
        App.waitFor("the policy under review", () -> "Under review".equals(Screens.text(detail, "tv_status")));
        assertEquals("Pay now", Screens.text(detail, "btn_pay"));
        // a problem reported on it is kept: the report reopens with the option ticked
        for (int i = 0; i < 2; i++) {
            Screens.option(detail, 1);
            Activity report = App.next();
            RecyclerView options = (RecyclerView) App.view(report, "rcv_risklist");
            App.waitFor("the options", () -> BackendStub.idle() && options.getAdapter().getItemCount() > 0);
            CheckBox first = Screens.row(options, 0).findViewById(R.id.cb_choosed);
            assertEquals(i == 1, first.isChecked());
            if (i == 0) {
                App.tap(first);
                App.tap(App.view(report, "choose_risk_btn_confirm"));
                Screens.tap(Screens.dialogFragment(report, "GeneralMsgDialog"), "rmSubmit");
            }
        }
    }

    @Test
    public void aPolicyIsReorderedWithItsOwnDataAndGoesOnToPayment() {
        Activity order = Screens.reorder();
        assertEquals("Total", Screens.labelOf(App.view(order, "bs6_tv_total")));
        // refused until the agreement is ticked
        assertThrows(App.Refused.class, () -> App.tap(App.view(order, "bs6_btn_next")));
        App.tap(App.view(order, "sp3_cb_cmpagreement"));
        App.tap(App.view(order, "bs6_btn_next"));
        App.waitFor("the order", () -> !BackendStub.received("/property/propertyOrder").isEmpty());
        Received sent = BackendStub.received("/property/propertyOrder").get(0);
        assertEquals("FP8000001", sent.field("oldPolicyNo"));
        assertEquals("Budi Santoso", sent.field("insuredName"));
        assertEquals(ActivityPaymentList.class, App.next().getClass());
    }
}
