package com.torbevan.fusepro.payment;

import static com.torbevan.fusepro.Screens.carPolicy;
import static com.torbevan.fusepro.Screens.dialogFragment;
import static com.torbevan.fusepro.Screens.option;
import static com.torbevan.fusepro.Screens.settle;
import static com.torbevan.fusepro.Screens.start;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.baselibrary.utils.StatusUtil;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.WalletItem;
import com.torbevan.fusepro.common.fragment.FragmentPolicyNew;
import com.torbevan.fusepro.sepulsa.activity.ActivityBPJS;
import com.torbevan.fusepro.sepulsa.activity.ActivityElectricity;
import com.torbevan.fusepro.sepulsa.activity.ActivityWater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;

import backend.BackendStub;
import harness.App;

/** Policy lists, renewal, paying, the proof of payment, externally entered policies and endorsements, bills. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPaymentTest {

    /** The unpaid policies are listed; a row opens its policy's detail; two ticked are paid together from the bar. */
    @Test
    public void unpaidPoliciesOpenTheirDetail() {
        App.login();
        Activity list = App.route("/common/ActivityUnpaidPolicyList");
        settle();
        assertEquals("Policies: 3", text(list, "tabfrg_tv_policynum"));
        // no empty state, contacts or second count under the list
        for (String stray : new String[] {"No data yet", "Number of policies", "Contact phone", "Email"}) {
            assertEquals(stray, 0, BuySteps.times(BuySteps.root(list), stray));
        }
        RecyclerView rows = (RecyclerView) App.view(list, "frg_datalist_xrcv");
        View first = Screens.row(rows, 0);
        assertEquals("FP24000101", text(first, R.id.item_policy_tv_policycode));
        App.tap(Screens.byId(first, "ll_item"));
        Activity detail = App.next();
        settle();
        assertEquals("FP24000101", text(detail, "car_policy_detail_tv_pocode"));
        detail.onBackPressed();
        App.backTo(list, detail);
        settle();
        tap(list, "ll_choose_all"); // all start chosen: none, then the first two by their boxes, paid together from the bar under the list
        Screens.tapOn(Screens.row(rows, 0).findViewById(R.id.cb_choosed));
        tap(list, "ll_choose_all"); // from one chosen, choose-all chooses them all
        assertEquals(true, ((android.widget.CheckBox) Screens.row(rows, 2).findViewById(R.id.cb_choosed)).isChecked());
        tap(list, "ll_choose_all"); // and again chooses none
        Screens.tapOn(Screens.row(rows, 0).findViewById(R.id.cb_choosed));
        Screens.tapOn(Screens.row(rows, 1).findViewById(R.id.cb_choosed));
        assertEquals("IDR 5.143.800", text(list, "unpaid_list_tv_total_amount")); // the second, an other-lines request, is yet to be priced
        assertEquals("its box claims no state in words", "", text(Screens.row(rows, 0), R.id.cb_choosed));
        assertEquals("Total amount", Screens.labelOf(App.view(list, "unpaid_list_tv_total_amount")));
        assertEquals("Pay now", text(list, "unpaid_list_btn_buy"));
        App.tap(App.view(list, "unpaid_list_btn_buy"));
        Activity pay = App.next();
        settle();
        tap(pay, "btn_go_policy");
        Activity two = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(two, "lv_paymentlist"), 0)); // a virtual account, at the first bank
        Activity bank = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(bank, "frg_datalist_xrcv"), 0));
        App.waitFor("the payment", () -> !BackendStub.received("/pay/bankTransfer").isEmpty());
        assertEquals("MP24000101,FO5000001", BackendStub.received("/pay/bankTransfer").get(0).field("mainCode"));
    }

    /**
     * The policy tab of the owner's hub (as Dart opens it for an owner; the native policy lists live
     * only there), narrowed to one type of policies; returns the first row of its list.
     */
    private static View policyTab(int typeName) {
        FragmentPolicyNew tab = narrowedPolicyTab(typeName);
        Fragment list = tab.getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        RecyclerView rows = (RecyclerView) Screens.byId(list.getView(), "frg_datalist_xrcv");
        return Screens.row(rows, 0);
    }

    /** The policy tab of the owner's hub, narrowed to one type of policies. */
    private static FragmentPolicyNew narrowedPolicyTab(int typeName) {
        // an owner who used this version of the app before starts it, and Dart opens the owner's hub
        App.openedBefore();
        App.login("81355550004", "Owner1234");
        App.launch();
        App.next();
        App.waitFor("the owner's details", () -> !BackendStub.received("/agent/detail").isEmpty() && BackendStub.idle());
        FragmentPolicyNew tab = Screens.staffTab(1, FragmentPolicyNew.class);
        settle();
        App.tap(Screens.byId(tab.getView(), "ll_types"));
        ListView types = (ListView) shadowOf(App.app()).getLatestPopupWindow().getContentView();
        int pick = ((ArrayAdapter<String>) types.getAdapter()).getPosition(tab.getString(typeName));
        App.tapRow(types, pick);
        settle();
        return tab;
    }

    /** Reset after another type: the status list offers pay now again, as for the normal type. */
    @Test
    public void aResetPolicyTabOffersPayNowAgain() {
        FragmentPolicyNew tab = narrowedPolicyTab(R.string.item_others);
        App.tap(Screens.byId(tab.getView(), "btn_reset"));
        settle();
        App.tap(Screens.byId(tab.getView(), "ll_status"));
        ListView statuses = (ListView) shadowOf(App.app()).getLatestPopupWindow().getContentView();
        assertTrue(((ArrayAdapter<String>) statuses.getAdapter()).getPosition(tab.getString(R.string.po_pay_now)) >= 0);
    }

    /** The policy tab's other lines list the owner's request; its row opens the request. */
    @Test
    public void otherLineRequestsAreListedAndOpenTheirDetail() {
        View first = policyTab(R.string.item_others);
        assertEquals(App.app().getString(R.string.fuse_code, "FO5000002"), text(first, R.id.item_policy_tv_policycode));
        assertEquals("CV Dealer Jaya", text(first, R.id.item_policy_tv_insname));
        App.tap(first);
        Intent detail = Screens.opened("NewOtherPolicyDetailActivity");
        assertEquals("FO5000002", detail.getStringExtra("data"));
    }

    /** An endorsement of an externally entered policy, from the policy tab, goes on to be paid. */
    @Test
    public void anExternalEndorsementIsOpenedAndPaid() {
        App.tap(policyTab(R.string.item_manual_endorse));
        Activity detail = App.open(Screens.opened("ActivityBEPolicyDetail"));
        settle();
        assertEquals(0, BuySteps.whole(App.view(detail, "mytitle")).getTop()); // the title bar on top, above the detail
        assertEquals("Hadi Santoso", text(detail, "car_policy_detail_tv_insname"));
        assertEquals("Auto Comprehensive", text(detail, "car_policy_detail_tv_proname"));
        assertEquals("Product", Screens.labelOf(App.view(detail, "car_policy_detail_tv_proname")));
        assertFalse(App.view(detail, "car_policy_detail_btn_copy").isShown() || App.view(detail, "car_policy_detail_btn_renewal").isShown()); // nothing handles them
        App.tap(App.view(detail, "car_policy_detail_btn_pay"));
        Intent pay = Screens.opened("ActivityPaymentList");
        assertEquals("BE24000202", pay.getStringExtra("params"));
        assertEquals(150000, pay.getLongExtra("content", 0));
    }

    /** The unpaid car policy is paid in cash from its detail; it then shows as paid. */
    @Test
    public void anUnpaidPolicyIsPaidInCash() {
        Activity detail = carPolicy("FP24000101");
        assertEquals(StatusUtil.getPayStatusStr(101, detail), text(detail, "car_policy_detail_tv_paystatus"));
        tap(detail, "car_policy_detail_btn_pay");
        Activity pay = App.next();
        settle();
        assertEquals("IDR 5.143.800", text(pay, "payment_tv_amount"));
        tap(pay, "btn_go_policy");
        tap(dialogFragment(pay, "notChoose"), "rmCancel"); // the agent has coupons, and goes on without one
        Activity paid = paidInCash();
        assertEquals("5143800", BackendStub.received("/pay/cashPay").get(0).field("amt"));
        assertEquals("Amount to pay", Screens.labelOf(App.view(paid, "cashpay_tv_amount")));
        assertEquals(StatusUtil.getPayStatusStr(102, detail), text(paidPolicy(paid, "FP24000101"), "car_policy_detail_tv_paystatus"));
    }

    /** Step two of a payment (after the payment's Pay): cash, confirmed; the screen after paying. */
    private static Activity paidInCash() {
        Activity two = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(two, "lv_paymentlist"), 2));
        settle();
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        settle();
        Activity paid = App.next();
        assertEquals("ActivityCashPay", paid.getClass().getSimpleName());
        return paid;
    }

    /** The paid policy's detail: the button after paying leads to the policy tab of the hub (Dart's list), whose row opens it by its route. */
    private static Activity paidPolicy(Activity paid, String code) {
        tap(paid, "cashpay_btn_policy");
        assertEquals(1, Screens.opened("NewNaveActivity").getIntExtra("routeIndex", 0));
        Bundle row = new Bundle();
        row.putString("data", code);
        row.putInt("style", 3);
        Activity detail = App.route("/carstep/ActivityCarPolivyDetail", row);
        settle();
        return detail;
    }

    /**
     * On a phone with a navigation bar (48dp under the screen's 640dp), a coupon is taken for the unpaid car policy:
     * the one that fits, ticked, then tapped again; the payment lists it.
     */
    @Test
    public void aCouponIsTakenForThePayment() {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRealHeight(1280 + 96);
        Activity pay = payment();
        tap(pay, "tv_coupon_status");
        Activity choice = App.next();
        settle();
        assertFalse("nothing handles it", App.view(choice, "btn_confirm").isShown());
        BuySteps.tapText(BuySteps.root(choice), "Car insurance IDR 50,000 off");
        BuySteps.tapText(BuySteps.root(choice), "Car insurance IDR 50,000 off");
        App.handBack(pay, choice);
        assertEquals("CI0001", BackendStub.received("/coupon/updateCouponSelectedStatus").get(0).field("couponCode"));
        assertEquals("Car insurance IDR 50,000 off", text(Screens.row((RecyclerView) App.view(pay, "lv_coupon_list"), 0), R.id.tvCouponName));
    }

    /**
     * The free coupon is ticked and taken for the unpaid car policy: the back end pays IDR 1,000,000 of it, the rest is shown
     * to pay and is paid in cash; the policy reads Paid, and the card bag lists the coupon as used.
     */
    @Test
    public void aFreeCouponLowersTheAmountToPay() {
        Activity pay = payment();
        tap(pay, "tv_coupon_status");
        Activity choice = App.next();
        settle();
        BuySteps.tapText(BuySteps.root(choice), "Car insurance free up to IDR 1,000,000"); // ticked
        BuySteps.tapText(BuySteps.root(choice), "Car insurance free up to IDR 1,000,000"); // taken
        App.handBack(pay, choice);
        App.waitFor("the amount after the coupon", () -> !BackendStub.received("/coupon/calcActualAmount").isEmpty());
        settle();
        assertEquals("CI0006", BackendStub.received("/coupon/calcActualAmount").get(0).field("issuanceCode"));
        assertEquals("IDR 4.143.800", text(pay, "payment_tv_amount"));
        tap(pay, "btn_go_policy");
        Activity paid = paidInCash();
        assertEquals("IDR 4.143.800", text(paid, "cashpay_tv_amount"));
        assertEquals(StatusUtil.getPayStatusStr(102, pay), text(paidPolicy(paid, "FP24000101"), "car_policy_detail_tv_paystatus"));
        RecyclerView used = Screens.cardBagTab(App.route("/app/ActivityMyCardBag"), 2, 2);
        assertEquals("Car insurance free up to IDR 1,000,000", text(Screens.row(used, 1), R.id.tvCouponName));
    }

    /** The policy is paid by card in 3 instalments at BCA; the gateway page opens with the order's URL. */
    @Test
    public void anUnpaidPolicyIsPaidByCreditCardInInstalments() {
        Activity pay = payment();
        tap(pay, "btn_go_policy");
        tap(dialogFragment(pay, "notChoose"), "rmCancel");
        FragmentActivity two = (FragmentActivity) App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(two, "lv_paymentlist"), 1));
        settle();
        DialogFragment banks = (DialogFragment) two.getSupportFragmentManager().findFragmentByTag("chooseCredit");
        App.tap(Screens.row((RecyclerView) Screens.byId(banks.getDialog().getWindow().getDecorView(), "rvPlans"), 0)); // BCA, not the Xendit page
        settle();
        App.tap(Screens.byId(banks.getDialog().getWindow().getDecorView(), "btnNext"));
        Activity credit = App.next();
        settle();
        tap(credit, "ll_install"); // the instalment plans open under their heading
        App.tap(Screens.byId(Screens.row((RecyclerView) App.view(credit, "lv_installment"), 0), "ll_choose"));
        settle();
        assertEquals("IDR 5.332.362", text(credit, "tv_total_amount")); // 5,143,800 / (1 - 3.5%) + 2,000
        tap(credit, "btn_next");
        backend.Received sent = BackendStub.received("/pay/nicePayCC").get(0);
        assertEquals("MP24000101", sent.field("mainCode")); // the policy's main code
        assertEquals("CC03", sent.field("creditCardId"));
        assertEquals("3", sent.field("typeChannel"));
        assertEquals("5332362", sent.field("actualAmount"));
        assertEquals("186562", sent.field("taxAmount")); // the billed amount less the amount and the 2,000 fee
        Activity web = App.next();
        settle();
        assertEquals("ActivityPayResultWeb", web.getClass().getSimpleName());
        String order = BackendStub.kept("payments").get(0).get("id").getAsString();
        assertEquals(BackendStub.start() + "/pay/gateway/" + order + "?clientType=Android",
                shadowOf((android.webkit.WebView) App.view(web, "wv_loadweb")).getLastLoadedUrl());
    }

    /** On the proof screen, the photo from the gallery into the first slot, then Confirm, confirmed. */
    private static void sendProof(FragmentActivity proof, String photo) {
        App.tap(Screens.row((RecyclerView) Screens.byId(App.view(proof, "photoview"), "listPic"), 0));
        BuySteps.galleryPhoto(proof, photo);
        settle();
        tap(proof, "btn_confirm");
        tap(dialogFragment(proof, "GeneralFrameDialog"), "rmSubmit");
    }

    /** From the car policy's menu, a photo of the transfer is uploaded as its proof. */
    @Test
    public void aProofOfPaymentIsUploaded() throws Exception {
        Activity detail = carPolicy("FP24000101");
        option(detail, 3);
        FragmentActivity proof = (FragmentActivity) App.next();
        settle();
        tap(proof, "btn_confirm");
        assertEquals(proof.getString(R.string.pd_proof_hint), ShadowToast.getTextOfLatestToast()); // no photo yet
        sendProof(proof, "transfer.png");
        App.waitFor("the proof", () -> !BackendStub.received("/payment/uploadMultiProof").isEmpty());
        backend.Received sent = BackendStub.received("/payment/uploadMultiProof").get(0);
        assertEquals("FP24000101", sent.field("fusePolicyCode"));
        assertEquals(BackendStub.received("/file/oper/file/upload").size(), sent.field("affixId").split(",").length);
        assertEquals(proof.getString(R.string.pd_proof_dialog_title).toLowerCase(), ShadowToast.getTextOfLatestToast());
    }

    /** The owner's request, its first instalment paid: its detail shows when it was paid. */
    @Test
    public void aPaidRequestShowsWhenItWasPaid() {
        View requests = policyTab(R.string.item_others);
        App.tap(Screens.row((RecyclerView) requests.getParent(), 1));
        Activity detail = App.open(Screens.opened("NewOtherPolicyDetailActivity"));
        BuySteps.answered();
        String paid = Screens.seen(App.view(detail, "ftvPayStatus"));
        assertTrue(paid, paid.startsWith("02/07/2024"));
    }

    /** The owner's policy paid in instalments: from its detail, a photo is sent as the proof of the instalment due. */
    @Test
    public void anInstalmentsProofIsUploaded() {
        View requests = policyTab(R.string.item_others);
        App.tap(Screens.row((RecyclerView) requests.getParent(), 1));
        Activity detail = App.open(Screens.opened("NewOtherPolicyDetailActivity"));
        BuySteps.answered(); // the menu's instalments come with the policy's detail
        option(detail, 1);
        Activity instalments = App.next();
        settle();
        App.tap(Screens.row((RecyclerView) App.view(instalments, "rvProofList"), 1)); // the first is paid
        FragmentActivity proof = (FragmentActivity) App.next();
        settle();
        sendProof(proof, "instalment.png");
        App.waitFor("the proof", () -> !BackendStub.received("/policy/other/upload/paymentProofs").isEmpty());
        backend.Received sent = BackendStub.received("/policy/other/upload/paymentProofs").get(0);
        assertEquals("FO5000003", sent.field("fusePolicyCode"));
        assertEquals("PAY900032", sent.field("paymentId"));
        assertEquals("2", sent.field("billNo"));
        assertEquals("1", sent.field("isInstallment"));
    }

    /** A push opens an externally entered policy; the agent goes on to pay it. */
    @Test
    public void anExternalPolicyIsOpenedFromAPushAndPaid() throws Exception {
        Activity detail = Screens.policyPush("backdoor", "BD24000104", "3", "P-CAR-02");
        settle();
        assertEquals("ActivityBackdoorPolicyDetail", detail.getClass().getSimpleName());
        assertEquals("BD24000104", text(detail, "car_policy_detail_tv_pocode"));
        assertEquals("Order number", Screens.labelOf(App.view(detail, "car_policy_detail_tv_pocode")));
        assertFalse(App.view(detail, "car_policy_detail_btn_copy").isShown() || App.view(detail, "car_policy_detail_btn_renewal").isShown()); // nothing handles them
        App.tap(App.view(detail, "car_policy_detail_btn_pay"));
        Intent pay = Screens.opened("ActivityPaymentList");
        assertEquals("BD24000104", pay.getStringExtra("params"));
        assertEquals("from_backdoor", pay.getStringExtra("tag"));
    }

    /** A push opens the policies to renew; one is marked as not to be renewed, with its reason. */
    @Test
    public void aPolicyIsMarkedNotToBeRenewed() {
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_VIEW");
        push.putString("appPage", "APPIN_RENWAL_POLICY_LIST");
        Activity list = start(push);
        View first = Screens.row((RecyclerView) App.view(list, "frg_datalist_xrcv"), 0);
        assertEquals("AC-0002-2023", text(first, R.id.tv_policycode));
        App.tap(Screens.byId(first, "tvNotRenew"));
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(Screens.byId(dialog, "rmSubmit"));
        assertEquals("please choose a reason", ShadowToast.getTextOfLatestToast());
        App.tap(Screens.byId(dialog, "tvReason"));
        settle();
        App.tap(Screens.row((RecyclerView) Screens.byId(shadowOf(App.app()).getLatestPopupWindow().getContentView(), "rvReason"), 1));
        settle();
        App.tap(Screens.byId(dialog, "rmSubmit"));
        settle();
        backend.Received refused = BackendStub.received("/renew/refuse").get(0);
        assertEquals("FP24000102", refused.field("fusePolicyCode"));
        assertEquals("2", refused.field("reason"));
        // the filter: the first date range, ticked by its box, is what the list is asked for
        tap(list, "btnFilter");
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Filter", text(filter, R.id.tvReasonTitle)); // the dialog's title
        View week = Screens.row((RecyclerView) Screens.byId(filter, "rlDateFilter"), 0);
        assertEquals("Within 1 week", text(week, R.id.itemName));
        Screens.tapOn(week.findViewById(R.id.cbCheck));
        int asked = BackendStub.received("/renew/new/policyList").size();
        App.tap(Screens.byId(filter, "btnFilter"));
        App.waitFor("the filtered list", () -> BackendStub.received("/renew/new/policyList").size() > asked);
        assertEquals("1", BackendStub.received("/renew/new/policyList").get(asked).field("expireTime"));
    }

    /** The web page's renewal link opens the renewal page with its banner. */
    @Test
    public void theRenewalPageShowsItsBanner() {
        Screens.follow(Screens.pushedPage(BackendStub.start() + "/h5/promo/index.html"), "fusepro://gotorenewal");
        Activity renewal = App.next();
        XBanner banner = (XBanner) App.view(renewal, "bannerLayout");
        App.waitFor("its banner", () -> banner.isShown() && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 1);
        assertEquals("RENEWAL_PAGE_BOTTOM", BackendStub.received("/sys/banner").get(0).field("displaySpot"));
    }

    /**
     * A bill screen with the agent's balance and the wallet's bills (the stand-in's plug-ins: mobile
     * credit). The bill screens open only one another, from their grid of the other bills; the wallet
     * opens Dart's own bill pages instead, so nothing native opens the first one: it is started directly.
     */
    private static Activity bills(Class<? extends Activity> screen) {
        MonthBonusObj balance = new MonthBonusObj();
        balance.setAgentFusePoint(new BigDecimal(150));
        balance.setAgentBonus(new BigDecimal(250000));
        ArrayList<WalletItem> others = new ArrayList<>();
        others.add(new WalletItem(App.app(), WalletItem.PULSA));
        return App.open(new Intent(App.app(), screen).putExtra("data", balance).putExtra("sepulsa_list", others));
    }

    /** The payment of the unpaid car policy FP24000101, opened from its detail's Pay. */
    private static Activity payment() {
        tap(carPolicy("FP24000101"), "car_policy_detail_btn_pay");
        Activity pay = App.next();
        settle();
        return pay;
    }

    /** Pays what the screen (or its tab) shows, confirmed; the payment is pending at the operator: its result. */
    private static Activity payNow(View screen) {
        App.tap(Screens.byId(screen, "btn_pay_now"));
        settle();
        App.tap(BuySteps.dialog().findViewById(R.id.rmSubmit));
        settle();
        Activity result = App.next();
        settle();
        assertEquals(result.getString(R.string.payment_status_pending), text(result, "tv_status"));
        assertEquals("Payment status", Screens.labelOf(App.view(result, "tv_status")));
        return result;
    }

    /** PLN, a token for the meter typed (paid with points) and the bill of the customer number typed (with bonus). */
    @Test
    public void plnTokensAndBillsArePaid() {
        App.login();
        FragmentActivity pln = (FragmentActivity) bills(ActivityElectricity.class);
        View tokens = pln.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) Screens.byId(tokens, "et_meter")).setText("56012345678");
        ((EditText) Screens.byId(tokens, "et_phone")).setText("081234567890");
        App.tap(Screens.byId(tokens, "btn_search_name"));
        settle();
        assertEquals("Rudi Hartono", text(tokens, R.id.tv_customer_name));
        assertEquals("Customer name", Screens.labelOf(Screens.byId(tokens, "tv_customer_name")));
        assertEquals("21", text(tokens, R.id.tv_total_amount)); // the 20,000 token: 20 points and a fee of 1
        payNow(tokens);
        assertEquals("56012345678", BackendStub.received("/sepulsa/electricityPrePaidTransction").get(0).field("meterNumber"));

        pln = (FragmentActivity) bills(ActivityElectricity.class);
        ((ViewPager) App.view(pln, "view_pager")).setCurrentItem(1, false); // the agent swipes to the bills
        settle();
        View bill = pln.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) Screens.byId(bill, "et_meter")).setText("53201234567");
        App.tap(Screens.byId(bill, "btn_search"));
        settle();
        assertEquals("Siti Aminah", text(bill, R.id.tv_customer_name));
        assertEquals(View.VISIBLE, Screens.byId(bill, "ll_not_enough").getVisibility()); // 249 points
        App.tap(Screens.byId(bill, "ll_bonus"));
        settle();
        assertEquals("249.000", text(bill, R.id.tv_total_amount)); // 245,000 with the 2,500 charge and a fee of 1,500
        assertEquals("Total amount", Screens.labelOf(Screens.byId(bill, "tv_total_amount")));
        payNow(bill);
        assertEquals("Bonus", BackendStub.received("/sepulsa/electricityPostPaidTransction").get(0).field("payment"));
    }

    /** The water bill of the customer number typed at the operator chosen. */
    @Test
    public void aWaterBillIsPaid() {
        App.login();
        Activity water = bills(ActivityWater.class);
        App.tap(App.view(water, "ll_area"));
        settle();
        App.tap(Screens.row((RecyclerView) Screens.byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "recycler_view"), 0));
        settle();
        settle();
        ((EditText) App.view(water, "et_phone")).setText("11009999");
        App.tap(App.view(water, "btn_search"));
        settle();
        assertFalse("nothing to pay for a number with no bill", App.view(water, "btn_pay_now").isShown());
        ((EditText) App.view(water, "et_phone")).setText("11002233");
        App.tap(App.view(water, "btn_search"));
        settle();
        assertEquals("Hendra Gunawan", text(water, "tv_customer_name"));
        assertEquals("Customer name", Screens.labelOf(App.view(water, "tv_customer_name")));
        assertEquals("136", text(water, "tv_total_amount"));
        payNow(water.getWindow().getDecorView());
        assertEquals("PAMJAYA", BackendStub.received("/sepulsa/waterTransction").get(0).field("operatorCode"));
    }

    /** BPJS health for this month, for the card number typed. */
    @Test
    public void aBpjsBillIsPaid() {
        App.login();
        Activity bpjs = bills(ActivityBPJS.class);
        App.tap(App.view(bpjs, "ll_choose_date"));
        App.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ((EditText) App.view(bpjs, "et_no")).setText("8888809999999999");
        App.tap(App.view(bpjs, "btn_search"));
        settle();
        assertFalse("nothing to pay for a card with no bill", App.view(bpjs, "btn_pay_now").isShown());
        ((EditText) App.view(bpjs, "et_no")).setText("8888801234567890");
        App.tap(App.view(bpjs, "btn_search"));
        settle();
        assertEquals("Dewi Kartika", text(bpjs, "tv_customer_name"));
        assertEquals("Bill amount", Screens.labelOf(App.view(bpjs, "tv_idr_amount")));
        assertEquals("130", text(bpjs, "tv_total_amount")); // 3 members at 42,000 with the 2,500 charge, and a fee of 1
        payNow(bpjs.getWindow().getDecorView());
    }

    /** Mobile credit, opened from the water screen's other bills. */
    private static Activity mobileCredit() {
        App.login();
        GridView others = (GridView) App.view(bills(ActivityWater.class), "gridView");
        App.waitFor("the other bills", () -> others.getChildCount() == 1);
        App.tap(others.getChildAt(0));
        Activity top = App.next();
        settle();
        return top;
    }

    /** Mobile credit, opened from the water screen's other bills, priced in points and bought with bonus. */
    @Test
    public void mobileCreditIsBoughtWithBonus() {
        Activity top = mobileCredit();
        assertEquals("ActivityTopToPhone", top.getClass().getSimpleName());
        ((EditText) App.view(top, "et_phone")).setText("081234567890");
        settle();
        App.tap(Screens.row((RecyclerView) App.view(top, "recycler"), 1));
        settle();
        assertEquals("51", text(top, "tv_total_amount")); // 50 points and a fee of 1
        assertEquals("Total amount", Screens.labelOf(App.view(top, "tv_total_amount")));
        View bill = App.view(top, "ll_body"); // a bill's amount and period, which mobile credit has none of
        assertEquals("", Screens.seen(bill.findViewById(R.id.tv_idr_amount)) + Screens.seen(bill.findViewById(R.id.tv_date)));
        assertFalse("the balance covers it", App.view(top, "tv_not_enough").isShown()); // 150 points
        App.tap(App.view(top, "ll_bonus"));
        settle();
        assertEquals("51.500", text(top, "tv_total_amount")); // 50,000 and a fee of 1,500
        assertEquals("Bonus", Screens.labelOf(App.view(payNow(top.getWindow().getDecorView()), "tv_price")));
        backend.Received bought = BackendStub.received("/recharge/createTopUpTransaction").get(0);
        assertEquals("502", bought.field("productId"));
        assertEquals("Bonus", bought.field("payment"));
        assertEquals(51500, Double.parseDouble(bought.field("bonus")), 0);
    }

    /** A credit chosen for one number is dropped when another number of the same operator is typed. */
    @Test
    public void anotherNumberDropsTheChosenCredit() {
        Activity top = mobileCredit();
        ((EditText) App.view(top, "et_phone")).setText("081234567890");
        settle();
        App.tap(Screens.row((RecyclerView) App.view(top, "recycler"), 1));
        settle();
        ((EditText) App.view(top, "et_phone")).setText("081298765432");
        settle();
        assertFalse("nothing is chosen to pay for", App.view(top, "btn_pay_now").isClickable());
    }
}
