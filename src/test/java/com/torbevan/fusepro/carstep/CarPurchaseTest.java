package com.torbevan.fusepro.carstep;

import static com.torbevan.fusepro.BuySteps.commissionAndCoupon;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.whole;
import static com.torbevan.fusepro.Screens.carPolicy;
import static com.torbevan.fusepro.Screens.dialogFragment;
import static com.torbevan.fusepro.Screens.option;
import static com.torbevan.fusepro.Screens.settle;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStub;
import harness.App;

/** Buy car insurance, the car policy's detail and after-sales, hard copy. */
@RunWith(RobolectricTestRunner.class)
public class CarPurchaseTest {

    /** A web page opened from a push links to buying car insurance: the buy dispatcher, type 3. */
    @Test
    public void aCarIsBoughtFromAWebPageLink() {
        Activity one = aToyotaChosen();
        tap(one, "bs1_btn_next");
        // with Personal usage it asks that the car is not used commercially; Yes goes on to step two
        View ask = dialogFragment(one, "GeneralMsgDialog").requireView();
        assertEquals("This insurance is for a vehicle in personal use, not used commercially (such as an online taxi)."
                + " Go on with this insurance?", text(ask, R.id.ftvContent));
        assertEquals("Yes", text(ask, R.id.tvSubmit));
        assertEquals("No", text(ask, R.id.tvCancel));
        tap(dialogFragment(one, "GeneralMsgDialog"), "rmSubmit");
        Activity two = App.next();
        settle();
        // the sum insured beside its label: "Sum insured*  IDR 198.000.000"
        assertEquals("Sum insured*", Screens.labelOf(App.view(two, "tv_currency2")));
        aYearsCoverFor(two, "B 7777 XYZ");
        Activity three = App.next();
        settle();
        // the step's title and product count stand whole above the list
        whole(App.view(three, "tvSubtitle"));
        whole(App.view(three, "bs3_tv_pronum"));
        App.tap(Screens.row((RecyclerView) App.view(three, "frg_datalist_xrcv"), 0));
        Activity detail = App.next();
        settle();
        // the stand-in quotes 2.56 % of the car's price (198,000,000), a towing rider and the admin fee
        assertEquals("IDR 5.143.800", text(detail, "car_pro_detail_tv_totalprice"));
        // each fee reads its name beside it; no VIP service rows outside an order's change of product
        assertEquals("Total price", Screens.labelOf(App.view(detail, "car_pro_detail_tv_totalprice")));
        assertEquals("Base price", Screens.labelOf(App.view(detail, "car_pro_detail_tv_price")));
        assertEquals(0, BuySteps.times(root(detail), "VIP service"));
        // the seats set for the passengers' cover stay with it: its insured amount, changed later, is priced for them
        tap(detail, "ll_chooserisk");
        Activity riders = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(riders, "rcv_risklist"), 2).findViewById(R.id.chosnum_img_plus));
        settle();
        tap(riders, "choose_risk_btn_confirm");
        tap(dialogFragment(riders, "GeneralMsgDialog"), "rmSubmit");
        App.handBack(detail, riders);
        settle();
        tap(detail, "ll_chooserisk");
        Activity again = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(again, "rcv_risklist"), 2).findViewById(R.id.item_risk_ll_limit));
        App.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.choose_lv_content), 1);
        settle();
        List<backend.Received> priced = BackendStub.received("/productAuto/calcTPLPrice");
        assertEquals("2", priced.get(priced.size() - 1).field("seatNumber"));
        again.onBackPressed();
        App.backTo(detail, again);
        // no commission the product lacks, its coupons once; both buttons whole below the scrolling detail
        commissionAndCoupon(root(detail), null, detail.getString(R.string.inbox_type_coupon));
        App.tap(whole(App.view(detail, "car_pro_detail_btn_quote")));
        BuySteps.shareQuote(App.next());
        App.tap(whole(App.view(detail, "car_prodetail_btn_next")));
        tap(dialogFragment(detail, "hint"), "rmSubmit");
        Activity four = App.next();
        settle();
        // no printed policy until the agent asks for one: its address rows show only with "Yes"
        View post = App.view(four, "ed_post");
        assertFalse(post.isShown());
        tap(four, "ll_need");
        assertTrue(post.isShown());
        tap(four, "ll_noneed");
        assertFalse(post.isShown());
        // each field is typed in the row under its label, which names it once
        assertEquals(1, BuySteps.times(root(four), "Name"));
        fill(root(four), "Name*", "Ani Wijaya");
        fill(root(four), "Mobile*", "6281377776666");
        fill(root(four), "Email*", "ani@example.com");
        tap(four, "car_sp4_ed_address");
        Dialog addr = ShadowDialog.getLatestDialog();
        ((EditText) addr.findViewById(R.id.tv_post)).setText("12190");
        App.tap(addr.findViewById(R.id.tv_match));
        settle();
        ((EditText) addr.findViewById(R.id.tv_insaddress)).setText("Jl. Senayan 5");
        App.tap(addr.findViewById(R.id.quote_btn_to_policy));
        fill(root(four), "Postcode*", "12190");
        fill(root(four), "Color*", "White");
        fill(root(four), "Chassis number*", "MHKA1BA3JK7654321");
        tap(four, "bs4_btn_next");
        assertEquals(four.getString(R.string.hint_common_hint, four.getString(R.string.car_sp4_item_engine)),
                ShadowToast.getTextOfLatestToast());
        fill(root(four), "Engine number*", "1NRF654321");
        tap(four, "bs4_btn_next");
        Activity five = App.next();
        settle();
        // a photo group's heading stands above its first slot
        View heading = BuySteps.showing(BuySteps.root(five), five.getString(R.string.car_sp5_item1));
        assertTrue(heading.getBottom() <= ((View) heading.getParent()).findViewById(R.id.item_photo_tv_name).getTop());
        tap(five, "bs5_btn_next");
        // the VIP services are offered after the photos: Yes, the first taken by its radio
        Activity vip = App.next();
        settle();
        BuySteps.vipService(vip, 0);
        assertEquals("Rental car 3 days", text(vip, "tv_vip_service_name"));
        Activity six = App.next();
        settle();
        assertEquals("Rental car 3 days", text(six, "tv_vip_service_name"));
        assertEquals("IDR 420.000", text(six, "car_sp6_tv_vip_servicefee"));
        assertEquals("IDR 5.563.800", text(six, "bs6_tv_total"));
        // each value beside its label, the vehicle's and the correspondence's too
        assertEquals("Total", Screens.labelOf(App.view(six, "bs6_tv_total")));
        assertEquals("Plate number", Screens.labelOf(App.view(six, "frg_carinfo_tv_plateno")));
        assertEquals("Printed policy", Screens.labelOf(App.view(six, "tv_tracking")));
        // the survey rows the product hides take their values with them
        assertFalse(App.view(six, "frg_carinfo_tv_adress").isShown());
        // the price details name each amount
        tap(six, "bs6_tv_price_detail");
        Activity price = App.next();
        assertEquals("Total price", Screens.labelOf(App.view(price, "car_price_info_tv_total")));
        assertEquals("Admin fee", Screens.labelOf(App.view(price, "car_price_info_tv_admfee")));
        price.onBackPressed();
        App.backTo(six, price);
        // paying, now or later, is refused until both agreements are ticked
        assertThrows(App.Refused.class, () -> tap(six, "bs6_btn_pay_now"));
        tap(six, "sp3_cb_cmpagreement");
        assertThrows(App.Refused.class, () -> tap(six, "bs6_btn_next"));
        tap(six, "cbAgreement");
        tap(six, "bs6_btn_next");
        Intent pay = App.nextIntent();
        assertEquals(".payment.activity.ActivityPaymentList", pay.getComponent().getShortClassName());
        assertEquals(5563800L, pay.getExtras().getLong("data"));
        backend.Received order = BackendStub.received("/auto/policy").get(0);
        assertEquals("B 7777 XYZ", order.field("plateNo"));
        assertEquals("Ani Wijaya", order.field("insuredName"));
        assertEquals("ani@example.com", order.field("insuredEmail"));
        assertEquals("CRS01", order.json().getAsJsonObject().getAsJsonObject("carRentalService").get("carRentalServiceCode").getAsString());
    }

    /** The plate of a car the agent's own policy covers: the agent, asked, endorses that policy instead. */
    @Test
    public void aCarTheAgentsOwnPolicyCoversIsEndorsed() {
        Activity one = aToyotaChosen();
        tap(one, "bs1_btn_next");
        tap(dialogFragment(one, "GeneralMsgDialog"), "rmSubmit");
        Activity two = App.next();
        settle();
        aYearsCoverFor(two, "B1234XYZ");
        tap(dialogFragment(two, "GeneralMsgDialog"), "rmSubmit");
        assertEquals("FA2400001", Screens.opened("ActivityCarEndorOne").getStringExtra("params"));
    }

    /** A multi-year car cover, from the lines of other insurance: step two is told the condition step one shows. */
    @Test
    public void aMultiYearCoverTellsStepTwoTheCarsCondition() {
        App.login();
        Activity lines = App.route("/otherIns/ActivityOtherList");
        BuySteps.tapText(root(lines), "Asuransi mobil (multi-tahun)");
        tap(dialogFragment(lines, "GeneralMsgDialog"), "rmSubmit");
        Activity one = aToyotaChosen(App.next());
        // a 2022 car is more than two years old: a used one
        assertTrue(((CompoundButton) App.view(one, "cb_old")).isChecked());
        tap(one, "bs1_btn_next");
        tap(dialogFragment(one, "GeneralMsgDialog"), "rmSubmit");
        Intent two = Screens.opened("ActivityCarStepTwo");
        assertEquals("2", ((PropertyInsParam) two.getSerializableExtra("propertyInsParam")).getIsNewCar());
    }

    private static Activity aToyotaChosen() {
        return aToyotaChosen(BuySteps.buy(3, "PC_CAR"));
    }

    /** Step one of buying car insurance, type 3, filled in for a 2022 Toyota Avanza in personal use, all risks. */
    private static Activity aToyotaChosen(Activity one) {
        settle();
        tap(one, "car_sp1_tv_brand");
        Activity brand = App.next();
        type(brand, "ed_region", "Toyota");
        App.tap(Screens.row((RecyclerView) App.view(brand, "cb_lv_searchbrands"), 0));
        App.handBack(one, brand);
        settle();
        String[][] rows = {{"year", "2022"}, {"type", "AVANZA"}, {"series", "1.3 G M/T"}, {"plate", "DKI Jakarta, Jawa Barat dan Banten"},
            {"uaage", "Personal"}, {"coverage", "All risks"}};
        for (String[] r : rows) {
            tap(one, "car_sp1_tv_" + r[0]);
            BuySteps.choose(one, r[1]);
            settle();
        }
        return one;
    }

    /** Step two: a year's cover from the date offered, for the car with this plate; Next. */
    private static void aYearsCoverFor(Activity two, String plate) {
        tap(two, "tvPeriod");
        BuySteps.choose(two, "1 year");
        settle();
        tap(two, "ll_start_date");
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        type(two, "car_sp4_ed_plate", plate);
        tap(two, "bs2_btn_next");
    }

    /** A push opens the car policy; its data is edited (the car's colour) and sent. */
    @Test
    public void aCarPolicyIsOpenedFromAPushAndEdited() {
        Activity detail = carPolicy("FA2400001");
        assertEquals("Budi Santoso", text(detail, "car_policy_detail_tv_insname"));
        // each value beside its label, the insurer's review named once
        assertEquals("Insured name", Screens.labelOf(App.view(detail, "car_policy_detail_tv_insname")));
        assertEquals("Coverage period", Screens.labelOf(App.view(detail, "car_policy_detail_tv_policydate")));
        assertEquals("Reviewed by insurer", Screens.labelOf(App.view(detail, "car_policy_detail_tv_reviewed")));
        // the insurance tab, shown first, names each amount: the basic premium, then the fees
        RecyclerView info = (RecyclerView) App.view(detail, "car_photo_grid");
        assertTrue(info.isShown());
        View basic = Screens.row(info, 4);
        assertEquals(detail.getString(R.string.ins_info_item4), text(basic, R.id.tv_item_name));
        assertEquals("IDR 5.093.800", text(basic, R.id.tv_item_content));
        assertEquals("Total sum insured", text(Screens.row(info, 3), R.id.tv_item_name));
        View admin = Screens.row(info, 6);
        assertEquals(detail.getString(R.string.ins_info_item6), text(admin, R.id.tv_item_name));
        assertEquals("IDR 50.000", text(admin, R.id.tv_item_content));
        // each tab's title whole: the tabs scroll
        TabLayout tabs = (TabLayout) App.view(detail, "tab_nav");
        Screens.titlesWhole(tabs);
        tap(detail, "car_policy_detail_btn_edit");
        Activity edit = App.next();
        settle();
        assertEquals("Silver", text(edit, "car_sp4_ed_color"));
        fill(root(edit), "Color*", "Black");
        tap(edit, "car_policy_detail_btn_edit");
        assertEquals("Polis telah diperbarui", ShadowToast.getTextOfLatestToast());
        assertEquals("Black", BackendStub.received("/policy/autoPolicyEdit").get(0).json().getAsJsonObject()
                .getAsJsonObject("policyAutoVehicle").get("color").getAsString());
    }

    /** From the car policy's menu, a printed copy is ordered to an address. */
    @Test
    public void aHardCopyIsOrdered() {
        Activity detail = carPolicy("FA2400001");
        option(detail, 3);
        Activity hardCopy = App.next();
        settle();
        // on a fresh start the screen asks the back end whether hard copies may be ordered (on)
        assertEquals("RE_ENABLE_REQUEST_HCP_SWITCH", BackendStub.received("/common/switch").get(0).field("switchName"));
        App.tap(App.view(hardCopy, "ll_need"));
        settle();
        tap(hardCopy, "btnSubmit");
        // the form scrolls with the address open: Submit is reached whole, not squeezed at the bottom
        View submit = App.view(hardCopy, "btnSubmit");
        assertTrue(submit.getHeight() >= submit.getMinimumHeight());
        assertEquals(hardCopy.getString(R.string.hint_common_hint, hardCopy.getString(R.string.hcp_contact_name)),
                ShadowToast.getTextOfLatestToast());
        type(hardCopy, "tv_contact_name", "Budi Santoso");
        type(hardCopy, "tv_contact_mobile", "6281298765432");
        tap(hardCopy, "btnSubmit");
        assertEquals("Please enter Postcode", ShadowToast.getTextOfLatestToast());
        App.view(hardCopy, "ed_post").requestFocus(); // the agent taps into the post code, types it, then taps into the address
        type(hardCopy, "ed_post", "12190");
        App.view(hardCopy, "ed_address").requestFocus();
        settle();
        assertEquals("Jakarta Selatan", text(hardCopy, "ed_city"));
        type(hardCopy, "ed_address", "Jl. Senayan 10");
        tap(hardCopy, "btnSubmit");
        tap(dialogFragment(hardCopy, "dialog"), "rmSubmit");
        backend.Received saved = BackendStub.received("/track/updateTrackAddress").get(0);
        assertEquals("1", saved.field("isTrack"));
        assertEquals("Jl. Senayan 10", saved.field("detailAddress"));
        assertEquals(true, hardCopy.isFinishing());
        // the detail reloads; its Edit shows the address the copy goes to, and saves it untyped
        int loads = BackendStub.received("/policy/autoPolicyDetails").size();
        App.handBack(detail, hardCopy);
        App.backTo(detail, hardCopy);
        App.waitFor("the detail reloaded", () -> BackendStub.received("/policy/autoPolicyDetails").size() > loads && BackendStub.idle());
        option(detail, 0); // Track delivery: the copy's step, with no empty message under it
        Activity track = App.next();
        App.waitFor("the step", () -> BackendStub.idle() && ((RecyclerView) App.view(track, "rcv_addtion")).getChildCount() == 1);
        assertEquals(0, BuySteps.times(root(track), "No tracking information yet"));
        track.onBackPressed();
        App.backTo(detail, track);
        settle();
        tap(detail, "car_policy_detail_btn_edit");
        Activity edit = App.next();
        settle();
        assertEquals("DKI Jakarta Jakarta Selatan Jl. Senayan 10", text(edit, "car_sp4_ed_co_address"));
        // an emptied correspondence name is refused by its name
        String name = text(edit, "car_sp4_ed_co_name");
        type(edit, "car_sp4_ed_co_name", "");
        tap(edit, "car_policy_detail_btn_edit");
        assertEquals("Please enter the correspondence name", ShadowToast.getTextOfLatestToast());
        type(edit, "car_sp4_ed_co_name", name);
        tap(edit, "car_policy_detail_btn_edit");
        assertEquals("DKI Jakarta Jakarta Selatan Jl. Senayan 10", BackendStub.received("/policy/autoPolicyEdit").get(0)
                .json().getAsJsonObject().getAsJsonObject("policyAutoCorres").get("trackAddress").getAsString());
    }
}
