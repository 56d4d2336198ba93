/*
 * Walks a bonus withdrawal against the stubbed back end. The amount is typed on the withdrawal
 * screen and the password is entered in a dialog; then the stub's recorded request, the success
 * dialog and the lowered balance are checked. The same test then opens the withdrawal history and
 * the newest entry's detail, and finally the wallet's pending points and banners. A second case
 * tries amounts below the minimum and above the balance and expects a toast for each and no
 * request.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.xbanner.XBanner;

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

/** The bonus withdrawn to the bank account, from the wallet's withdrawal plug-in; the withdrawals and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Test
    public void theBonusGoesToTheBankAccountWithThePassword() {
        Screens.loggedIn();
        Activity screen = Screens.withdrawal();
        assertEquals("250.000", ((TextView) App.view(screen, "withdraw_tv_saldo_bonus")).getText().toString());
        // The password field on the screen itself stays hidden; the dialog that follows the tap
        // collects it.
        assertFalse("the password is asked in its dialog", App.view(screen, "banktrans_ed_password").isShown());
        ((EditText) App.view(screen, "banktrans_ed_amount")).setText("150000");
        App.tap(App.view(screen, "banktrans_btn_proses"));
        App.waitFor("the password", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        EditText typed = password.findViewById(R.id.et_password);
        typed.setText(App.AGENT_PASSWORD);
        // The field's rendered text must not contain the password, so the input is masked.
        assertFalse("the password draws hidden", Screens.drawn(typed).contains(App.AGENT_PASSWORD));
        App.tap(password.findViewById(R.id.dialog_ok));

        App.waitFor("the withdrawal", () -> !BackendStub.received("/bankCard/withdraw").isEmpty());
        Received sent = BackendStub.received("/bankCard/withdraw").get(0);
        assertEquals("150000", sent.field("withdrawAmount"));
        assertEquals("700001", sent.field("cardId"));
        // Success is signalled by a fragment tagged GeneralMsgDialog, not by a toast, so the test
        // polls the fragment manager.
        App.waitFor("the success message", () -> ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("GeneralMsgDialog") != null);

        // the bonus left, as the back end now tells the next withdrawal screen
        assertTrue(((TextView) App.view(Screens.withdrawal(), "withdraw_tv_saldo_bonus")).getText().toString().equals("100.000"));

        // the withdrawals, as Dart's bonus page opens them: the new one first, each with its time
        Activity history = App.route("/app/ActivityWithdrawHistory");
        RecyclerView rows = (RecyclerView) App.view(history, "frg_datalist_xrcv");
        // Both the adapter count and laid-out children are awaited, because getChildAt(0) below
        // reads a view that exists only after layout.
        App.waitFor("the withdrawals", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals("150.000", ((TextView) rows.getChildAt(0).findViewById(R.id.bonus_his_tv_bonusamount)).getText().toString());
        View earlier = Screens.row(rows, 1);
        // A time showing 1970 would mean a zero epoch timestamp, so its absence shows the row's
        // time was read from the data.
        assertFalse(((TextView) earlier.findViewById(R.id.bonus_his_tv_bonustime)).getText().toString().contains("1970"));
        assertEquals("", Screens.seen(App.view(history, "tv_nodata_hint")));
        View latest = Screens.row(rows, 0);
        // These views belong to bonus history rows; a withdrawal row must keep each of them
        // hidden.
        for (int bonusOnly : new int[] {R.id.tv_policy_des, R.id.tvStaffTag, R.id.tvCampaignCode}) {
            assertFalse(latest.findViewById(bonusOnly).isShown());
        }
        // the new withdrawal, still in process: what happens to it, and no reason for a rejection
        App.tap(latest);
        Activity detail = App.next();
        App.waitFor("the withdrawal", () -> !Screens.text(detail, "withdraw_detail_tv_status").isEmpty());
        assertEquals("Status", Screens.labelOf(App.view(detail, "withdraw_detail_tv_status")));
        assertTrue("the code shows what happens to it", App.view(detail, "tv_status_des").isShown());
        assertEquals("", Screens.seen(App.view(detail, "tvRejectedReason")));

        // the wallet's banners
        Activity wallet = Screens.wallet("150");
        App.waitFor("the points waiting for verification", () -> Screens.text(wallet, "tvPendingPoint").equals("0 Points"));
        XBanner banners = (XBanner) App.view(wallet, "bannerLayout");
        // XBanner's first child is taken as its ViewPager; the wait ends once the banner is shown
        // with two pages.
        App.waitFor("the banners", () -> banners.isShown() && ((ViewPager) banners.getChildAt(0)).getAdapter().getCount() == 2);
    }

    @Test
    public void anAmountUnderTheMinimumOrOverTheBonusIsNotSent() {
        Screens.loggedIn();
        Activity screen = Screens.withdrawal();
        ((EditText) App.view(screen, "banktrans_ed_amount")).setText("50000");
        App.tap(App.view(screen, "banktrans_btn_proses"));
        // Gives the tap's toast time to appear before it is read.
        App.tick();
        assertEquals(screen.getString(R.string.tx_minamount), ShadowToast.getTextOfLatestToast());

        ((EditText) App.view(screen, "banktrans_ed_amount")).setText("300000");
        App.tap(App.view(screen, "banktrans_btn_proses"));
        App.tick();
        // 300000 exceeds the 250.000 bonus the other test reads (300000 > 250000), so the
        // over-balance hint is expected instead of the minimum one.
        assertEquals(screen.getString(R.string.withdraw_hint_amount), ShadowToast.getTextOfLatestToast());
        // Neither refused amount produced a withdrawal request.
        assertTrue(BackendStub.received("/bankCard/withdraw").isEmpty());
    }
}
