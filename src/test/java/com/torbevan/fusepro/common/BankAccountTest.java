/*
 * Drives the bank account screens that sit behind the login password: one test adds a first
 * account from the withdrawal screen, one changes the existing account, and one types a wrong
 * password. The two passing tests share a form helper that ends by tapping Submit. Each then finds
 * its request in BackendStub, checks its fields, closes the success dialog and reads the
 * withdrawal list, which must show the new number masked.
 */
package com.torbevan.fusepro.common;

import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dynamicForm.widget.CargoBottomListDialog;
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

/** The bank account the bonus is withdrawn to, changed behind the login password. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    /** From the withdrawal screen, the agent's account row, then "change account": the password check. */
    private static Activity accountScreen(Activity withdrawal) {
        // Row 0 of the withdrawal list is the account whose info screen opens.
        App.tap(Screens.row((RecyclerView) App.view(withdrawal, "myRecycle"), 0));
        Activity info = App.next();
        App.tick();
        App.tap(App.view(info, "btnChangeAccount"));
        return App.next();
    }

    /** The account's form filled: BRI chosen from the banks, the owner, number and branch typed, the book's photo from the gallery; then Submit. */
    private static void fillAccountForm(Activity form, String owner) {
        App.tap(App.view(form, "llChooseBank"));
        // The bank list shows in a CargoBottomListDialog; its RecyclerView can only be read once
        // that dialog is the latest one.
        App.waitFor("the banks", () -> ShadowDialog.getLatestDialog() instanceof CargoBottomListDialog);
        RecyclerView banks = ((CargoBottomListDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // Row 1 is BRI, as the bank name check below confirms.
        App.tap(Screens.row(banks, 1));
        assertEquals("Bank Rakyat Indonesia (BRI)", text(form, "tvBankName"));
        type(form, "edAccountName", owner);
        type(form, "edAccountNum", "0987654321");
        type(form, "edBranchName", "Thamrin");
        App.tap(App.view(form, "ivPhoto"));
        App.tick();
        App.allow(form); // the camera and storage the photo asks for
        com.torbevan.fusepro.BuySteps.galleryPhoto((FragmentActivity) form, "book.png");
        // Submit is tapped only once it is enabled, after the photo has been picked.
        App.waitFor("the submit button", () -> App.view(form, "btnSubmit").isEnabled());
        App.tap(App.view(form, "btnSubmit"));
    }

    /** An agent with no bank account adds one from the withdrawal screen's "add bank account" row, behind the password. */
    @Test
    public void anAgentWithNoAccountAddsOne() {
        // The agent logged in here has no bank account, and the same password is typed again at
        // the check.
        App.open(App.login("81311112222", "Pass5678"));
        App.next(); // the hub's Flutter home
        // Dart's bonus account page sends the balances the back end gave it (this agent has none)
        Activity host = App.flutter("bonusAccountPage");
        App.dartMessage(host, "channel://module=commonMoudle&action=message",
                "{\"arouter\":\"account/bankTrans\",\"data\":{\"agentBonus\":0,\"agentFusePoint\":0},\"isBack\":false}");
        Activity withdrawal = App.next();
        // Both conditions are needed: the account list request must have gone out and no reply may
        // be pending, or the add row could be tapped before the list settles.
        App.waitFor("the accounts", () -> !BackendStub.received("/bankCard/select").isEmpty() && BackendStub.idle());
        App.tick();
        App.tap(App.view(withdrawal, "banktrans_ll_addbank"));
        Activity verify = App.next();
        type(verify, "edPwd", "Pass5678");
        App.tap(App.view(verify, "btnNext"));
        Activity add = App.next();
        assertEquals("BankAddActivity", add.getClass().getSimpleName());
        fillAccountForm(add, "New Agent");

        App.waitFor("the new account", () -> !BackendStub.received("/bankCard/Add").isEmpty());
        Received sent = BackendStub.received("/bankCard/Add").get(0);
        // The password typed at the check travels with the add request.
        assertEquals("Pass5678", sent.field("passWord"));
        assertEquals("0987654321", sent.field("bankAccountNumber"));
        Screens.tap(Screens.dialogFragment(add, "GeneralMsgDialog"), "rmSubmit");
        RecyclerView accounts = (RecyclerView) App.view(withdrawal, "myRecycle");
        // The number 0987654321 is listed as its first four and last four digits with four stars
        // between, although only two digits are hidden.
        App.waitFor("the account listed", () -> accounts.getAdapter().getItemCount() == 1
                && "Bank Rakyat Indonesia (BRI) 0987****4321".equals(text(Screens.row(accounts, 0), R.id.tv_bank_name)));
        // With one account listed, the add row is gone.
        assertEquals(View.GONE, App.view(withdrawal, "banktrans_ll_addbank").getVisibility());
    }

    @Test
    public void theAccountIsChangedWithThePassword() {
        Screens.loggedIn();
        Activity withdrawal = Screens.withdrawal();
        Activity verify = accountScreen(withdrawal);
        type(verify, "edPwd", App.AGENT_PASSWORD);
        Screens.passwordHidden(verify, "edPwd", "toggleButton");
        App.tap(App.view(verify, "btnNext"));
        Activity change = App.next();
        assertEquals("BankAddActivity", change.getClass().getSimpleName());

        fillAccountForm(change, "Demo Agent");

        // The change goes to /bankCard/update, not to /bankCard/Add as a first account does.
        App.waitFor("the change", () -> !BackendStub.received("/bankCard/update").isEmpty());
        Received sent = BackendStub.received("/bankCard/update").get(0);
        assertEquals(App.AGENT_PASSWORD, sent.field("passWord"));
        assertTrue(sent.field("affixId").length() > 0);
        // the success message closed, the withdrawal screen shows the new account, its owner matched
        Screens.tap(Screens.dialogFragment(change, "GeneralMsgDialog"), "rmSubmit");
        RecyclerView accounts = (RecyclerView) App.view(withdrawal, "myRecycle");
        App.waitFor("the new account", () -> "Bank Rakyat Indonesia (BRI) 0987****4321".equals(text(Screens.row(accounts, 0), R.id.tv_bank_name)));
        assertEquals(change.getString(R.string.verified), text(Screens.row(accounts, 0), R.id.tvStatus));
    }

    @Test
    public void aWrongPasswordGoesNoFurther() {
        Screens.loggedIn();
        Activity verify = accountScreen(Screens.withdrawal());
        type(verify, "edPwd", "Wrong1234");
        App.tap(App.view(verify, "btnNext"));
        // The reply arrives as a toast, so the wait ends once any toast has shown.
        App.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Akun atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        // The rejected password is cleared from the field, and no further screen opens.
        assertEquals("", text(verify, "edPwd"));
        Screens.noScreen();
    }
}
