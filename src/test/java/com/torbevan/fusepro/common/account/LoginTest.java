/*
 * Exercises the login screen against the stubbed back end. Successful logins store the agent and
 * open the hub, or they open a push's target screen when the login screen was given a push bundle
 * naming a page. Other cases switch the screen's language, show input errors before any request,
 * react to wrong passwords and a locked account, and show the lock reason when a logged-in session
 * is locked.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.logIn;
import static com.torbevan.fusepro.Screens.loginScreen;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;

import androidx.core.graphics.ColorUtils;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.app.FuseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/** Log in with phone number and password on the login screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginStoresTheAgentAndOpensTheHub() {
        // null means no push bundle is handed to the login screen.
        Activity login = loginScreen(null);
        assertEquals("Log in", text(login, "tvTitle"));
        Screens.type(login, "edPwd", App.AGENT_PASSWORD);
        // Checks that the password field masks its text, with the toggle button beside it.
        Screens.passwordHidden(login, "edPwd", "toggleButton");
        logIn(login, App.AGENT_MOBILE, App.AGENT_PASSWORD);
        Intent hub = opened("NewNaveActivity");
        // The hub learns it was opened from the login through the tag_login extra.
        assertEquals("from_login", hub.getStringExtra("tag_login"));
        assertTrue(SharePrefsUtil.getInstance().isLogin());
        assertEquals("Demo Agent", SharePrefsUtil.getInstance().getUser().getName());
        assertEquals("6281234567890", BackendStub.received("/user/login").get(0).field("customPhone"));
    }

    @Test
    public void aNumberTypedAfterASpaceLogsIn() {
        // The leading space must be dropped, since the number sent equals the one from the plain
        // login.
        logIn(loginScreen(null), " " + App.AGENT_MOBILE, App.AGENT_PASSWORD);
        opened("NewNaveActivity");
        assertEquals("6281234567890", BackendStub.received("/user/login").get(0).field("customPhone"));
    }

    @Test
    public void theLanguageRowSavesTheLanguageAndTheScreenOpensInIt() {
        Activity login = loginScreen(null);
        Screens.tap(login, "ll_en");
        assertEquals("English", SharePrefsUtil.getInstance().getLanguage());
        // Choosing English both saves the preference and changes the language tag sent with
        // requests.
        assertEquals("en_US", FuseApplication.INS.getLanguageForRequest(login));
        // The language tap opens a fresh login screen, which is opened here to check its radio
        // button.
        Activity english = App.open(Screens.opened("ActivityLogin"));
        assertTrue(((RadioButton) App.view(english, "rbEn")).isChecked());

        Screens.tap(english, "ll_id");
        assertEquals("id_ID", FuseApplication.INS.getLanguageForRequest(english));
        Activity indonesian = App.open(Screens.opened("ActivityLogin"));
        assertTrue(((RadioButton) App.view(indonesian, "rbIn")).isChecked());
        assertFalse(((RadioButton) App.view(indonesian, "rbEn")).isChecked());
        // the unchosen language reads on the row behind it
        int row = ((ColorDrawable) App.view(indonesian, "rgLanguage").getBackground()).getColor();
        // A contrast ratio of at least 3 (4.5 passes, 2.8 fails) keeps the unchosen label readable
        // on the row colour.
        assertTrue(ColorUtils.calculateContrast(((RadioButton) App.view(indonesian, "rbEn")).getCurrentTextColor(), row) >= 3);
    }

    @Test
    public void aPushTargetOpensAfterTheLogin() {
        // the back end's push about the agent's home policy
        Bundle push = new Bundle();
        // appAction, appPage and PK_ID choose the screen the login opens next, and PK_ID is handed
        // over as its data extra.
        push.putString("appAction", "APPIN_VIEW");
        push.putString("appPage", "FUSEPRO_PROPERTY_DETAIL");
        push.putString("PK_ID", "FP8000001");
        push.putString("PRODUCTCODE", "P-PROP-01");
        logIn(loginScreen(push), App.AGENT_MOBILE, App.AGENT_PASSWORD);
        Intent detail = opened("ActivityPropertyListDetail");
        assertEquals("FP8000001", detail.getStringExtra("data"));
    }

    @Test
    public void aPushWithoutAPageOpensTheHubAfterTheLogin() {
        // Without appPage the login falls back to the hub.
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_VIEW");
        logIn(loginScreen(push), App.AGENT_MOBILE, App.AGENT_PASSWORD);
        opened("NewNaveActivity");
    }

    @Test
    public void mistakesAreShownAndNothingIsStored() {
        Activity login = loginScreen(null);
        assertFalse("no hint before a mistake", App.view(login, "tvMobileErrorHint").isShown() || App.view(login, "tvPwdErrorHint").isShown());
        // Empty input shows the mobile hint under the field.
        logIn(login, "", "");
        assertTrue(App.view(login, "tvMobileErrorHint").isShown());
        assertEquals(login.getString(R.string.mobile_input_hint), text(login, "tvMobileErrorHint"));
        // A ten-digit number starting with 0 is refused for its length.
        logIn(login, "0812345678", App.AGENT_PASSWORD);
        assertEquals(login.getString(R.string.mobile_length_error), text(login, "tvMobileErrorHint"));
        // Neither refused input reached the stub.
        assertTrue(BackendStub.received("/user/login").isEmpty());

        // a wrong password: the server's message (in the app's language, Indonesian at first), the
        // field emptied; the second time, the reset-password dialog
        logIn(login, App.AGENT_MOBILE, "Wrong123");
        App.waitFor("the answer", () -> "Akun atau kata sandi salah".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", text(login, "edPwd"));
        logIn(login, App.AGENT_MOBILE, "Wrong456");
        // The second wrong password opens the dialog instead of the toast; its submit button leads
        // to the password reset.
        Screens.tap(Screens.dialogFragment(login, "dialog"), "rmSubmit");
        opened("ActivityForgetPass");

        // a locked account
        logIn(login, "81299990000", "Pass0000");
        App.waitFor("the answer", () -> "Akun Anda terkunci".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The locked answer must not leave a login stored.
        assertFalse(SharePrefsUtil.getInstance().isLogin());
    }

    @Test
    public void aLockedSessionOpensTheLoginWithTheReason() {
        // App.login returns the hub's intent, which is opened only after the stub locks the
        // number.
        Intent hub = App.login();
        // the back office locks the account: the hub's next call is told so and opens the login
        BackendStub.lock("6281234567890", "Suspicious transactions under review");
        App.open(hub);
        // The hub sends the agent to the login; opening that intent shows the dialog holding the
        // lock reason.
        App.open(opened("ActivityLogin"));
        android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(com.example.baselibrary.R.id.tv_content);
        String shown = message.getText().toString();
        assertTrue(shown, shown.contains("Suspicious transactions under review"));
    }
}
