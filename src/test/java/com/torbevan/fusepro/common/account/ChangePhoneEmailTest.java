/*
 * Covers the two contact changes reached from the account screen. A shared helper opens that
 * screen by deep link, waits for its data, taps a row and checks which Dart page was asked for;
 * each test then opens the native steps by route. The phone change needs the password, then a new
 * number and the SMS code the stub sent, and it ends logged out on the login screen. The e-mail
 * change refuses a malformed address before the code is sent.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.lastCode;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/**
 * Change the login phone number or the e-mail. The account screen opens Dart's pages
 * (changeMobile, addOrUpdateEmail), which open the native steps by their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneEmailTest {

    /** The account screen, its agent detail loaded; then Dart's page for the row tapped. */
    static void fromAccountScreen(String row, String dartPage) {
        Activity account = Screens.linked("openapp://app.example?pageType=accountInfor");
        // Both the detail request and a phone text longer than four characters are awaited, so the
        // row is tapped on a filled screen.
        App.waitFor("the agent detail", () -> !BackendStub.received("/agent/detail").isEmpty() && text(account, "ftvPhone").length() > 4);
        tap(account, row);
        // The Dart page's intent is only inspected, not started; the tests open the native steps
        // directly by route.
        Intent page = App.nextIntent();
        assertEquals(dartPage, page.getStringExtra("pageName"));
    }

    @Test
    public void phoneNumberIsChangedWithThePasswordAndAnSmsCode() {
        fromAccountScreen("mrlMobileNum", "changeMobile");
        Activity one = App.route("/change/PhoneOne");
        assertEquals(App.AGENT_MOBILE, text(one, "fetPhone"));
        type(one, "fetPassword", "Wrong123");
        tap(one, "mrlNext");
        // The stub's answer to the wrong password is a toast; the test polls for its exact text.
        App.waitFor("the refusal", () -> "Akun atau kata sandi salah".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(one, "fetPassword", App.AGENT_PASSWORD);
        Screens.passwordHidden(one, "fetPassword", "tbPwdLook");
        tap(one, "mrlNext");

        Activity two = App.next();
        type(two, "fetPhone", "81377778888");
        tap(two, "ftvSend");
        // Once the stub's outbox holds the message, lastCode supplies the code that is typed back.
        App.waitFor("the SMS code", () -> !BackendStub.outbox().isEmpty());
        type(two, "fetPhoneCode", lastCode());
        tap(two, "mrlSave");
        Screens.tap(Screens.dialogFragment(two, "dialog"), "rmCancel");
        opened("ActivityLogin");
        // The typed 81377778888 is sent as 6281377778888, with 62 put in front, while the stored
        // mobile checked below keeps the typed digits.
        assertEquals("6281377778888", BackendStub.received("/resetPhone/reset").get(0).field("newPhone"));
        // Exactly one logout call follows the change.
        assertEquals(1, BackendStub.received("/user/logout").size());
        assertEquals("81377778888", SharePrefsUtil.getInstance().getMobile());
        assertFalse(SharePrefsUtil.getInstance().isLogin());
    }

    @Test
    public void emailIsChangedWithAnEmailCode() {
        fromAccountScreen("rmlEmail", "addOrUpdateEmail");
        Activity one = App.route("/change/email");
        type(one, "fetPhonePwd", App.AGENT_PASSWORD);
        Screens.passwordHidden(one, "fetPhonePwd", "tbPwdLook");
        tap(one, "mrlNext");
        Activity two = App.next();
        type(two, "fetEmails", "agent.new@mail");
        tap(two, "ftvSend");
        // agent.new@mail is refused on the screen with the email_error text before the full
        // address is tried.
        assertEquals(two.getString(com.torbevan.fusepro.R.string.email_error), text(two, "ftvEmailErr"));
        type(two, "fetEmails", "agent.new@mail.test");
        tap(two, "ftvSend");
        App.waitFor("the e-mail code", () -> !BackendStub.outbox().isEmpty());
        type(two, "fetEmailCode", lastCode());
        tap(two, "mrlSave");
        App.waitFor("the change", two::isFinishing);
        assertEquals("agent.new@mail.test", BackendStub.received("/agent/verifyCode").get(0).field("email"));
    }
}
