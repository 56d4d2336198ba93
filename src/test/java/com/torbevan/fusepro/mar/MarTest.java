/*
 * Takes one category 14 purchase through the UI and the back-end stub, in this order: the four
 * selectors of the first screen, the product list, and the product info with a side trip to quote
 * the customer. It goes on to the insured's data, where a photo is added and then removed, then
 * the goods, the confirmation and pay later. It then checks the order the stub recorded and opens
 * the new policy among the unpaid policies. Each screen is taken from App.next right after the tap
 * that opens it, so the steps must keep this order. A second test checks that the first screen
 * will not move on with nothing chosen.
 */
package com.torbevan.fusepro.mar;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.handIn;
import static com.torbevan.fusepro.BuySteps.leaveQuote;
import static com.torbevan.fusepro.BuySteps.photoSlot;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapSelector;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

/** Moveable All Risk (category 14) bought from the buy dispatcher, and its policy viewed from the unpaid policies. */
@RunWith(RobolectricTestRunner.class)
public class MarTest {

    @Test
    public void boughtLaptopCoverShowsAsAPolicy() {
        Activity one = buy(14, "PC_MAR");
        // No selector is opened until the app has asked the stub for the drop-down texts that fill
        // the dialogs.
        App.waitFor("the lists", () -> !BackendStub.received("/moveAble/getDropDownText").isEmpty());
        tapSelector(root(one), "Coverage");
        tapText(dialog(), "Kerusakan saja");
        tapSelector(root(one), "Cover period");
        tapText(dialog(), "12 bulan");
        tapSelector(root(one), "Type of goods");
        tapText(dialog(), "Laptop");
        tapSelector(root(one), "Sum insured");
        tapText(dialog(), "5,000,001 - 15,000,000");
        tap(one, "btnNext");
        Activity products = App.next();
        tapText(root(products), "Gadget Protect");
        Activity info = App.next();
        showing(root(info), "PT Asuransi Contoh");
        // the product's commission and coupons, each once; both buttons whole
        commissionAndCoupon(App.view(info, "flPointCoupon"), "5%", info.getString(R.string.inbox_type_coupon));
        assertEquals(0, times(root(info), "Member badge")); // no badge that nothing fills

        // The quote opens over the info screen, and leaveQuote returns to it, so the purchase
        // continues from the same info activity.
        App.tap(whole(App.view(info, "btnGetQuote"))); // a quotation for the customer first, the agent typing the form
        Activity quote = App.next();
        fill(root(quote), "Customer name", "Dewi Lestari");
        fill(root(quote), "Mobile number", "81255556666");
        fill(root(quote), "Email", "dewi@mail.com");
        tap(quote, "btnNext");
        // The quotation counts as done only once a dialog holding the quote link shows; the stub's
        // quote request is read after that.
        App.waitFor("the quotation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_tv_link) != null);
        // The customer the agent typed goes nested under customInfo in the quote's JSON body, not
        // as top-level fields.
        JsonObject customer = BackendStub.received("/general/quote").get(0).json().getAsJsonObject().getAsJsonObject("customInfo");
        assertEquals("Dewi Lestari", customer.get("name").getAsString());
        assertEquals("81255556666", customer.get("mobile").getAsString());
        assertEquals("dewi@mail.com", customer.get("email").getAsString());
        leaveQuote(quote);

        App.tap(whole(App.view(info, "btnNext")));
        Activity insured = App.next();
        fill(root(insured), "Insured's name", "Dewi Lestari");
        fill(root(insured), "Insured's mobile number", "81255556666");
        fill(root(insured), "Insured's email", "dewi@mail.com");
        fill(root(insured), "KTP / KITAS", "3171015505900001");
        // Both views are found before the photo is added, so the visibility checks below are made
        // on the same delete mark.
        View slot = App.view(insured, "item_photo_sdv"), delete = App.view(insured, "ivDeletePic");
        photoSlot(slot); // the KTP / KITAS photo's slot, no delete mark before a photo
        assertFalse("the delete mark before a photo", delete.isShown());
        // handIn gives the slot a picture file, and the delete mark then appears beside it.
        handIn((FragmentActivity) insured, slot, "ktp.png");
        App.tap(whole(delete)); // the photo's delete mark shows; a tap removes the photo and hides the mark
        assertFalse("the delete mark after the tap", delete.isShown());
        tapSelector(root(insured), "Start date");
        // Confirms the picker with the date already set in it; the test picks no date of its own.
        App.tap(dialog().findViewById(R.id.btn_ok));
        tap(insured, "btnNext");
        Activity goods = App.next();
        fill(root(goods), "Brand", "Lenovo");
        fill(root(goods), "Model", "ThinkPad X1");
        fill(root(goods), "IMEI / serial number", "PF2XK9QZ");
        fill(root(goods), "Price of the goods", "8000000");
        tapSelector(root(goods), "Purchase date");
        App.tap(dialog().findViewById(R.id.btn_ok));
        // The first row of the goods' photo list takes the serial-number picture.
        handIn((FragmentActivity) goods, Screens.row((RecyclerView) App.view(goods, "recyclerPic"), 0).findViewById(R.id.item_photo_sdv), "serial.png");
        tap(goods, "btnNext");
        Activity confirm = App.next();
        showing(root(confirm), "IDR 625.000");
        // Until cbAgreements is ticked, the pay-later button refuses the tap, and the harness
        // throws App.Refused.
        assertThrows(App.Refused.class, () -> tap(confirm, "btnPayLater")); // not before the agreement
        tap(confirm, "cbAgreements");
        tap(confirm, "btnPayLater");

        // Waits for the stub to keep a policy, not just for the request, so the policy exists
        // before the unpaid list is opened.
        App.waitFor("the order", () -> !BackendStub.kept("policies").isEmpty());
        Received order = BackendStub.received("/policy/generalPolicyOrder").get(0);
        assertEquals("9001", order.field("productGeneralId"));
        assertEquals("Dewi Lestari", order.field("insuredPersonName"));
        assertEquals("Lenovo", order.field("brand"));
        // The photo was removed before the order, so this field goes as an empty string rather
        // than with the picture.
        assertEquals("", order.field("insuredPersonktpNoPic")); // the removed KTP photo is not sent
        assertEquals("600000", order.field("sellingPrice"));

        Screens.opened("ActivityPaymentList"); // the order goes on to be paid; the agent pays later
        // The unpaid policy is found by its product's name.
        Activity detail = Screens.unpaidPolicy("Gadget Protect");
        // each value beside its label
        assertEquals("Insured name", Screens.labelOf(showing(root(detail), "Dewi Lestari")));
        assertEquals("Product", Screens.labelOf(showing(root(detail), "Gadget Protect")));
        assertEquals("Payment status", Screens.labelOf(showing(root(detail), "Unpaid")));
        assertEquals("Type of goods", Screens.labelOf(showing(root(detail), "Laptop")));
    }

    @Test
    public void nextWithNothingChosenAsksForTheCoverage() {
        Activity one = buy(14, "PC_MAR");
        tap(one, "btnNext");
        assertEquals("Please complete Coverage", ShadowToast.getTextOfLatestToast());
        // The condition is never true, so this just lets the time pass; a request the tap might
        // have started has time to reach the stub before the check that none did.
        App.waitFor(1000, () -> false);
        assertTrue(BackendStub.received("/moveAble/getProductList").isEmpty());
    }
}
