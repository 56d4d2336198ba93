package com.torbevan.fusepro.otherIns;

import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.tapIn;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.Screens.byId;
import static com.torbevan.fusepro.Screens.dialogFragment;
import static com.torbevan.fusepro.Screens.markBeside;
import static com.torbevan.fusepro.Screens.pick;
import static com.torbevan.fusepro.Screens.policyPush;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** The legacy fixed forms of the other lines and their policy detail. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOtherFormTest {

    /** The form of the line (its name as the list shows it), chosen from the list of lines, its notice confirmed. */
    private static FragmentActivity form(String line) {
        App.login();
        FragmentActivity lines = (FragmentActivity) App.route("/otherIns/ActivityOtherList");
        tapText(root(lines), line);
        Screens.tap(dialogFragment(lines, "GeneralMsgDialog"), "rmSubmit");
        return (FragmentActivity) App.next();
    }

    /** On the form, the benefits (rows of the multiple choice opened by the field id) ticked by their boxes and confirmed. */
    private static void benefits(Activity form, String id, int count, int... ticked) {
        Screens.tap(form, id);
        Activity choice = App.next();
        RecyclerView rows = Screens.rows(choice, "rcv_risklist", count);
        for (int row : ticked) {
            Screens.tapOn(Screens.row(rows, row).findViewById(R.id.cb_choosed));
        }
        Screens.tap(choice, "choose_risk_btn_confirm");
        App.handBack(form, choice);
    }

    /** The legacy property multi-year request, chosen from the list of lines, up to its sum-and-dates step. */
    private static FragmentActivity multiYearDatesStep() {
        FragmentActivity one = form("Properti multi-tahun");
        View province = App.view(one, "foProvince");
        markBeside(byId(province, "tvTitle"), byId(province, "tvMust"));
        pick(one, "foProvince", "Jawa Timur");
        pick(one, "foCity", "Malang");
        pick(one, "foType", null);
        pick(one, "foOccupation", null);
        pick(one, "foFlood", null);
        App.tap(App.view(one, "tvSubmit"));
        FragmentActivity two = (FragmentActivity) App.next();
        assertEquals("*", ((TextView) byId(App.view(two, "foPeriod"), "tvMust")).getText().toString()); // required, marked
        type(two, "foTotal", "2000000000");
        return two;
    }

    /** The legacy property multi-year request, chosen from the list of lines, up to its insured-data step. */
    private static FragmentActivity multiYearInsuredStep() {
        FragmentActivity two = multiYearDatesStep();
        App.tap(App.view(two, "foDate"));
        date(2030, 1, 15);
        pick(two, "foPeriod", null);
        App.tap(App.view(two, "nextStep"));
        FragmentActivity three = (FragmentActivity) App.next();
        // the sum insured that the step requires is marked so, beside its name
        View total = App.view(three, "foTotalPrice");
        markBeside(byId(total, "tvTitle"), byId(total, "tvMust"));
        assertEquals("*", ((TextView) byId(total, "tvMust")).getText().toString());
        type(three, "foName", "Budi Santoso");
        type(three, "foMobileNumber", "81298765432");
        type(three, "foRiskLocation", "Jl. Patal Senayan No. 8");
        type(three, "foBuilding", "1500000000");
        type(three, "foContents", "300000000");
        return three;
    }

    @Test
    public void aLegacyPropertyMultiYearRequestIsSentWithTheFormsData() throws Exception {
        FragmentActivity insured = multiYearInsuredStep();
        // the total typed at step two is carried whole, with its thousands dots
        assertEquals("2.000.000.000", ((TextView) byId(App.view(insured, "foTotalPrice"), "tvInput")).getText().toString());
        App.tap(App.view(insured, "tvSubmit"));

        App.waitFor("the request", () -> !BackendStub.received("/other/orderExternalPolicy").isEmpty());
        Received sent = BackendStub.received("/other/orderExternalPolicy").get(0);
        assertEquals("propertyMultiyear", sent.field("policyType"));
        assertEquals("Budi Santoso", sent.field("insuredName"));
        assertEquals("Jawa Timur", sent.field("province"));
        assertEquals("2000000000", sent.field("totalSumInsured"));

        // the back end's push about the request opens its detail; choosing the quotation reloads it, with its three tabs once
        Activity detail = policyPush("other", BuySteps.lastKept(), "propertyMultiyear", "");
        tapIn(root(detail), "Insurer: PT Asuransi Contoh", "btn_accept");
        TextView status = (TextView) App.view(detail, "tv_operation_status");
        String was = status.getText().toString();
        App.tap(byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_ok"));
        App.waitFor("the reload", () -> !was.equals(status.getText().toString()));
        App.tick();
        assertEquals(3, ((TabLayout) App.view(detail, "tab_nav")).getTabCount());
        assertEquals(1, BuySteps.times(root(detail), "IDR 2.000.000.000")); // the sum insured, in the agent's currency
        // the accepted quotation's insurer and the line's insurance type, each beside its label
        assertEquals("Insurer", Screens.labelOf(BuySteps.showing(root(detail), "PT Asuransi Contoh")));
        assertEquals("Insurance type", Screens.labelOf(BuySteps.showing(root(detail), "Property")));
    }

    /** The personal accident form: the benefits asked for are chosen by their boxes in the multiple choice. */
    @Test
    public void benefitsAreChosenByTheirBoxes() {
        Activity pa = form("Kecelakaan diri (grup)");
        benefits(pa, "tv_bene_plan", 3, 0, 2);
        assertEquals("Death,Medical expenses", Screens.text(pa, "tv_bene_plan"));
    }

    /** The travel fleet form with its PIC filled, the fleet's list sent to the PIC by e-mail. */
    private static FragmentActivity fleetEmailed() {
        FragmentActivity fleet = form("Armada perjalanan");
        fill(root(fleet), "PIC name", "Dewi Lestari");
        fill(root(fleet), "PIC mobile", "81311112222");
        fill(root(fleet), "PIC email", "dewi@example.com");
        Screens.tap(fleet, "tvFleetSendEmail");
        App.waitFor("the e-mail", () -> !BackendStub.kept("fleetEmails").isEmpty());
        return fleet;
    }

    /** A travel fleet request: the fleet's list goes by e-mail to the PIC, the request is sent, and its detail shows the PIC's contact. */
    @Test
    public void aTravelFleetRequestIsSentAndItsDetailOpens() throws Exception {
        FragmentActivity fleet = fleetEmailed();
        assertEquals("dewi@example.com", BackendStub.kept("fleetEmails").get(0).get("to").getAsString());
        Screens.tap(fleet, "tvSubmit");

        App.waitFor("the request", () -> !BackendStub.received("/other/orderExternalPolicy").isEmpty());
        Received sent = BackendStub.received("/other/orderExternalPolicy").get(0);
        assertEquals("travelFleet", sent.field("policyType"));
        assertEquals("81311112222", sent.field("picMobile"));
        Activity detail = policyPush("other", BuySteps.lastKept(), "travelFleet", "");
        assertEquals("PIC email", Screens.labelOf(BuySteps.showing(root(detail), "dewi@example.com")));
        assertTrue(App.view(detail, "ftvDownload").isShown()); // the quotations came
        // the quotation, downloaded, goes to a viewer as a content Uri it may read (from Android 7 a file: Uri crashes the app)
        Screens.tap(detail, "ftvDownload");
        App.allow(detail);
        Intent viewer;
        do {
            viewer = App.nextIntent();
        } while (!Intent.ACTION_VIEW.equals(viewer.getAction()));
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The fleet's e-mail sent, a second send is told to wait; that notice closed, the next notice (a wrong e-mail) stays as it was. */
    @Test
    public void aClosedWaitNoticeLeavesTheNextNoticeAlone() {
        FragmentActivity fleet = fleetEmailed();
        Screens.tap(fleet, "tvFleetSendEmail");
        App.tap(byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "show_dis_btn_Yes"));
        fill(root(fleet), "PIC email", "dewi@example");
        Screens.tap(fleet, "tvFleetSendEmail");
        Dialog notice = ShadowDialog.getLatestDialog();
        TextView text = (TextView) byId(notice.getWindow().getDecorView(), "tv_msg_content");
        assertEquals(fleet.getString(R.string.inputEmail), text.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(notice.isShowing());
        assertEquals(fleet.getString(R.string.inputEmail), text.getText().toString());
    }

    /** A legacy health request: the other line of business and the benefits asked for reach the request and its detail. */
    @Test
    public void aLegacyHealthRequestIsSentAndItsDetailOpens() throws Exception {
        FragmentActivity health = form("Asuransi kesehatan (grup)");
        Screens.tap(health, "tv_startdate");
        date(2030, 3, 1);
        type(health, "ed_insname", "PT Sehat Sentosa");
        Screens.tap(health, "tv_insaddress");
        for (String[] field : new String[][]{{"tv_provence", "DKI Jakarta"}, {"tv_city", "Jakarta Selatan"}, {"tv_insaddress", "Jl. Sudirman 5"}}) {
            ((TextView) byId(BuySteps.dialog(), field[0])).setText(field[1]);
        }
        App.tap(byId(BuySteps.dialog(), "quote_btn_to_policy"));
        Screens.tap(health, "tv_line_of_bus");
        BuySteps.choose(health, "Others");
        fill(root(health), "Other line of business", "Hospitality");
        Screens.tap(health, "tv_ex_ins");
        BuySteps.choose(health, "No");
        benefits(health, "tv_bene_plan", 5, 0, 2);
        type(health, "ed_budget", "50000000");
        Screens.tap(health, "btn_confirm");

        App.waitFor("the request", () -> !BackendStub.received("/other/orderExternalPolicy").isEmpty());
        Received sent = BackendStub.received("/other/orderExternalPolicy").get(0);
        assertEquals("healthInsurance", sent.field("policyType"));
        assertEquals("Hospitality", sent.field("lineOfBusinessContent"));
        assertEquals("Inpatient,Dental", sent.field("benefitPlan"));
        Activity detail = policyPush("other", BuySteps.lastKept(), "healthInsurance", "");
        assertEquals("Insured name", Screens.labelOf(BuySteps.showing(root(detail), "PT Sehat Sentosa")));
        assertEquals("Budget", Screens.labelOf(BuySteps.showing(root(detail), "IDR 50.000.000")));
    }

    @Test
    public void aMultiYearRequestWithNoStartDateIsRefused() {
        FragmentActivity two = multiYearDatesStep();
        pick(two, "foPeriod", null);
        App.tap(App.view(two, "nextStep"));
        App.tick();

        String startDate = ((TextView) byId(App.view(two, "foDate"), "tvTitle")).getText().toString();
        assertEquals(two.getString(R.string.hint_common_hint, startDate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSumInsuredBelowTheBuildingAndContentsIsRefused() {
        FragmentActivity insured = multiYearInsuredStep();
        type(insured, "foTotalPrice", "1000000000");
        App.tap(App.view(insured, "tvSubmit"));
        App.tick();

        assertEquals(insured.getString(com.torbevan.fusepro.R.string.property_sp4_hint_value), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/other/orderExternalPolicy").isEmpty());
    }
}
