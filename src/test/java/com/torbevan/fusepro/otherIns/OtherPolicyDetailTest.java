/*
 * Opens an other-line policy's detail screen from a back-end push and drives the agent's actions
 * on it, then checks the requests the back-end stub recorded. The first test approves a quotation
 * through a confirmation dialog and a reconfirm screen that refuses Send until the agreement is
 * ticked. The second picks an insurer's quotation, and the third re-requests quotations, which
 * sends nothing until a reason is typed. The screens fill after asynchronous loads, so each step
 * waits with App.waitFor before reading views.
 */
package com.torbevan.fusepro.otherIns;

import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapIn;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.Screens.byId;
import static com.torbevan.fusepro.Screens.labelOf;
import static com.torbevan.fusepro.Screens.policyPush;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Following an other-line request, as the back end's push about it opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class OtherPolicyDetailTest {

    /**
     * Returns null while the fragment tagged QuotationListFragment or its view is missing, so
     * waitFor can poll this without a NullPointerException before the list exists.
     */
    private static RecyclerView quotations(FragmentActivity detail) {
        Fragment list = detail.getSupportFragmentManager().findFragmentByTag("QuotationListFragment");
        return list == null || list.getView() == null ? null : (RecyclerView) byId(list.getView(), "rvList");
    }

    @Test
    public void theAgentApprovesAQuotationOfTheRequest() throws Exception {
        FragmentActivity detail = (FragmentActivity) policyPush("newOther", "FO5000001", "5", "");
        // The wait ends only once the list exists and has at least one row attached.
        App.waitFor("the quotations", () -> quotations(detail) != null && quotations(detail).getChildCount() > 0);
        // Kept because the confirmation dialog is looked up in this fragment's child fragment
        // manager, not the activity's.
        Fragment list = detail.getSupportFragmentManager().findFragmentByTag("QuotationListFragment");
        // The QS900002 row is found by its text, and its label must read "Quotation number".
        assertEquals("Quotation number", labelOf(showing(root(detail), "QS900002")));
        // the limit in the cover group, an amount, shows its thousands dots
        Screens.tapOn(showing(root(detail), "Pertanggungan"));
        showing(root(detail), "500.000.000 IDR");
        // the second insurer's quotation
        tapIn(root(detail), "QS900002", "rmlApprove");
        // The dialog is added asynchronously after the tap, so the lookup waits instead of reading
        // it at once.
        App.waitFor("the confirmation", () -> list.getChildFragmentManager().findFragmentByTag("GeneralFrameDialog") != null);
        DialogFragment ask = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("GeneralFrameDialog");
        App.tap(byId(ask.getDialog().getWindow().getDecorView(), "rmSubmit"));

        // The screen started by the dialog's submit.
        Activity reconfirm = App.next();
        // refused until the agreement is ticked
        assertThrows(App.Refused.class, () -> App.tap(App.view(reconfirm, "ftvSendInfor")));
        App.tap(App.view(reconfirm, "cbAgreement"));
        tapText(root(reconfirm), "Send");
        // The reconfirm screen finishing is the sign that the approval went through.
        App.waitFor("the approval", () -> reconfirm.isFinishing());
        Received sent = BackendStub.received("/policy/other/qs/approve").get(0);
        assertEquals("FO5000001", sent.field("fusePolicyCode"));
        assertEquals("QS900002", sent.field("qsCode"));
    }

    @Test
    public void theAgentChoosesTheSecondInsurersQuotation() throws Exception {
        Activity detail = policyPush("other", "FX5000001", "personalAccident", "");
        tapIn(root(detail), "Insurer: PT Proteksi Nusantara", "btn_accept");
        TextView status = (TextView) App.view(detail, "tv_operation_status");
        // The status text before the choice; the wait below compares against it to detect that the
        // detail has reloaded.
        String was = status.getText().toString();
        // The confirmation opened by btn_accept is a plain Dialog, so it is read through
        // ShadowDialog rather than a fragment tag.
        App.tap(byId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_ok"));
        App.waitFor("the choice", () -> !BackendStub.received("/flow/otherInsuranceAgentSelectAnQS").isEmpty());
        Received sent = BackendStub.received("/flow/otherInsuranceAgentSelectAnQS").get(0);
        assertEquals("FX5000001", sent.field("fusePolicyCode"));
        // This endpoint takes the quotation's id as qsId, unlike the approve request, which sends
        // its QS code.
        assertEquals("710002", sent.field("qsId"));
        // the detail reloads after the choice and draws its section once
        App.waitFor("the reload", () -> !was.equals(status.getText().toString()));
        // Lets pending work run after the reload, so a second copy of the section would be
        // counted; exactly one child means it was drawn once.
        App.tick();
        assertEquals(1, ((ViewGroup) App.view(detail, "fl_navcontent")).getChildCount());
    }

    @Test
    public void aReRequestOfQuotationsNeedsTheAgentsReason() throws Exception {
        Activity detail = policyPush("other", "FX5000001", "personalAccident", "");
        // Waits for the button and for a non-empty insured name, since the detail fills in after
        // its request returns.
        App.waitFor("the detail", () -> App.view(detail, "btn_request").isShown()
                && ((TextView) App.view(detail, "car_policy_detail_tv_insname")).length() > 0);
        assertEquals("PT Maju Bersama", ((TextView) App.view(detail, "car_policy_detail_tv_insname")).getText().toString());
        assertEquals("Insured name", Screens.labelOf(App.view(detail, "car_policy_detail_tv_insname")));
        assertEquals("Quotation number", Screens.labelOf(App.view(detail, "tv_qs_number")));
        // the personal accident part names its values; the buttons nothing handles are not shown
        assertEquals("Number of participants", Screens.labelOf(App.view(detail, "tv_part_quantity")));
        assertFalse(App.view(detail, "car_policy_detail_btn_edit").isShown() || App.view(detail, "car_policy_detail_btn_copy").isShown()
                || App.view(detail, "car_policy_detail_btn_renewal").isShown());
        App.tap(App.view(detail, "btn_request"));
        Dialog ask = ShadowDialog.getLatestDialog();
        View ok = byId(ask.getWindow().getDecorView(), "btn_ok");
        // The first OK is tapped with the reason still empty.
        App.tap(ok);
        // Runs queued work so that a request, if one were sent, would already be recorded.
        App.tick();
        // The dialog stays open and nothing is sent, which is the check that the reason is
        // required.
        assertTrue(ask.isShowing());
        assertTrue(BackendStub.received("/flow/otherInsuranceAgentReRequestQS").isEmpty());

        ((TextView) byId(ask.getWindow().getDecorView(), "et_reason")).setText("Please add flood cover");
        // The same OK view is tapped again, which works only because the dialog was never
        // dismissed.
        App.tap(ok);
        App.waitFor("the re-request", () -> !BackendStub.received("/flow/otherInsuranceAgentReRequestQS").isEmpty());
        Received sent = BackendStub.received("/flow/otherInsuranceAgentReRequestQS").get(0);
        assertEquals("FX5000001", sent.field("fusePolicyCode"));
        // Passing the body as the message prints it if the reason is missing.
        assertTrue(sent.body, sent.body.contains("Please add flood cover"));
    }
}
