package com.torbevan.fusepro.rop;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.pick;
import static com.torbevan.fusepro.BuySteps.press;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.tap;
import static com.torbevan.fusepro.BuySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Job 47: a ROP product quoted from the buy dispatcher, and its policy viewed. */
@RunWith(RobolectricTestRunner.class)
public class RopTest {

    @Test
    public void quotedProductShowsAsAPolicy() {
        App.login();
        Activity one = buy(12, "PC_ROP", "Return of premium life insurance", "/rop/RopStepOneActivity");
        App.waitFor("the lists", () -> !BackendStub.received("/rop/queryConfigList").isEmpty());
        pick(root(one), "Date of birth");
        ((DatePicker) dialog().findViewById(R.id.new_act_date_picker)).updateDate(1990, 4, 15);
        App.tap(dialog().findViewById(R.id.btn_ok));
        pick(root(one), "Gender");
        tap(dialog(), "Male");
        fill(root(one), "Weight (kg)", "70");
        fill(root(one), "Height (cm)", "172");
        pick(root(one), "Marital status");
        tap(dialog(), "ROP got married");
        pick(root(one), "Occupation");
        Activity chooser = App.next();
        tap(root(chooser), "Employee");
        shadowOf(one).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        pick(root(one), "ROP annual income");
        tap(dialog(), "60,000,000 - 120,000,000");
        pick(root(one), "ROP payment type");
        tap(dialog(), "Yearly");
        press(one, "btn_next");
        Activity products = App.next();
        tap(root(products), "Life Saver for 5 years");
        Activity info = App.next();
        text(root(info), "Life Saver for 10 years");
        press(info, "btnQuote");
        Activity quote = App.next();
        fill(root(quote), "Car get quote cusname", "Siti Aminah");
        fill(root(quote), "ROP quote mobile", "81377778888");
        fill(root(quote), "Email", "siti@mail.com");
        press(quote, "btnNext");
        App.waitFor("the quotation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_tv_link) != null);
        String link = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.quote_tv_link)).getText().toString();

        Received sent = BackendStub.received("/rop/orderQuotePolicy").get(0);
        assertEquals("Siti Aminah", sent.field("customerName"));
        assertEquals("ROP-10", sent.field("productCode"));
        assertEquals("15/05/1990", sent.field("birthDate"));
        assertEquals("2", sent.field("paymentType"));

        Bundle policy = new Bundle();
        policy.putString("data", link.substring(link.indexOf("fuseCode=") + 9));
        Activity detail = App.route("/rop/RopPolicyDetails", policy);
        text(root(detail), "Siti Aminah");
        text(root(detail), "Life Saver");
        text(root(detail), "Unpaid");
        text(root(detail), "60,000,000 - 120,000,000");
    }

    @Test
    public void nextWithAnEmptyFormAsksForTheDateOfBirth() {
        App.login();
        Activity one = buy(12, "PC_ROP", "Return of premium life insurance", "/rop/RopStepOneActivity");
        press(one, "btn_next");
        assertEquals("Please complete Date of birth", ShadowToast.getTextOfLatestToast());
        App.waitFor(1000, () -> false);
        assertTrue(BackendStub.received("/rop/queryProductList").isEmpty());
    }
}
