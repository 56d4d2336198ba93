package com.torbevan.fusepro.healthIns;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.choose;
import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.loaded;
import static com.torbevan.fusepro.BuySteps.photoSlot;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.shown;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Individual health cover bought from the buy dispatcher; its policy detail and documents. */
@RunWith(RobolectricTestRunner.class)
public class HealthInsTest {

    /** Opens the insured of step three's row showing tab, fills what the product requires and gives them back. */
    private static void insured(Activity three, String tab, String name, String mobile, String ktp) {
        loaded(); // the product's fields, which the form marks, came with step three
        tapText(root(three), tab);
        Activity insured = App.next();
        assertEquals(1, times(root(insured), "Name")); // the name's label, once
        photoSlot(App.view(insured, "img_exphoto")); // the first photo row's slot
        // each field under its label, marked required (*) or optional as the product asks
        fill(root(insured), "Name*", name);
        fill(root(insured), "Mobile(Optional)", mobile);
        fill(root(insured), "Occupation*", "Teacher");
        fill(root(insured), "KTP / SIM number*", ktp);
        ShadowToast.reset();
        tap(insured, "addins_btn_add"); // the date of birth left empty: refused
        assertEquals(insured.getString(R.string.hint_common_hint, "Date of birth"), ShadowToast.getTextOfLatestToast());
        tap(insured, "ll_birthdate");
        date(1990, 5, 12);
        tap(insured, "addins_btn_add");
        App.handBack(three, insured);
    }

    /** From step one up to "pay later": the family's health order as the back end received it. */
    private static Received orderFamilyCare(Activity one) {
        tap(one, "ll_ins_type");
        choose(one, "Family");
        // the family's rows: the individual's age row goes with its label, and a parent's rows show once ticked
        assertEquals(0, times(root(one), "Age"));
        assertEquals(0, times(root(one), "Husband's age"));
        tap(one, "ll_province");
        choose(one, "DKI Jakarta");
        tap(one, "ll_city");
        choose(one, "Jakarta Selatan");
        tap(one, "llHusband");
        assertEquals(1, times(root(one), "Husband's age"));
        ((TextView) App.view(one, "ed_male_age")).setText("35");
        ((TextView) App.view(one, "ed_male_height")).setText("170");
        ((TextView) App.view(one, "ed_male_weight")).setText("65");
        tap(one, "llWIfe");
        ((TextView) App.view(one, "ed_female_age")).setText("33");
        ((TextView) App.view(one, "ed_female_height")).setText("160");
        ((TextView) App.view(one, "ed_female_weight")).setText("55");
        tap(one, "norsp1_btn_next");
        assertEquals(one.getString(R.string.hint_common_select_hint, one.getString(R.string.health_coverage_title)),
                ShadowToast.getTextOfLatestToast());
        tap(one, "ll_coverage");
        choose(one, "Inpatient");
        tap(one, "filter_ll_startdate");
        date(2027, 2, 1);
        tap(one, "norsp1_btn_next");
        Activity list = App.next();
        tapText(root(list), "Family Health Care");
        Activity detail = App.next();
        showing(root(detail), "Family Health Care");
        // its commission, by its label, and its coupons in the frame of points and coupons, each once; Buy now whole
        commissionAndCoupon(App.view(detail, "flPointCoupon"), "12%", detail.getString(R.string.inbox_type_coupon));
        App.tap(whole(App.view(detail, "normal_prodetail_btn_next")));
        Activity three = App.next();
        insured(three, "Husband", "Budi Anggoro", "81366664444", "3174011205900001");
        insured(three, "Wife", "Dewi Anggraini", "81366665555", "3174014506920002");
        tap(three, "ll_fill_question");
        Activity questions = App.next();
        for (int page = 0; page < 2; page++) { // one page of questions for each insured
            View none = showing(root(questions), "None of the above");
            App.tap(((View) none.getParent()).findViewById(R.id.fl_cb));
            RecyclerView others = (RecyclerView) shown(root(questions), "lv_question2");
            for (int i = 0; i < others.getChildCount(); i++) {
                App.tap(others.getChildAt(i).findViewById(R.id.tv_no));
            }
            tap(questions, "btn_next");
        }
        App.handBack(three, questions);
        tap(three, "norsp3_btn_next");
        Activity four = App.next();
        assertEquals("Name", Screens.labelOf(showing(root(four), "Dewi Anggraini")));
        assertEquals("Total", Screens.labelOf(App.view(four, "norsp5_tv_bottom_total")));
        assertEquals(0, times(root(four), "Agree") + times(root(four), "Question")); // the agreement reads its sentence
        tap(four, "sp3_cb_cmpagreement");
        tap(four, "norsp5_btn_next");
        App.waitFor("the order", () -> !BackendStub.received("/health/order").isEmpty());
        return BackendStub.received("/health/order").get(0);
    }

    @Test
    public void familyCareIsOrderedForBothInsured() {
        Activity one = buy(9, "PC_HEALTH");
        tap(one, "ll_ins_type");
        choose(one, "Individual");
        assertTrue(((CompoundButton) App.view(one, "cb_male")).isChecked()); // the gender the step starts with and sends
        EditText height = (EditText) App.view(one, "ed_single_height");
        for (char key : "170.55".toCharArray()) {
            height.append(String.valueOf(key)); // typed key by key: the height takes one decimal place
        }
        assertEquals("170.5", height.getText().toString());
        Received order = orderFamilyCare(one);
        assertEquals("HLT-FAM", order.field("productCode"));
        assertEquals("840000", order.field("policyAmount"));
        JsonArray insured = order.json().getAsJsonObject().getAsJsonArray("insuredList");
        assertEquals("Budi Anggoro", insured.get(0).getAsJsonObject().get("insuredName").getAsString());
        assertEquals("Dewi Anggraini", insured.get(1).getAsJsonObject().get("insuredName").getAsString());
        assertEquals("33", insured.get(1).getAsJsonObject().get("age").getAsString());
    }

    @Test
    public void theHealthPolicyShowsAndItsWordingIsSentToTheAgent() {
        orderFamilyCare(buy(9, "PC_HEALTH"));
        Screens.opened("ActivityPaymentList"); // the order goes on to be paid; the agent pays later
        Activity detail = Screens.unpaidPolicy("Family Health Care");
        assertEquals("Budi Anggoro", ((TextView) showing(root(detail), "Family Health Care").getRootView()
                .findViewById(R.id.tv_insname)).getText().toString());
        showing(root(detail), "Unpaid");
        assertEquals("Insured name", Screens.labelOf(App.view(detail, "tv_insname")));
        // the detail scrolls above Pay, which shows whole; its premium tab lists both insured
        whole(App.view(detail, "btn_pay"));
        assertFalse(App.view(detail, "btn_edit").isShown()); // nothing handles Edit
        View wife = Screens.row(Screens.rows(detail, "recycler_view", 2), 1);
        assertEquals("Wife", Screens.labelOf(wife.findViewById(R.id.tv_amount)));
        Screens.markBeside(wife.findViewById(R.id.tv_title), wife.findViewById(R.id.tv_amount)); // her premium beside her
        Screens.option(detail, 2); // the menu's product file option opens the documents page
        Activity documents = App.next();
        showing(root(documents), "Policy wording");
        tap(documents, "ftvSend1");
        App.waitFor("the document sent", () -> !BackendStub.received("/health/sendFile").isEmpty());
        Received sent = BackendStub.received("/health/sendFile").get(0);
        assertEquals("1", sent.field("fileType"));
        assertEquals("1", sent.field("toWhere"));
    }
}
