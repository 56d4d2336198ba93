package com.quataro.customerlibrary;

import static com.torbevan.fusepro.Screens.row;
import static com.torbevan.fusepro.Screens.rows;
import static com.torbevan.fusepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.customerlibrary.R;
import com.quataro.customerlibrary.fragment.FragmentPolicyRemindList;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.fragment.FragmentPolicyNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Expiring policies of the agent's customers, renewed from there (by a new purchase or a quick order), and an owner's own renewal reminders. */
@RunWith(RobolectricTestRunner.class)
public class PolicyReminderTest {

    @Test
    public void expiringPoliciesAreListedByCustomerAndFoundBySearch() {
        Activity reminder = Screens.policyReminder();
        RecyclerView customers = (RecyclerView) App.view(reminder, "recyclerView");
        App.waitFor("the customers with policies ending soon", () -> customers.getAdapter().getItemCount() == 2);

        EditText search = (EditText) App.view(reminder, "edtSearch");
        search.setText("no such customer");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(reminder, "recyclerView", 0);
        search.setText("budi");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View budi = row(rows(reminder, "recyclerView", 1), 0);
        assertEquals("Budi Santoso", text(budi, R.id.tvName));
        RecyclerView policies = budi.findViewById(R.id.recyclerView);
        // the policy recorded from another company and the agent's own policy insured in his name
        App.waitFor("his policies", () -> policies.getChildCount() == 2);
        String numbers = text(row(policies, 0), R.id.tvPolicyNumber) + " " + text(row(policies, 1), R.id.tvPolicyNumber);
        assertTrue(numbers, numbers.contains("PN-HM-2201"));
        // on his page, his property policy is renewed as it was, through its detail, by the property quick order
        Screens.renewAsItWas(budi, "ASC-PRP-24-000871");
        assertEquals("FP8000001", Screens.opened("ActivityPropertyQuickOrder").getStringExtra("policyCode"));
        assertEquals("FP8000001", BackendStub.received("/property/policyDetail").get(0).field("fusePolicyCode"));
    }

    @Test
    public void anExpiringPropertyPolicyIsRenewedAsANewPurchaseFromItsOwnData() {
        Activity reminder = Screens.policyReminder();
        App.tap(row((RecyclerView) App.view(reminder, "recyclerView"), R.id.tvName, "Budi Santoso").findViewById(R.id.rlTop));
        Activity info = App.next();
        View policy = row((RecyclerView) App.view(info, "recyclerExpiringPolicy"), R.id.tvPolicyNumber, "ASC-PRP-24-000871");
        App.tap(Screens.renewalChoice(policy.findViewById(R.id.btnRenewal)).findViewById(R.id.ll_renewal_new));
        Activity buy = App.open(Screens.opened("ActivityPropertyFilter"));
        // once the policy's detail comes, the first step reads its address
        App.waitFor("the policy's detail", () -> !BackendStub.received("/property/policyDetail").isEmpty() && BackendStub.idle());
        Screens.settle();
        assertEquals("DKI Jakarta", text(buy, "tv_province"));
        assertEquals("Senayan", text(buy, "tvUrban"));
        assertEquals("Jl. Patal Senayan No. 8", text(buy, "edRiskLocation"));
        App.tap(App.view(buy, "svUsing").findViewById(com.torbevan.fusepro.R.id.llLeft)); // the one question it leaves open
        Screens.tap(buy, "btn_next");
        assertEquals("ActivityPropertyTwo", App.next().getClass().getSimpleName());
    }

    @Test
    public void anExpiringCarPolicyIsRenewedAsANewPurchaseOrByQuickOrder() {
        Activity reminder = Screens.policyReminder();
        RecyclerView customers = (RecyclerView) App.view(reminder, "recyclerView");
        App.waitFor("the customers", () -> customers.getAdapter().getItemCount() == 2);
        View siti = row(customers, R.id.tvName, "Siti Rahma");
        RecyclerView policies = siti.findViewById(R.id.recyclerView);
        App.waitFor("her car policy", () -> policies.getChildCount() == 1);
        assertEquals("AC-0002-2023", text(row(policies, 0), R.id.tvPolicyNumber));
        View renew = row(policies, 0).findViewById(R.id.btnRenewal);

        App.tap(Screens.renewalChoice(renew).findViewById(R.id.ll_renewal_new));
        Intent buy = Screens.opened("ActivityCarStepOne");
        assertEquals("FP24000102", buy.getStringExtra("policyCode"));
        assertEquals("FP24000102", BackendStub.received("/policy/autoPolicyDetails").get(0).field("pid"));

        App.tap(Screens.renewalChoice(renew).findViewById(R.id.ll_renewal_existing));
        Intent quick = Screens.opened("ActivityQuickOrder");
        assertEquals("FP24000102", quick.getStringExtra("policyCode"));
        backend.Received product = BackendStub.received("/renew/additional").get(0);
        assertEquals("P-CAR-01", product.field("productCode"));
        assertEquals("140000000", product.field("autoPrice"));

        // the quick order, quoted and agreed to, renews the policy and goes on to its payment
        Activity order = App.open(quick);
        App.waitFor("the quote", () -> !text(order, "bs6_tv_total").isEmpty());
        assertEquals("IDR 3.659.000", text(order, "bs6_tv_total"));
        // each value beside its label; the correspondence address under its own, the name and mobile asked once (the printed-policy block's)
        assertEquals("Total", Screens.labelOf(App.view(order, "bs6_tv_total")));
        assertEquals("Plate number", Screens.labelOf(App.view(order, "frg_carinfo_tv_plateno")));
        assertEquals("Correspondence address*", Screens.labelOf(App.view(order, "car_sp4_ed_co_address")));
        assertEquals(0, BuySteps.times(BuySteps.root(order), "Correspondence name"));
        // the survey, which the renewal hides, takes its values with it
        assertFalse(App.view(order, "frg_carinfo_tv_adress").isShown());
        // the insured's email, changed in the row under its label, goes with the renewal
        BuySteps.fill(BuySteps.root(order), "Email*", "siti.rahma@example.com");
        // a VIP service, added from the price detail's list, goes into the total and the amount to pay
        Screens.tap(order, "bs6_tv_price_detail");
        Activity price = App.next();
        Screens.tap(price, "ll_vip_service");
        Screens.tap(price, "tv_seemore_service");
        Activity services = App.next();
        assertEquals("Add", text(services, "choose_risk_btn_confirm"));
        Screens.tapOn(row((RecyclerView) App.view(services, "rcv_risklist"), 1).findViewById(R.id.cb_choose));
        Screens.tap(services, "choose_risk_btn_confirm");
        App.handBack(price, services);
        assertEquals("Rental car 7 days", text(price, "tv_vip_service_name"));
        Screens.tap(price, "car_prodetail_btn_next");
        App.handBack(order, price);
        assertEquals("IDR 4.509.000", text(order, "bs6_tv_total"));
        // each agreement is said once, beside its box
        assertEquals("", text(order, "sp3_cb_agreement"));
        assertTrue(text(order, "sp3_tv_cmpagreement").startsWith("I agree to the privacy policy of the insurer. Insurer: "));
        View agreement = App.view(order, "sp3_tv_cmpagreement"); // its whole text in its row
        assertTrue(agreement.getBottom() <= ((View) agreement.getParent()).getHeight());
        // refused until both agreements are ticked
        assertThrows(App.Refused.class, () -> Screens.tap(order, "bs6_btn_next"));
        assertThrows(App.Refused.class, () -> Screens.tap(order, "bs6_btn_pay_now"));
        Screens.tap(order, "sp3_cb_agreement");
        Screens.tap(order, "sp3_cb_cmpagreement");
        Screens.tap(order, "bs6_btn_next");
        Intent pay = Screens.opened("ActivityPaymentList");
        assertEquals("FP24000102", BackendStub.received("/renew/policy").get(0).field("oldPolicyNo"));
        assertEquals("siti.rahma@example.com", BackendStub.received("/renew/policy").get(0).field("insuredEmail"));
        assertEquals(4509000L, pay.getExtras().getLong("data"));
    }

    @Test
    public void aCarRenewalOpenedOfflineIsLeftByItsBackArrow() {
        App.tap(sitisCarRenewal().findViewById(R.id.ll_renewal_new));
        Intent renewal = Screens.opened("ActivityCarStepOne");
        // the phone loses its connection as the purchase opens: the policy's detail can't be fetched
        shadowOf((ConnectivityManager) App.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity buy = App.open(renewal);
        App.tap(App.view(buy, "titile_rl_left"));
        assertTrue(buy.isFinishing());
    }

    /** The renewal choice for Siti Rahma's car policy, from the reminder's list. */
    private static View sitisCarRenewal() {
        Activity reminder = Screens.policyReminder();
        RecyclerView customers = (RecyclerView) App.view(reminder, "recyclerView");
        App.waitFor("the customers", () -> customers.getAdapter().getItemCount() == 2);
        RecyclerView policies = row(customers, R.id.tvName, "Siti Rahma").findViewById(R.id.recyclerView);
        App.waitFor("her car policy", () -> policies.getChildCount() == 1);
        return Screens.renewalChoice(row(policies, 0).findViewById(R.id.btnRenewal));
    }

    /** Siti Rahma's car policy renewed from the reminder as it is: the quick order, once its quote came. */
    private static Activity quickOrder() {
        App.tap(sitisCarRenewal().findViewById(R.id.ll_renewal_existing));
        Activity order = App.open(Screens.opened("ActivityQuickOrder"));
        App.waitFor("the quote", () -> !text(order, "bs6_tv_total").isEmpty());
        return order;
    }

    @Test
    public void aFeeTypedThenCancelledIsNotTakenByAnEmptyOk() {
        Activity order = quickOrder();
        int quotes = BackendStub.received("/query/autoProductDetail").size();
        // a modification fee typed and cancelled; then OK with the box empty keeps the policy's fee (none)
        Screens.tap(order, "img_edit_modifivalue");
        ((EditText) Screens.byId(BuySteps.dialog(), "edcar_ed_price")).setText("5000000");
        App.tap(Screens.byId(BuySteps.dialog(), "btn_no"));
        Screens.tap(order, "img_edit_modifivalue");
        App.tap(Screens.byId(BuySteps.dialog(), "btn_ok"));
        App.waitFor("the new quote", () -> BackendStub.received("/query/autoProductDetail").size() > quotes);
        assertEquals("0", BackendStub.received("/query/autoProductDetail").get(quotes).field("installationFee"));
    }

    @Test
    public void aQuickOrderTakenAsQuotedOrdersTheProductsTowing() {
        Activity order = quickOrder();
        // agreed to as quoted, the price detail not opened
        Screens.tap(order, "sp3_cb_agreement");
        Screens.tap(order, "sp3_cb_cmpagreement");
        Screens.tap(order, "bs6_btn_next");
        Screens.opened("ActivityPaymentList");
        assertTrue(BackendStub.received("/renew/policy").get(0).field("additional").contains("\"TOWING\""));
    }

    /** The tab of all the agent's policies (the first of the add screen's pages). */
    static FragmentPolicyRemindList firstTab(FragmentActivity add) {
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentPolicyRemindList && f.getView() != null && f.requireArguments().getInt("searchCriteria") == 0) {
                return (FragmentPolicyRemindList) f;
            }
        }
        return null;
    }

    @Test
    public void policyAddedToTheRemindersIsRemovedOnlyOnceChecked() {
        // the owner's reminders, as the remind button of the Policy tab of the owner's hub (Dart's route) opens them
        Screens.loggedIn("81355550004", "Owner1234");
        View policies = Screens.staffTab(1, FragmentPolicyNew.class).requireView();
        App.tap(policies.findViewById(com.torbevan.fusepro.R.id.btn_remind));
        Activity list = App.next();
        rows(list, "recyclerView", 0);
        App.tap(App.view(list, "btnAdd"));
        FragmentActivity add = (FragmentActivity) App.next();
        FragmentPolicyRemindList[] all = new FragmentPolicyRemindList[1];
        App.waitFor("the first tab", () -> (all[0] = firstTab(add)) != null);
        RecyclerView mine = all[0].requireView().findViewById(R.id.recyclerView);
        App.waitFor("the owner's policies", () -> mine.getChildCount() > 0);
        String number = text(row(mine, 0), R.id.tvPolicyNumber);
        App.tap(row(mine, 0).findViewById(R.id.btnAddToReminder));
        App.waitFor("the policy added", () -> !BackendStub.received("/reminder/addPolicyToReminder").isEmpty());
        App.waitFor("marked as added", () -> mine.getChildAt(0).findViewById(R.id.btnIsAdded).isShown());
        App.tap(App.view(add, "titile_rl_left")); // the title bar's back arrow

        // back on the reminders, which load anew
        App.backTo(list, add);
        RecyclerView reminders = rows(list, "recyclerView", 1);
        assertEquals(number, text(row(reminders, 0), R.id.tvPolicyNumber));

        // nothing checked: the remove button sends nothing
        App.tap(App.view(list, "btnEdit"));
        App.tap(App.view(list, "btnRemove"));
        App.tick();
        assertTrue(BackendStub.received("/reminder/deletePolicyReminder").isEmpty());
        App.tap(row(rows(list, "recyclerView", 1), 0).findViewById(R.id.checkbox));
        App.tap(App.view(list, "btnRemove"));
        App.waitFor("the reminder removed", () -> !BackendStub.received("/reminder/deletePolicyReminder").isEmpty());
        // the list loads anew once the removal is answered
        rows(list, "recyclerView", 0);
    }
}
