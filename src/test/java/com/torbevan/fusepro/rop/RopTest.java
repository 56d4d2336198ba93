/*
 * Robolectric tests drive the ROP buying flow through the app's screens against a stubbed back
 * end, checking both what the screens show and which requests reach the back end. tenYears fills
 * the first step and opens the 10-year product's information, and quoteFor asks for a quote from
 * that screen; the other steps build on these two. The main test goes on through steps four to
 * six, orders with pay later, then opens the policy again from the unpaid policies. Another test
 * follows a web page's buy link twice, so tenYears is told how many list requests came before. A
 * third test checks that an empty first step is refused.
 */
package com.torbevan.fusepro.rop;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.choose;
import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.leaveQuote;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapSelector;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** A ROP product quoted from the buy dispatcher, bought, and its policy viewed from the unpaid policies. */
@RunWith(RobolectricTestRunner.class)
public class RopTest {

    /**
     * Taps the field before typing, as an agent would, so any focus handling runs; the tick then
     * lets the screen act on the entry before the next field is touched.
     */
    private static void enter(TextView input, String value) {
        App.tap(input);
        input.setText(value);
        App.tick();
    }

    /** Ticks the box of the questionnaire's answer showing answer. */
    private static void answer(View root, String answer) {
        // The answer's text and its checkbox share one parent, so the box is found through the
        // parent of the view that showing returns.
        App.tap(((View) showing(root, answer).getParent()).findViewById(R.id.checkbox));
        App.tick();
    }

    /** Swipes a form's list to its end. */
    private static void swipeToEnd(Activity screen) {
        // Scrolling to the last index (item count minus one) brings the lower rows into view so
        // they are laid out and can be found by their labels.
        RecyclerView list = (RecyclerView) App.view(screen, "recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.tick();
    }

    /**
     * Permissions are granted before any screen opens, so no permission prompt interrupts the
     * flow.
     */
    @Test
    public void quotedProductIsBoughtAndShowsAsAPolicy() {
        // the app's screens ask for location and phone state as they open: the agent allowed them on the first one
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // 0 is passed because this is the first visit, so any recorded list request means the
        // lists have come.
        Activity info = tenYears(buy(12, "PC_ROP"), 0);
        showing(root(info), "Life Saver Plus for 20 years");
        // no commission or coupons that the product lacks (no "Overriding commission" placeholder)
        commissionAndCoupon(root(info), null, null);
        // A "Back" text would be a separate button; the only way back should be the title bar's
        // arrow.
        assertEquals(0, times(root(info), "Back")); // no button that does nothing: the title bar's arrow goes back
        // each fee reads its name beside it, no placeholder rows of riders or a badge
        assertEquals("Total price", Screens.labelOf(App.view(info, "car_pro_detail_tv_totalprice")));
        assertEquals(0, times(root(info), "Riders") + times(root(info), "Member badge"));

        // Waits until the quotation dialog carries its link view, which means the quote request
        // was answered.
        Activity quote = quoteFor(info);
        App.waitFor("the quotation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_tv_link) != null);
        // The date of birth picked in tenYears (1990, 5, 15) is sent as day/month/year,
        // "15/05/1990"; name and product code come from quoteFor and the chosen product.
        Received quoted = BackendStub.received("/rop/orderQuotePolicy").get(0);
        assertEquals("Maya Kusuma", quoted.field("customerName"));
        assertEquals("ROP-20", quoted.field("productCode"));
        assertEquals("15/05/1990", quoted.field("birthDate"));
        leaveQuote(quote);

        App.tap(App.view(info, "btnBuyNow"));
        Activity four = App.next();
        fill(root(four), "Insured name", "Maya Kusuma");
        fill(root(four), "Email", "maya@mail.com");
        fill(root(four), "Mobile number", "81377778888");
        tapSelector(root(four), "Nationality");
        tapText(dialog(), "Indonesian");
        fill(root(four), "Insured's KTP number", "3171015505900001");
        // The postcode selector opens a dialog whose fields are filled one by one with enter, then
        // confirmed before the form continues.
        tapSelector(root(four), "Insured's postcode");
        enter(dialog().findViewById(R.id.tv_post), "12190");
        enter(dialog().findViewById(R.id.tv_provence), "DKI Jakarta");
        enter(dialog().findViewById(R.id.tv_city), "Jakarta Selatan");
        enter(dialog().findViewById(R.id.tv_insaddress), "Jl. Sudirman 1");
        App.tap(dialog().findViewById(R.id.quote_btn_to_policy));
        App.tick();
        fill(root(four), "Insured's place of birth", "Bandung");
        fill(root(four), "Insured's bank name", "BCA");
        fill(root(four), "Insured's bank account number", "1234567890");
        fill(root(four), "Insured's bank account name", "Maya Kusuma");

        // The questionnaire's questions come from the back end, so answers are ticked only after
        // its request is recorded.
        tapText(root(four), "Questionnaire");
        Activity questions = App.next();
        App.waitFor("the questions", () -> !BackendStub.received("/rop/queryQuestionnaire").isEmpty());
        answer(root(questions), "b.No");
        answer(root(questions), "c.None of these");
        App.tap(App.view(questions, "btnNext"));
        // handBack returns the questionnaire's result to step four before step four's next button
        // is pressed.
        App.handBack(four, questions);
        App.tap(App.view(four, "btn_next"));

        Activity five = App.next();
        fill(root(five), "Beneficiary's name", "Budi Kusuma");
        tapSelector(root(five), "Relation to the insured");
        // The first relation is picked from the app's own string array, so the test follows
        // whatever wording the resources hold.
        tapText(dialog(), five.getResources().getStringArray(R.array.rop_beneficiary_relation)[0]);
        tapSelector(root(five), "Beneficiary's gender");
        tapText(dialog(), "Male");
        tapSelector(root(five), "Beneficiary's date of birth");
        date(1988, 3, 3);
        App.tap(App.view(five, "btnNext"));

        Activity six = App.next();
        // The disclaimer dialog must be dismissed with its OK button before the agreement box and
        // pay-later button can be reached.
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
        // The whole questionnaire field is the failure message, so a mismatch shows exactly what
        // was sent.
        assertTrue(order.field("questionnaire"), order.field("questionnaire").contains("{\"2\":\"No\"}"));
        assertTrue(order.field("beneficiaryDatas").contains("Budi Kusuma"));
        Screens.opened("ActivityPaymentList"); // the order goes on to be paid; the agent pays later
        // The policy is found again from the unpaid policies list by its product name, not from
        // the order screen.
        Activity detail = Screens.unpaidPolicy("Life Saver Plus");
        showing(root(detail), "Maya Kusuma");
        showing(root(detail), "Life Saver Plus");
        showing(root(detail), "Unpaid");
        // The annual income picked at the first step reappears on the policy's detail.
        showing(root(detail), "60,000,000 - 120,000,000");
        // each value beside its label, no review or main policy that nothing fills; the price details name each fee
        assertEquals("Order number", Screens.labelOf(App.view(detail, "car_policy_detail_tv_pocode")));
        assertEquals(0, times(root(detail), "Reviewed by insurer") + times(root(detail), "Main policy number"));
        tapText(root(detail), "Price details");
        assertEquals("Total", Screens.labelOf(App.view(App.next(), "tvTotalService")));
    }

    /** The first step's form as the agent fills it, after the screen's lists came (the lists-th time); the 10-year product picked: its information, once shown. */
    private static Activity tenYears(Activity one, int lists) {
        // Waits until more list requests are recorded than the number of earlier visits; on a
        // second visit, lists is 1, so two requests are needed and the first visit's record alone
        // does not pass.
        App.waitFor("the lists", () -> BackendStub.received("/rop/queryConfigList").size() > lists);
        tapSelector(root(one), "Date of birth");
        date(1990, 5, 15);
        tapSelector(root(one), "Gender");
        tapText(dialog(), "Male");
        fill(root(one), "Weight (kg)", "70");
        fill(root(one), "Height (cm)", "172");
        tapSelector(root(one), "Marital status");
        tapText(dialog(), "Married");
        // Occupation and the rows below it sit past the screen's end, so the list is swiped first.
        swipeToEnd(one);
        tapSelector(root(one), "Occupation");
        choose(one, "Employee");
        tapSelector(root(one), "Annual income");
        tapText(dialog(), "60,000,000 - 120,000,000");
        tapSelector(root(one), "Payment type");
        tapText(dialog(), "Yearly");
        App.tap(App.view(one, "btn_next"));
        Activity products = App.next();
        RecyclerView list = (RecyclerView) App.view(products, "recyclerView");
        // Exactly two products are expected for these answers; the waiting also covers an adapter
        // not yet set.
        App.waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        swipeToEnd(products);
        tapText(root(products), "Life Saver Plus for 10 years");
        // Picking a product must leave the first step and the product list open behind the
        // information screen.
        assertFalse(one.isFinishing() || products.isFinishing());
        Activity info = App.next();
        // The information screen is returned only once the product's name is filled, so callers
        // can check its contents at once.
        App.waitFor("the product's information", () -> !Screens.text(info, "car_pro_detail_tv_proname").isEmpty());
        return info;
    }

    /** A quote asked for from the product's information (info) for Maya Kusuma, and sent: the quote screen. */
    private static Activity quoteFor(Activity info) {
        // Pressing btnNext sends the quote; the quote screen is returned still open so callers can
        // wait for its quotation dialog.
        App.tap(App.view(info, "btnQuote"));
        Activity quote = App.next();
        fill(root(quote), "Customer name", "Maya Kusuma");
        fill(root(quote), "Mobile number", "81377778888");
        fill(root(quote), "Email", "maya@mail.com");
        App.tap(App.view(quote, "btnNext"));
        return quote;
    }

    @Test
    public void aQuoteLeftForThePoliciesLetsTheNextQuoteThrough() {
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // A push bundle with APPIN_WEB and a loadUrl makes the app start on its web page screen,
        // where buy links can be followed.
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_WEB");
        push.putString("loadUrl", System.getProperty("app.baseUrl") + "/h5/promotion/index.html");
        WebView page = (WebView) App.view(Screens.start(push), "wv_loadweb");
        // The link asks for the same category (12, PC_ROP) that buy(12, "PC_ROP") opens directly
        // in the other tests.
        String buyLink = "openapp://app.example?pageType=orderPolicy&categoryType=12&categoryCode=PC_ROP";
        Screens.follow(page, buyLink);
        Activity quote = quoteFor(tenYears(App.next(), 0));
        App.waitFor("the quotation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_btn_to_policy) != null);
        Dialog sent = ShadowDialog.getLatestDialog();
        // Going on to the policies from the quotation leaves for the main screen and must close
        // both the quote screen and its dialog.
        App.tap(sent.findViewById(R.id.quote_btn_to_policy));
        Screens.opened("NewNaveActivity");
        assertTrue(quote.isFinishing());
        assertFalse(sent.isShowing()); // the quotation closes with its screen

        // the agent quotes again from the page: each step stays open
        Screens.follow(page, buyLink);
        // 1 is passed because the first visit already recorded one list request.
        Activity info = tenYears(App.next(), 1);
        App.tap(App.view(info, "btnQuote"));
        Activity again = App.next();
        App.tick();
        // The tick lets any pending close run, so a screen closed by the earlier quote's leftover
        // state would show as finishing here.
        assertFalse(info.isFinishing() || again.isFinishing());
    }

    @Test
    public void nextWithAnEmptyFormAsksForTheDateOfBirth() {
        Activity one = buy(12, "PC_ROP");
        // Next is pressed with nothing filled, so validation must refuse the step.
        App.tap(App.view(one, "btn_next"));
        App.tick();
        assertEquals("Please complete Date of birth", ShadowToast.getTextOfLatestToast());
        // The one-second wait gives any request time to be sent before checking that no product
        // list was asked for.
        App.waitFor(1000, () -> false);
        assertTrue(BackendStub.received("/rop/queryProductList").isEmpty());
    }
}
