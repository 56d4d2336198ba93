package com.torbevan.fusepro.smeReplacement;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.opened;
import static com.torbevan.fusepro.BuySteps.press;
import static com.torbevan.fusepro.BuySteps.pressIn;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.shown;
import static com.torbevan.fusepro.BuySteps.tap;
import static com.torbevan.fusepro.BuySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** SME business insurance (category 13) quoted from the buy dispatcher, and its policy completed. */
@RunWith(RobolectricTestRunner.class)
public class SmeTest {

    /** Opens the comparison of Team Health and its quote form (step 2 of 3). */
    private static Activity quoteForm() {
        Activity products = buy(13, "PC_SME");
        pressIn(root(products), "Team Health", "llAdd");
        App.tap(App.view(products, "btnCompare"));
        Activity compare = App.next();
        App.waitFor("the comparison", () -> !BackendStub.received("/sme/v2/product/compare/benefit/item/list").isEmpty());
        pressIn(root(compare), "Team Health", "tvSelect");
        return App.next();
    }

    /** Swipes the open bottom sheet up all the way. */
    private static View expanded(View sheet) {
        BottomSheetBehavior.from(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        App.tick();
        return sheet;
    }

    /** The latest dialog, once it is the one that holds the view id (a dialog fragment shows as it starts). */
    private static View sheet(String what, int id) {
        App.waitFor(what, () -> dialog().findViewById(id) != null);
        return dialog();
    }

    /** Taps the plus of a headcount row of the open headcount sheet n times. */
    private static void add(View sheet, int row, int n) {
        View counter = sheet.findViewById(row);
        for (int i = 0; i < n; i++) {
            App.tap(counter.findViewById(R.id.imgIncrease));
        }
    }

    /** Quotes Team Health for 5 employees and returns the success screen. */
    private static Activity quote() {
        Activity quote = quoteForm();
        text(root(quote), "Team Health");
        pressIn(root(quote), "Plan 1", "llChooseNum");
        View sheet = sheet("the headcount sheet", R.id.empMale);
        add(sheet, R.id.empMale, 3);
        add(sheet, R.id.empFemale, 2);
        App.tap(expanded(sheet).findViewById(R.id.btnDone));
        App.tick();
        text(root(quote), "5");
        // the second inpatient plan of the plan sheet, confirmed in its detail
        pressIn(root(quote), "Plan 1", "llChooseInpatient");
        tap(sheet("the plan sheet", R.id.rvPlans), "Inpatient Gold");
        App.tap(shown(sheet("the plan's detail", R.id.rlBack), "btnDone"));
        App.tick();
        text(root(quote), "Inpatient Gold");
        press(quote, "btnGetQuote");
        Activity confirm = App.open(opened("ActivityInitQuote"));
        press(confirm, "btnInsNow");
        return App.open(opened("ActivitySubmitSuccess"));
    }

    private static String policy() {
        return BackendStub.kept("policies").get(0).get("fusePolicyCode").getAsString();
    }

    @Test
    public void quotedTeamHealthGivesTheHrLink() {
        Activity done = quote();
        Received order = BackendStub.received("/sme/v2/create/quote").get(0);
        assertEquals("SME-01", order.field("productCode"));
        assertTrue(order.body, order.body.contains("SME-01-IP2"));
        TextView link = (TextView) shown(root(done), "tvUrl2");
        assertTrue(link.getText().toString(), link.getText().toString().endsWith("/sme/hr/" + policy()));
    }

    @Test
    public void theQuotedPolicyIsCompletedThroughTheHrLink() {
        quote();
        Bundle extras = new Bundle();
        extras.putString("data", policy());
        Activity detail = App.route("/sme/ActivitySMEPolicyDetail", extras);
        assertEquals(policy(), text(root(detail), policy()).getText().toString());
        App.tap(App.view(detail, "btnComplete"));
        App.tick();
        View complete = sheet("the HR link", R.id.tvUrl2);
        TextView link = (TextView) shown(complete, "tvUrl2");
        assertTrue(link.getText().toString(), link.getText().toString().endsWith("/sme/hr/" + policy()));
        App.tap(shown(complete, "tvCopyUrl2"));
        ClipboardManager clip = App.app().getSystemService(ClipboardManager.class);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(link.getText()));
    }

    @Test
    public void noEmployeesIsRefused() {
        Activity quote = quoteForm();
        pressIn(root(quote), "Plan 1", "llChooseNum");
        App.tap(expanded(sheet("the headcount sheet", R.id.empMale)).findViewById(R.id.btnDone));
        App.tick();
        assertEquals("Please enter at least one employee", ShadowToast.getTextOfLatestToast());
    }
}
