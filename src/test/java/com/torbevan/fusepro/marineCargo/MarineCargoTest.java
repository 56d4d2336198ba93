package com.torbevan.fusepro.marineCargo;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.press;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.tap;
import static com.torbevan.fusepro.BuySteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Job 45: buy marine cargo insurance (category 11) from the buy dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class MarineCargoTest {

    @Test
    public void airCargoIsOrdered() {
        App.login();
        Activity steps = buy(11, "PC_MARINE_CARGO", "Marine cargo insurance", "/marineCargo/marineCargo");
        // the step shows its loading dialog until the conveyance types are in
        App.waitFor("the conveyance types", () -> !BackendStub.received("/mc/queryConfig").isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        press(steps, "tvContent");
        tap(dialog(), "Udara");
        press(steps, "btn_next");
        fill(root(steps), "Flight number", "GA-880");
        fill(root(steps), "Flight name", "Garuda");
        fill(root(steps), "Airline number", "GA");
        fill(root(steps), "Total sum insured", "100000000");
        press(steps, "btn_next");
        tap(root(steps), "Cargo All Risks");
        Activity detail = App.next();
        text(root(detail), "IDR 250.000");
        press(detail, "car_prodetail_btn_next");
        fill(root(steps), "Cargo insured name", "Budi Santoso");
        fill(root(steps), "Cargo insured mobile", "81299990000");
        press(steps, "btn_next");
        text(root(steps), "IDR 310.000");
        press(steps, "cbTerms");
        press(steps, "btnPayLater");

        App.waitFor("the order", () -> !BackendStub.received("/mc/orderPolicy").isEmpty());
        Received order = BackendStub.received("/mc/orderPolicy").get(0);
        assertEquals("Budi Santoso", order.field("insuredName"));
        assertEquals("GA-880", order.field("flightNumber"));
        assertEquals("100000000", order.field("totalSumInsured"));
        assertEquals("310000", order.field("policyAmount"));
    }

    @Test
    public void nextWithoutAConveyanceTypeStaysOnStepOne() {
        App.login();
        Activity steps = buy(11, "PC_MARINE_CARGO", "Marine cargo insurance", "/marineCargo/marineCargo");
        press(steps, "btn_next");
        assertEquals("Please select Cargo content title 1", ShadowToast.getTextOfLatestToast());
        assertEquals("(1/5)", ((TextView) App.view(steps, "tvStep")).getText().toString());
    }
}
