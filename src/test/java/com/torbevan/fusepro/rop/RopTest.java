package com.torbevan.fusepro.rop;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.text;
import static com.torbevan.fusepro.ChooseSteps.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** A ROP product quoted from the buy dispatcher, bought, and its policy viewed. */
@RunWith(RobolectricTestRunner.class)
public class RopTest {

    /** Taps the view showing text, or its nearest ancestor that takes clicks. */
    private static void tap(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        App.tap(v);
        App.tick();
    }

    /** The form row (title, then its selector or input) titled title. */
    private static View row(View root, String title) {
        return (View) text(root, title).getParent().getParent();
    }

    private static void choose(View root, String title) {
        App.tap(row(root, title).findViewById(R.id.tvContent));
        App.tick();
    }

    private static void type(View root, String title, String value) {
        enter(row(root, title).findViewById(R.id.etContent), value);
    }

    private static void enter(TextView input, String value) {
        App.tap(input);
        input.setText(value);
        App.tick();
    }

    /** Ticks the box of the questionnaire's answer showing answer. */
    private static void answer(View root, String answer) {
        App.tap(((View) text(root, answer).getParent()).findViewById(R.id.checkbox));
        App.tick();
    }

    /** Swipes a form's list to its end. */
    private static void swipeToEnd(Activity screen) {
        RecyclerView list = (RecyclerView) App.view(screen, "recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.tick();
    }

    @Test
    public void quotedProductIsBoughtAndShowsAsAPolicy() {
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity one = buy(12, "PC_ROP");
        App.waitFor("the lists", () -> !BackendStub.received("/rop/queryConfigList").isEmpty());
        choose(root(one), "Date of birth");
        date(1990, 5, 15);
        choose(root(one), "Gender");
        tap(dialog(), "Male");
        type(root(one), "Weight (kg)", "70");
        type(root(one), "Height (cm)", "172");
        choose(root(one), "Marital status");
        tap(dialog(), "ROP got married");
        swipeToEnd(one);
        choose(root(one), "Occupation");
        Activity chooser = App.next();
        tap(root(chooser), "Employee");
        App.handBack(one, chooser);
        choose(root(one), "ROP annual income");
        tap(dialog(), "60,000,000 - 120,000,000");
        choose(root(one), "ROP payment type");
        tap(dialog(), "Yearly");
        App.tap(App.view(one, "btn_next"));
        Activity products = App.next();
        RecyclerView list = (RecyclerView) App.view(products, "recyclerView");
        App.waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        swipeToEnd(products);
        tap(root(products), "Life Saver Plus for 10 years");
        Activity info = App.next();
        text(root(info), "Life Saver Plus for 20 years");

        App.tap(App.view(info, "btnQuote"));
        Activity quote = App.next();
        type(root(quote), "Car get quote cusname", "Maya Kusuma");
        type(root(quote), "ROP quote mobile", "81377778888");
        type(root(quote), "Email", "maya@mail.com");
        App.tap(App.view(quote, "btnNext"));
        App.waitFor("the quotation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_tv_link) != null);
        Received quoted = BackendStub.received("/rop/orderQuotePolicy").get(0);
        assertEquals("Maya Kusuma", quoted.field("customerName"));
        assertEquals("ROP-20", quoted.field("productCode"));
        assertEquals("15/05/1990", quoted.field("birthDate"));
        ShadowDialog.getLatestDialog().onBackPressed();
        quote.onBackPressed();

        App.tap(App.view(info, "btnBuyNow"));
        Activity four = App.next();
        type(root(four), "ROP insured name", "Maya Kusuma");
        type(root(four), "Email", "maya@mail.com");
        type(root(four), "ROP insured mobile", "81377778888");
        choose(root(four), "Nationality");
        tap(dialog(), "Indonesian");
        type(root(four), "ROP insured KTP", "3171015505900001");
        choose(root(four), "ROP insured postal code");
        enter(dialog().findViewById(R.id.tv_post), "12190");
        enter(dialog().findViewById(R.id.tv_provence), "DKI Jakarta");
        enter(dialog().findViewById(R.id.tv_city), "Jakarta Selatan");
        enter(dialog().findViewById(R.id.tv_insaddress), "Jl. Sudirman 1");
        App.tap(dialog().findViewById(R.id.quote_btn_to_policy));
        App.tick();
        type(root(four), "ROP insured birth place", "Bandung");
        type(root(four), "ROP insured bank name", "BCA");
        type(root(four), "ROP insured bank account number", "1234567890");
        type(root(four), "ROP insured bank account name", "Maya Kusuma");

        tap(root(four), "Questionnaire");
        Activity questions = App.next();
        App.waitFor("the questions", () -> !BackendStub.received("/rop/queryQuestionnaire").isEmpty());
        answer(root(questions), "b.No");
        answer(root(questions), "c.None of these");
        App.tap(App.view(questions, "btnNext"));
        App.handBack(four, questions);
        App.tap(App.view(four, "btn_next"));

        Activity five = App.next();
        type(root(five), "ROP beneficiary name", "Budi Kusuma");
        choose(root(five), "ROP beneficiary relation");
        tap(dialog(), five.getResources().getStringArray(R.array.rop_beneficiary_relation)[0]);
        choose(root(five), "ROP beneficiary gender");
        tap(dialog(), "Male");
        choose(root(five), "ROP beneficiary date of birth");
        date(1988, 3, 3);
        App.tap(App.view(five, "btnNext"));

        Activity six = App.next();
        App.waitFor("the disclaimer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        App.tap(dialog().findViewById(R.id.btnOk));
        App.tap(App.view(six, "cbAgreement"));
        App.tap(App.view(six, "btnPayLater"));
        App.waitFor("the order", () -> !BackendStub.received("/rop/orderPolicy").isEmpty());
        Received order = BackendStub.received("/rop/orderPolicy").get(0);
        assertEquals("Maya Kusuma", order.field("insuredName"));
        assertEquals("maya@mail.com", order.field("insuredEmail"));
        assertEquals("3171015505900001", order.field("insuredKtpKitas"));
        assertEquals("Jakarta Selatan", order.field("insuredCity"));
        assertEquals("ROP-20", order.field("productCode"));
        assertEquals("2", order.field("paymentType"));
        assertTrue(order.field("questionnaire"), order.field("questionnaire").contains("{\"2\":\"No\"}"));
        assertTrue(order.field("beneficiaryDatas").contains("Budi Kusuma"));
        Intent pay = App.nextIntent();
        assertEquals(ActivityPaymentList.class.getName(), pay.getComponent().getClassName());

        Bundle policy = new Bundle();
        policy.putString("data", pay.getStringExtra("child_fuse_code"));
        Activity detail = App.route("/rop/RopPolicyDetails", policy);
        text(root(detail), "Maya Kusuma");
        text(root(detail), "Life Saver Plus");
        text(root(detail), "Unpaid");
        text(root(detail), "60,000,000 - 120,000,000");
    }

    @Test
    public void nextWithAnEmptyFormAsksForTheDateOfBirth() {
        Activity one = buy(12, "PC_ROP");
        App.tap(App.view(one, "btn_next"));
        App.tick();
        assertEquals("Please complete Date of birth", ShadowToast.getTextOfLatestToast());
        App.waitFor(1000, () -> false);
        assertTrue(BackendStub.received("/rop/queryProductList").isEmpty());
    }
}
