/*
 * Drives the single-year car cover from the legacy other-insurance list through its three steps.
 * photoStep fills step one (car details) and step two (price, start date, owner, vehicle and a
 * modification added then removed), and returns step three with its photo slots. One test orders a
 * used car and expects seven uploads and the order's fields; the other shows that a new car
 * without its BSTK photo is stopped by a toast before any upload. photo fills one slot from the
 * gallery and waits until the slot shows its delete control.
 */
package com.torbevan.fusepro.otherIns.carmotosingle;

import static com.torbevan.fusepro.BuySteps.choose;
import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.galleryPhoto;
import static com.torbevan.fusepro.BuySteps.lastRow;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapIn;
import static com.torbevan.fusepro.BuySteps.tapSelector;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.Screens.byId;
import static com.torbevan.fusepro.Screens.dialogFragment;
import static com.torbevan.fusepro.Screens.markBeside;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Single-year car cover, chosen from the legacy other-insurance list's car line. */
@RunWith(RobolectricTestRunner.class)
public class CarMotoSingleTest {

    /**
     * Steps one and two of a car's cover, chosen from the list of lines (a new car, or a used one),
     * up to step three's photos.
     */
    private static Activity photoStep(boolean newCar) {
        // Logs in before routing, since the list screen is opened as a logged-in agent.
        App.login();
        FragmentActivity lines = (FragmentActivity) App.route("/otherIns/ActivityOtherList");
        tapText(root(lines), "Asuransi mobil (satu tahun)");
        // The car line asks for confirmation in a dialog before step one opens.
        tap(dialogFragment(lines, "GeneralMsgDialog"), "rmSubmit");
        Activity one = App.next();
        tapSelector(root(one), "Brand");
        choose(one, "Toyota");
        // A two-digit year is rejected by Next with the year hint toast; the year is then filled
        // again as 2023.
        fill(root(one), "Year", "23");
        tap(one, "btnNext");
        assertEquals(one.getString(R.string.car_sp1_year_hint_error), ShadowToast.getTextOfLatestToast());
        fill(root(one), "Year", "2023");
        fill(root(one), "Type", "AVANZA");
        fill(root(one), "Series", "1.3 G M/T");
        // the first tap loads the list, the next one shows it
        tapSelector(root(one), "Plate code");
        tapSelector(root(one), "Plate code");
        tapText(dialog(), "DKI Jakarta, Jawa Barat dan Banten");
        tapSelector(root(one), "Usage");
        tapText(dialog(), one.getString(R.string.tx_personal));
        tapSelector(root(one), "Coverage");
        tapText(dialog(), one.getString(R.string.bs_allrisk));
        // Like the plate code, the first tap loads the list and the second opens it.
        tapSelector(root(one), "Vehicle type");
        tapSelector(root(one), "Vehicle type");
        tapText(dialog(), "Non bus & non truck");
        // the last row: a new car, or a used one, which asks for the car's own photos
        ((RecyclerView) App.view(one, "recyclerView")).scrollToPosition(8);
        App.tick();
        // ll_new picks a new car and ll_old a used one; the used-car order is later expected to
        // send isNewCar "2".
        tapIn(root(one), "Condition", newCar ? "ll_new" : "ll_old");
        tap(one, "btnNext");
        // Fails unless step one's Next started step two.
        Activity two = App.open(opened("CarMotoSingleYearTwoStepActivity"));
        showing(root(two), "(2/3)");
        type(two, "car_sp2_tv_carprice", "250000000");
        // The start date is three days after today. Calendar.MONTH counts from zero, so 1 is added
        // for the picker; for example, March gives 2 + 1 = 3.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        App.tap(App.view(two, "ll_start_date"));
        App.tick();
        date(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        fill(root(two), "Owner's name", "Budi Santoso"); // each field under its own label
        fill(root(two), "Mobile number", "81298765432");
        fill(root(two), "Email address", "budi@mail.co.id");
        fill(root(two), "Vehicle colour", "Silver");
        fill(root(two), "Chassis number", "MHKM1BA3JDK012345");
        fill(root(two), "Engine number", "1NRF123456");
        fill(root(two), "Plate number", "1234 ABC");
        // a modification put in with its value, then ticked off again
        tap(two, "ll_hasmodify");
        type(two, "car_sp2_ed_modinfo", "Alloy wheels");
        tap(two, "car_sp2_tv_modprice");
        ((TextView) byId(dialog(), "edcar_ed_price")).setText("5000000");
        App.tap(byId(dialog(), "btn_ok"));
        // The second tap unticks the modification, and the order must then carry modifiedFee "0".
        tap(two, "ll_hasmodify");
        lastRow(App.view(two, "mrlNext"));
        tap(two, "mrlNext");
        Activity three = App.open(opened("CarMotoSingleYearThreeStepActivity"));
        showing(root(three), "(3/3)");
        showing(root(three), "STNK"); // the photo slots are named, each with its mark beside its name
        View ktp = App.view(three, "pdvKtp");
        // Step three's KTP slot must show its mandatory mark beside its file name.
        markBeside(byId(ktp, "ftvFileName"), byId(ktp, "tvMust"));
        return three;
    }

    @Test
    public void aUsedCarIsOrderedWithItsSevenPhotos() throws Exception {
        Activity three = photoStep(false);
        FragmentManager fm = ((FragmentActivity) three).getSupportFragmentManager();
        photo(three, App.view(three, "pdvKtp"));
        photo(three, App.view(three, "pdvStnk"));
        // The five fragment slots, together with KTP and STNK, make the seven photos that the
        // upload count below expects.
        for (int id : new int[] {R.id.cmFragment1, R.id.cmFragment2, R.id.cmFragment3, R.id.cmFragment4, R.id.cmFragment5}) {
            photo(three, fm.findFragmentById(id).getView());
        }
        tap(three, "mrlSubmit");
        App.waitFor("the order", () -> !BackendStub.received("/other/orderExternalPolicy").isEmpty());
        // One upload is expected for each filled slot, seven in all.
        assertEquals(7, BackendStub.received("/file/oper/file/upload").size());
        Received order = BackendStub.received("/other/orderExternalPolicy").get(0);
        assertEquals("Budi Santoso", order.field("insuredName"));
        assertEquals("MHKM1BA3JDK012345", order.field("chassisNo"));
        assertEquals("2", order.field("isNewCar"));
        assertEquals("0", order.field("modifiedFee")); // the modification ticked off is not ordered
        // The picture fields are checked only by their prefix.
        assertTrue(order.field("ktpPicture").startsWith("AF"));
        assertTrue(order.field("dashBoardPicture").startsWith("AF"));
        // the thank-you names the insured; closing it goes back home
        App.waitFor("the thank-you", () -> fm.findFragmentByTag("GeneralFrameDialog") != null);
        View thanks = ((DialogFragment) fm.findFragmentByTag("GeneralFrameDialog")).getDialog().getWindow().getDecorView();
        showing(thanks, three.getString(R.string.carmotosinfleyeare_submit_successfully, "Budi Santoso"));
        tapText(thanks, three.getString(R.string.bonus_des_close));
        // Closing the thank-you must start the home screen.
        App.open(opened("NewNaveActivity"));
    }

    @Test
    public void aNewCarNeedsItsBstkPhotoBeforeAnyUpload() throws Exception {
        // A new car needs a BSTK photo; only KTP and STNK are filled here.
        Activity three = photoStep(true);
        photo(three, App.view(three, "pdvKtp"));
        photo(three, App.view(three, "pdvStnk"));
        tap(three, "mrlSubmit");
        // The toast is the select hint formatted with the BSTK item's name.
        assertEquals(three.getString(R.string.hint_common_select_hint, three.getString(R.string.car_sp5_item_bstk)),
                ShadowToast.getTextOfLatestToast());
        // No upload is recorded, so the check for missing photos runs before any file is sent.
        assertTrue(BackendStub.received("/file/oper/file/upload").isEmpty());
    }

    /** Taps an empty picture slot of the screen and picks a photo from the gallery in its photo choice. */
    private static void photo(Activity screen, View slot) {
        // Tapping a slot's image opens its photo choice.
        App.tap(slot.findViewById(R.id.ivImage));
        galleryPhoto((FragmentActivity) screen, "car.png");
        // The delete control appears once the slot holds a photo, so the next slot is filled only
        // after this one.
        App.waitFor("the photo in its slot", () -> slot.findViewById(R.id.ivDele).isShown());
    }
}
