/*
 * Walks through the card bag: a coupon opens the car purchase it applies to, and a voucher is used
 * through its code dialog, where only one of the two buttons sends /coupon/writeOff. After use,
 * the voucher tab is read again with 0 where it had 1. A freshly opened bag then lists the voucher
 * on its used tab.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import harness.App;

import static org.robolectric.Shadows.shadowOf;

/** The card bag's coupons and vouchers; a voucher is used by its code. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Reads the coupon name of the row at the given position.
     */
    private static String name(RecyclerView list, int row) {
        return Screens.text(Screens.row(list, row), R.id.tvCouponName);
    }

    @Test
    public void couponsLeadToTheirPurchaseAndVouchersAreUsed() {
        Screens.loggedIn();
        Activity bag = App.route("/app/ActivityMyCardBag");
        RecyclerView coupons = Screens.cardBagTab(bag, 0, 3);
        assertEquals("Car insurance IDR 50,000 off", name(coupons, 0));
        App.tap(Screens.row(coupons, 0).findViewById(R.id.llCouponBg));
        // A lambda cannot assign a local variable, so the started intent is kept in a one-element
        // array.
        Intent[] buy = new Intent[1];
        // Each try takes the next started intent; any without a component is passed over until the
        // car step's intent comes.
        App.waitFor("the car purchase", () -> (buy[0] = shadowOf(App.app()).getNextStartedActivity()) != null && buy[0].getComponent() != null);
        assertEquals("com.torbevan.fusepro.carstep.activity.ActivityCarStepOne", buy[0].getComponent().getClassName());

        RecyclerView vouchers = Screens.cardBagTab(bag, 1, 1);
        View voucher = Screens.row(vouchers, 0).findViewById(R.id.llCouponBg);
        App.tap(voucher);
        Dialog code = ShadowDialog.getLatestDialog();
        // "later" only closes the dialog
        App.tap(code.findViewById(R.id.dialog_ok));
        App.tick();
        assertTrue(BackendStub.received("/coupon/writeOff").isEmpty());
        App.tap(voucher);
        // Here dialog_cancel is the button that uses the voucher and sends its code.
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel));
        App.waitFor("the voucher used", () -> !BackendStub.received("/coupon/writeOff").isEmpty());
        assertEquals("VC7788", BackendStub.received("/coupon/writeOff").get(0).field("randomCode"));
        Screens.cardBagTab(bag, 1, 0);
        // the used tab, loaded with the bag, lists the voucher when the bag is opened again
        RecyclerView used = Screens.cardBagTab(App.route("/app/ActivityMyCardBag"), 2, 2);
        assertEquals("Fuel voucher IDR 100,000", name(used, 0));
    }
}
