package com.torbevan.fusepro.marineCargo;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.handIn;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.shown;
import static com.torbevan.fusepro.BuySteps.tapSelector;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Buy marine cargo insurance (category 11) from the buy dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class MarineCargoTest {

    @Test
    public void airCargoIsOrdered() {
        Activity steps = buy(11, "PC_MARINE_CARGO");
        // the step shows its loading dialog until the conveyance types are in
        App.waitFor("the conveyance types", () -> !BackendStub.received("/mc/queryConfig").isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        tap(steps, "tvContent");
        tapText(dialog(), "Udara");
        tap(steps, "btn_next");
        Activity detail = allRisksByAir(steps);
        // each fee reads its name beside it, no placeholder rows of riders, VIP services or a badge
        assertEquals("Base price", Screens.labelOf(App.view(detail, "car_pro_detail_tv_price")));
        assertEquals("Discount", Screens.labelOf(App.view(detail, "tvDiscountFee")));
        assertEquals(0, times(root(detail), "Riders") + times(root(detail), "Member badge"));
        // the commission by its label and the coupons, each once; Buy now whole below the scrolling detail
        commissionAndCoupon(root(detail), "5%", detail.getString(R.string.inbox_type_coupon));
        assertEquals(0, times(root(detail), "Get quote")); // nothing answers it here: the detail offers Buy now alone
        App.tap(whole(App.view(detail, "car_prodetail_btn_next")));
        fill(root(steps), "Insured's name", "Budi Santoso");
        fill(root(steps), "Insured's mobile number", "81299990000");
        tap(steps, "btn_next");
        tapText(root(steps), "See details"); // the price details name each fee
        Activity price = App.next();
        assertEquals("Admin fee", Screens.labelOf(App.view(price, "tvAdmFee")));
        price.onBackPressed();
        App.backTo(steps, price);
        Received order = payLater(steps);
        assertEquals("Budi Santoso", order.field("insuredName"));
        assertEquals("GA-880", order.field("flightNumber"));
        assertEquals("100000000", order.field("totalSumInsured"));
        assertEquals("310000", order.field("policyAmount"));
    }

    /** The air cargo's flight and sum insured, then the Cargo All Risks product: its detail, once priced. */
    private static Activity allRisksByAir(Activity steps) {
        fill(root(steps), "Flight number", "GA-880");
        fill(root(steps), "Flight name", "Garuda");
        fill(root(steps), "Airline number", "GA");
        fill(root(steps), "Total sum insured", "100000000");
        tap(steps, "btn_next");
        tapText(root(steps), "Cargo All Risks");
        Activity detail = App.next();
        showing(root(detail), "IDR 250.000");
        return detail;
    }

    @Test
    public void theWholeCommissionIsGivenAsAPercentage() {
        Activity steps = conveyance("Udara");
        Activity detail = allRisksByAir(steps);
        // the product's commission is 15%: the agent gives all of it, 15% of IDR 250.000
        App.tap(App.view(detail, "ll_discount"));
        App.tick();
        App.tap(dialog().findViewById(R.id.ll_discount));
        ((TextView) dialog().findViewById(R.id.ed_ratevalue)).setText("15");
        App.tap(dialog().findViewById(R.id.dialog_ed_dis_ok));
        assertEquals("IDR 37.500", Screens.seen(App.view(detail, "tvDiscountFee")));
    }

    @Test
    public void nextWithoutAConveyanceTypeStaysOnStepOne() {
        Activity steps = buy(11, "PC_MARINE_CARGO");
        tap(steps, "btn_next");
        assertEquals("Please select Conveyance", ShadowToast.getTextOfLatestToast());
        assertEquals("(1/5)", ((TextView) App.view(steps, "tvStep")).getText().toString());
    }

    @Test
    public void seaCargoIsOrderedWithItsBillOfLading() {
        Activity steps = conveyance("Laut");
        tapSelector(root(steps), "Ship type");
        tapText(dialog(), "Kapal kontainer");
        tapSelector(root(steps), "Ship material");
        tapText(dialog(), "Baja");
        tapSelector(root(steps), "Ship classification");
        tapText(dialog(), "Berklasifikasi");
        tapSelector(root(steps), "Ship manufactured year");
        tapText(dialog(), String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2));
        Received order = orderWithBillOfLading(steps);
        assertEquals("1", order.field("shipType"));
        assertEquals("1", order.field("shipMaterial"));
    }

    @Test
    public void landCargoIsOrderedWithItsBillOfLading() {
        Activity steps = conveyance("Darat");
        tapSelector(root(steps), "Transportation type");
        tapText(dialog(), "Truk");
        fill(root(steps), "Plate number", "B 9123 KX");
        Received order = orderWithBillOfLading(steps);
        assertEquals("1", order.field("transportationType"));
        assertEquals("B 9123 KX", order.field("plateNumber"));
    }

    /** The marine cargo steps from the buy dispatcher, past step one with this conveyance type. */
    private static Activity conveyance(String type) {
        Activity steps = buy(11, "PC_MARINE_CARGO");
        App.allow(steps); // the location and phone state the screen asks for when it opens
        App.waitFor("the conveyance types", () -> !BackendStub.received("/mc/queryConfig").isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        tap(steps, "tvContent");
        tapText(dialog(), type);
        tap(steps, "btn_next");
        return steps;
    }

    /**
     * The rest of the steps: the sum insured, the product, the insured's data and the required
     * photo of the bill of lading (the camera and storage allowed, the photo picked), pay later.
     */
    private static Received orderWithBillOfLading(Activity steps) {
        fill(root(steps), "Total sum insured", "100000000");
        tap(steps, "btn_next");
        tapText(root(steps), "Cargo All Risks");
        tap(App.next(), "car_prodetail_btn_next");
        fill(root(steps), "Insured's name", "Budi Santoso");
        fill(root(steps), "Insured's mobile number", "81299990000");
        fill(root(steps), "Insured's business", "Electronics trade");
        ((RecyclerView) shown(root(steps), "recyclerView")).scrollToPosition(4); // the agent swipes to the goods
        App.tick();
        tapSelector(root(steps), "Type of goods");
        tapText(dialog(), "Elektronik");
        RecyclerView photos = (RecyclerView) shown(root(steps), "recyclerViewPic");
        handIn((FragmentActivity) steps, photos.getChildAt(0).findViewById(R.id.item_photo_sdv), "bill.png");
        App.tick();
        tap(steps, "btn_next");
        Received order = payLater(steps);
        assertEquals("Budi Santoso", order.field("insuredName"));
        assertEquals("100000000", order.field("totalSumInsured"));
        assertFalse(order.field("billOfLading").isEmpty());
        return order;
    }

    /** Step five: the total shown (the product loaded), paying refused until the terms are accepted, paid later; the order the back end receives. */
    private static Received payLater(Activity steps) {
        showing(root(steps), "IDR 310.000");
        showing(root(steps), "Total");
        assertEquals("", Screens.seen(App.view(steps, "tv_badge")));
        assertThrows(App.Refused.class, () -> tap(steps, "btnPayLater")); // until the terms are accepted
        tap(steps, "cbTerms");
        tap(steps, "btnPayLater");
        App.waitFor("the order", () -> !BackendStub.received("/mc/orderPolicy").isEmpty());
        return BackendStub.received("/mc/orderPolicy").get(0);
    }
}
