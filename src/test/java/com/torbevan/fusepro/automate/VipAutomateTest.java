package com.torbevan.fusepro.automate;

import static com.torbevan.fusepro.BuySteps.buy;
import static com.torbevan.fusepro.BuySteps.choose;
import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.galleryPhoto;
import static com.torbevan.fusepro.BuySteps.leaveQuote;
import static com.torbevan.fusepro.BuySteps.quote;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.BuySteps.times;
import static com.torbevan.fusepro.Screens.labelOf;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/**
 * The VIP "automate" motor product (category 15) from the buy dispatcher, priced for the
 * car's existing policy, with the agent's discount, the owner's data, the KTP and the existing
 * policy's photos, ordered to pay now.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAutomateTest {

    @Test
    public void theVipPackageIsOrderedWithTheDiscountAndGoesOnToPayment() throws Exception {
        Activity list = buy(15, "PC_VIP");
        tapText(root(list), "VIP Auto Care");
        Activity car = App.next();
        // the fields typed by hand show only once the agent asks for them ("Use now"), in the rows of their pickers
        assertEquals(1, times(root(car), "Year"));
        tap(car, "tvUseNow");
        assertTrue(App.view(car, "edyear").isShown());
        tap(car, "tvUseNow");
        assertFalse(App.view(car, "edyear").isShown());
        tap(car, "car_sp1_tv_brand");
        choose(car, "Toyota");
        tap(car, "car_sp1_tv_year");
        choose(car, "2023");
        tap(car, "car_sp1_tv_type");
        choose(car, "AVANZA");
        tap(car, "car_sp1_tv_series");
        choose(car, "1.3 G M/T");
        tap(car, "car_sp1_tv_plate");
        choose(car, "DKI Jakarta, Jawa Barat dan Banten");
        showing(root(car), "Non bus & non truck");
        tap(car, "bs1_btn_next");
        Activity existing = App.next();
        tap(existing, "tvcmpName");
        choose(existing, "PT Asuransi Sejahtera");
        Screens.type(existing, "edPolicyNumber", "ASJ-778899");
        tap(existing, "tvExpireDate");
        date(2027, 5, 1);
        Screens.type(existing, "edCarValue", "215000000");
        tap(existing, "bs2_btn_next");
        assertEquals("Please enter Plate number", ShadowToast.getTextOfLatestToast());
        Screens.type(existing, "edPlate", "1234XYZ");
        tap(existing, "bs2_btn_next");
        Activity detail = App.next();
        // the package's premium plus its service and admin fees
        showing(root(detail), "IDR 3.575.000");
        assertEquals(1, BackendStub.received("/product/vip/calculate/premium").size());
        // a discount above the agent's commission (15% of 3.500.000) is refused, a smaller one taken
        discount(detail, "600000");
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.tv_errorlog).getVisibility());
        App.tap(dialog().findViewById(R.id.dialog_ed_dis_cancel));
        discount(detail, "100000");
        showing(root(detail), "IDR 3.475.000");
        assertEquals("Total price", labelOf(App.view(detail, "tvBottomtotal")));
        // the commission and what the discount leaves of it, each beside its name
        App.tap(App.view(detail, "ll_show_discount"));
        assertEquals("Commission after discount", labelOf(dialog().findViewById(R.id.show_dis_tv_acfee)));
        assertEquals("IDR 425.000", ((TextView) dialog().findViewById(R.id.show_dis_tv_acfee)).getText().toString());
        App.tap(dialog().findViewById(R.id.show_dis_btn_cancel));
        // the package quoted for a customer, with the agent's discount: the link shown names the VIP quote the back end answered
        tap(detail, "btnQuote");
        Activity quote = App.next();
        assertEquals(1, times(root(quote), "Get a quotation")); // its title bar, as MAR's quotation has
        TextView link = quote(quote).findViewById(R.id.quote_tv_link);
        Received asked = BackendStub.received("/vip/policy/quote").get(0);
        assertEquals("Rina Wati", asked.field("insuredName"));
        assertEquals("ASJ-778899", asked.field("existPolicyInsurancePolicyNumber"));
        assertEquals("100000", asked.field("discount"));
        assertTrue(link.getText().toString(), link.getText().toString().matches(".*/h5/proposalpage/VehicleProposal\\.html\\?fuseCode=FV\\d+"));
        leaveQuote(quote);
        tap(detail, "btnBuyNow");
        Activity owner = App.next();
        // each field is typed in the row under its label; the question stands above its answers, which read Yes and No once each
        fill(root(owner), "Name*", "Budi Santoso");
        fill(root(owner), "Mobile*", "81298765432");
        fill(root(owner), "Email*", "budi@mail.co.id");
        fill(root(owner), "Color*", "Silver");
        fill(root(owner), "Chassis number*", "MHFM1BA3JNK077001");
        fill(root(owner), "Engine number*", "1NRF778899");
        assertEquals(1, times(root(owner), "Yes"));
        assertEquals(1, times(root(owner), "No"));
        assertEquals("Is the vehicle in good condition, with no damage?", labelOf(App.view(owner, "llYes")));
        tap(owner, "bs4_btn_next");
        FragmentActivity photos = (FragmentActivity) App.next();
        pickPhoto(photos, 0, "ktp.png");
        tap(photos, "bs5_btn_next");
        // the photo of the existing policy is a must
        assertEquals(photos.getString(R.string.hint_common_upload_hint, photos.getString(R.string.car_sp5_item_preview)),
                ShadowToast.getTextOfLatestToast());
        pickPhoto(photos, 2, "policy.png");
        tap(photos, "bs5_btn_next");
        accept(photos); // the upload agreement
        Activity confirm = App.open(opened("ActivityAutomateSP6"));
        assertEquals(2, BackendStub.received("/file/oper/file/upload").size());
        showing(root(confirm), "Budi Santoso");
        assertEquals("Total", labelOf(App.view(confirm, "bs6_tv_total")));
        assertEquals(0, times(root(confirm), "Coverage") + times(root(confirm), "Member badge")); // placeholders nothing fills
        tap(confirm, "tvSeeDetail");
        Activity price = App.next();
        assertEquals("IDR 100.000", ((TextView) App.view(price, "tvDiscountFee")).getText().toString());
        assertEquals("Discount", labelOf(App.view(price, "tvDiscountFee")));
        assertEquals("IDR 3.475.000", ((TextView) App.view(price, "tvBottomtotal")).getText().toString());
        assertFalse(App.view(confirm, "btnPayNow").isEnabled()); // until the agreement is ticked
        tap(confirm, "cbAgreement");
        App.tap(App.view(confirm, "btnPayNow"));
        accept((FragmentActivity) confirm); // pay now takes virtual accounts and cards only
        App.waitFor("the order", () -> !BackendStub.received("/vip/policy/order").isEmpty());
        Received order = BackendStub.received("/vip/policy/order").get(0);
        assertEquals("Budi Santoso", order.field("insuredName"));
        assertEquals("MHFM1BA3JNK077001", order.field("chassis"));
        assertEquals("ASJ-778899", order.field("existPolicyInsurancePolicyNumber"));
        assertEquals("100000", order.field("discount"));
        assertEquals("3475000", order.field("policyAmount"));
        assertEquals("2", order.field("paymentType"));
        assertTrue(order.field("ktpPicture"), order.field("ktpPicture").startsWith("AF"));
        assertTrue(order.field("existPolicyAutoPolicyPicture"), order.field("existPolicyAutoPolicyPicture").startsWith("AF"));
        Activity payment = App.open(opened("ActivityPaymentList"));
        assertEquals(3475000L, payment.getIntent().getLongExtra("data", 0));
    }

    /** The car typed by hand, with nothing picked from the lists, goes on to the existing policy. */
    @Test
    public void aCarTypedByHandGoesOnToTheNextStep() {
        Activity list = buy(15, "PC_VIP");
        tapText(root(list), "VIP Auto Care");
        Activity car = App.next();
        tap(car, "tvUseNow");
        Screens.type(car, "edbrabd", "Toyota");
        Screens.type(car, "edyear", "2023");
        Screens.type(car, "edType", "AVANZA");
        Screens.type(car, "edSeries", "1.3 G M/T");
        Screens.type(car, "edAutoType", "Non bus & non truck");
        Screens.type(car, "edPlateCode", "DKI Jakarta");
        tap(car, "bs1_btn_next");
        assertEquals("ActivityAutomateSP2", App.next().getClass().getSimpleName());
    }

    /** Taps the OK button of the message dialog the screen shows. */
    private static void accept(FragmentActivity screen) {
        View[] shown = new View[1];
        App.waitFor("the message", () -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("GeneralMsgDialog");
            return f != null && (shown[0] = f.getView()) != null;
        });
        App.tap(shown[0].findViewById(R.id.rmSubmit));
        App.tick();
    }

    /** Gives the agent's discount as an amount in the product detail's discount dialog. */
    private static void discount(Activity detail, String amount) {
        App.tap(App.view(detail, "ll_discount"));
        App.tick();
        // it opens on the amount, each choice named once, with its tick in its row
        assertEquals(1, times(dialog(), "Amount"));
        assertFalse(dialog().findViewById(R.id.ed_ratevalue).isShown());
        App.tap(dialog().findViewById(R.id.ll_discount));
        assertTrue(((CheckBox) dialog().findViewById(R.id.ll_discount).findViewById(R.id.cb_discount)).isChecked());
        assertTrue(dialog().findViewById(R.id.ed_ratevalue).isShown());
        App.tap(dialog().findViewById(R.id.ll_normal));
        ((TextView) dialog().findViewById(R.id.ed_value)).setText(amount);
        App.tap(dialog().findViewById(R.id.dialog_ed_dis_ok));
        App.tick();
    }

    /** Picks a photo from the gallery for the photo row at position, as the picker returns it. */
    private static void pickPhoto(FragmentActivity screen, int position, String name) {
        RecyclerView rows = (RecyclerView) App.view(screen, "rv_photo_list");
        App.tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_photo_sdv));
        galleryPhoto(screen, name);
        App.waitFor("the photo in its row", () -> rows.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.car_sp5_img_del11).isShown());
    }
}
