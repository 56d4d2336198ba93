package com.torbevan.fusepro.payment;

import static com.torbevan.fusepro.carstep.CarPurchaseTest.carPolicy;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.click;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.confirm;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.laidOut;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.option;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.row;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.settle;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.start;
import static com.torbevan.fusepro.carstep.CarPurchaseTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.utils.StatusUtil;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.sepulsa.activity.ActivityTopToPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import backend.BackendStub;
import harness.App;

/** Jobs 24, 51-54, 57: policy lists, renewal, paying, the proof of payment, externally entered policies, bills. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPaymentTest {

    static View in(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", App.app().getPackageName()));
    }

    /** Job 24: the unpaid policies are listed; a row opens its policy's detail. */
    @Test
    public void unpaidPoliciesOpenTheirDetail() {
        App.login();
        Activity list = App.route("/common/ActivityUnpaidPolicyList");
        settle();
        assertEquals(list.getString(R.string.tab_feg_policynum, 3), text(list, "tabfrg_tv_policynum"));
        RecyclerView rows = laidOut(App.view(list, "frg_datalist_xrcv"));
        assertEquals("FP24000101", ((TextView) in(rows.getChildAt(0), "item_policy_tv_policycode")).getText().toString());
        in(rows.getChildAt(0), "ll_item").performClick();
        Activity d = App.next();
        settle();
        assertEquals("FP24000101", text(d, "car_policy_detail_tv_pocode"));
    }

    /** Job 52: the unpaid car policy is paid in cash from its detail; it then shows as paid. */
    @Test
    public void anUnpaidPolicyIsPaidInCash() {
        Activity d = carPolicy("FP24000101");
        assertEquals(StatusUtil.getPayStatusStr(101, d), text(d, "car_policy_detail_tv_paystatus"));
        click(d, "car_policy_detail_btn_pay");
        Activity pay = App.next();
        settle();
        assertEquals("IDR 5.143.800", text(pay, "payment_tv_amount"));
        click(pay, "btn_go_policy");
        confirm(pay, "rmCancel"); // the agent has coupons, and goes on without one
        Activity two = App.next();
        settle();
        row(App.view(two, "lv_paymentlist"), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals("5143800", BackendStub.received("/pay/cashPay").get(0).field("amt"));
        assertEquals(".payment.activity.ActivityCashPay", App.nextIntent().getComponent().getShortClassName());
        Bundle b = new Bundle();
        b.putString("data", "FP24000101");
        b.putInt("style", 3);
        Activity again = App.route("/carstep/ActivityCarPolivyDetail", b);
        settle();
        assertEquals(StatusUtil.getPayStatusStr(102, again), text(again, "car_policy_detail_tv_paystatus"));
    }

    /** Job 52: the policy is paid by card in 3 instalments at BCA; the gateway page opens with the order's URL. */
    @Test
    public void anUnpaidPolicyIsPaidByCreditCardInInstalments() {
        Activity d = carPolicy("FP24000101");
        click(d, "car_policy_detail_btn_pay");
        Activity pay = App.next();
        settle();
        click(pay, "btn_go_policy");
        confirm(pay, "rmCancel");
        FragmentActivity two = (FragmentActivity) App.next();
        settle();
        row(App.view(two, "lv_paymentlist"), 1);
        DialogFragment banks = (DialogFragment) two.getSupportFragmentManager().findFragmentByTag("chooseCredit");
        row(in(banks.getDialog().getWindow().getDecorView(), "rvPlans"), 0); // BCA, not the Xendit page
        in(banks.getDialog().getWindow().getDecorView(), "btnNext").performClick();
        Activity credit = App.next();
        settle();
        RecyclerView plans = laidOut(App.view(credit, "lv_installment"));
        in(plans.findViewHolderForAdapterPosition(0).itemView, "ll_choose").performClick();
        settle();
        assertEquals("IDR 5.332.362", text(credit, "tv_total_amount")); // 5,143,800 / (1 - 3.5%) + 2,000
        click(credit, "btn_next");
        backend.Received sent = BackendStub.received("/pay/nicePayCC").get(0);
        assertEquals("MP24000101", sent.field("mainCode")); // the policy's main code
        assertEquals("CC03", sent.field("creditCardId"));
        assertEquals("3", sent.field("typeChannel"));
        assertEquals("5332362", sent.field("actualAmount"));
        Activity web = App.next();
        settle();
        assertEquals("ActivityPayResultWeb", web.getClass().getSimpleName());
        String order = BackendStub.kept("payments").get(0).get("id").getAsString();
        assertEquals(BackendStub.start() + "/pay/gateway/" + order + "?clientType=Android",
                shadowOf((android.webkit.WebView) App.view(web, "wv_loadweb")).getLastLoadedUrl());
    }

    /** Job 53: from the car policy's menu, a photo of the transfer is uploaded as its proof. */
    @Test
    public void aProofOfPaymentIsUploaded() throws Exception {
        Activity d = carPolicy("FP24000101");
        option(d, 3);
        FragmentActivity proof = (FragmentActivity) App.next();
        settle();
        click(proof, "btn_confirm");
        assertEquals(proof.getString(R.string.pd_proof_hint), ShadowToast.getTextOfLatestToast()); // no photo yet
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        row(in(App.view(proof, "photoview"), "listPic"), 0);
        DialogFragment take = null;
        for (Fragment f : proof.getSupportFragmentManager().getFragments()) {
            take = f instanceof DialogFragment ? (DialogFragment) f : take;
        }
        take.getView().findViewById(R.id.rmAlbum).performClick();
        settle();
        Intent pick = App.nextIntent();
        File photo = com.torbevan.fusepro.BuySteps.picture("transfer.png");
        shadowOf(proof).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        com.torbevan.fusepro.carstep.CarPurchaseTest.pause();
        click(proof, "btn_confirm");
        confirm(proof, "rmSubmit");
        App.waitFor("the proof", () -> !BackendStub.received("/payment/uploadMultiProof").isEmpty());
        backend.Received sent = BackendStub.received("/payment/uploadMultiProof").get(0);
        assertEquals("FP24000101", sent.field("fusePolicyCode"));
        assertEquals(BackendStub.received("/file/oper/file/upload").size(), sent.field("affixId").split(",").length);
        assertEquals(proof.getString(R.string.pd_proof_dialog_title).toLowerCase(), ShadowToast.getTextOfLatestToast());
    }

    /** Job 54: a push opens an externally entered policy; the agent goes on to pay it. */
    @Test
    public void anExternalPolicyIsOpenedFromAPushAndPaid() {
        // the notification's intent as MyFirebaseMessagingService builds it for a data message
        Map<String, String> data = new HashMap<>();
        data.put("appAction", "APPIN_POLICYDETAILS");
        data.put("dataType", "backdoor");
        data.put("fusePolicyCode", "BD24000104");
        data.put("productCode", "P-CAR-02");
        data.put("policyType", "3");
        Intent push = new Intent(App.app(), com.torbevan.fusepro.firebase.FireBaseActivity.class);
        push.putExtra("json", JSON.toJSONString(data));
        for (Map.Entry<String, String> e : data.entrySet()) {
            push.putExtra(e.getKey(), e.getValue());
        }
        App.login();
        App.open(push);
        Activity d = App.open(BuySteps.opened("ActivityBackdoorPolicyDetail"));
        settle();
        assertEquals("BD24000104", text(d, "car_policy_detail_tv_pocode"));
        BuySteps.press(d, "car_policy_detail_btn_pay");
        Intent pay = BuySteps.opened("ActivityPaymentList");
        assertEquals("BD24000104", pay.getStringExtra("params"));
        assertEquals("from_backdoor", pay.getStringExtra("tag"));
    }

    /** Job 51: a push opens the policies to renew; one is marked as not to be renewed, with its reason. */
    @Test
    public void aPolicyIsMarkedNotToBeRenewed() {
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_VIEW");
        push.putString("appPage", "APPIN_RENWAL_POLICY_LIST");
        Activity list = start(push);
        View first = laidOut(App.view(list, "frg_datalist_xrcv")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("AC-0002-2023", ((TextView) in(first, "tv_policycode")).getText().toString());
        in(first, "tvNotRenew").performClick();
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        in(dialog, "rmSubmit").performClick();
        assertEquals("please choose a reason", ShadowToast.getTextOfLatestToast());
        in(dialog, "tvReason").performClick();
        settle();
        row(in(shadowOf(App.app()).getLatestPopupWindow().getContentView(), "rvReason"), 1);
        in(dialog, "rmSubmit").performClick();
        settle();
        backend.Received refused = BackendStub.received("/renew/refuse").get(0);
        assertEquals("FP24000102", refused.field("fusePolicyCode"));
        assertEquals("2", refused.field("reason"));
    }

    /** Job 57: mobile credit bought with points; nothing opens this screen (Dart has its own), so it is started directly. */
    @Test
    public void mobileCreditIsBoughtWithPoints() {
        App.login();
        MonthBonusObj balance = new MonthBonusObj(); // the agent's balance, as the wallet hands it on
        balance.setAgentFusePoint(new BigDecimal(150));
        balance.setAgentBonus(new BigDecimal(250000));
        Activity top = App.open(new Intent(App.app(), ActivityTopToPhone.class).putExtra("data", balance));
        ((EditText) App.view(top, "et_phone")).setText("081234567890");
        settle();
        row(App.view(top, "recycler"), 1);
        assertEquals("51", text(top, "tv_total_amount")); // 50 points and a fee of 1
        click(top, "btn_pay_now");
        confirm(top, "rmSubmit");
        backend.Received bought = BackendStub.received("/recharge/createTopUpTransaction").get(0);
        assertEquals("502", bought.field("productId"));
        assertEquals("Fuse Point", bought.field("payment"));
        Activity result = App.next();
        settle();
        assertEquals(result.getString(R.string.payment_status_pending), text(result, "tv_status"));
    }
}
