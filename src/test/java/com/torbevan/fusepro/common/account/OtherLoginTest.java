/*
 * Drives the two alternate login screens that the login screen's e-mail and KTP links open. Each
 * test starts from `Screens.loginScreen(null)`, taps a link, and takes the started activity with
 * `App.next()`. It then types the credentials and taps login. A well-formed e-mail login must
 * reach the hub, store the login state and mobile in shared preferences, and send one login
 * request to the stub back end. A malformed KTP number must be refused on the screen before any
 * request goes out.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** The second login screen, by e-mail or KTP number, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class OtherLoginTest {

    @Test
    public void loginByEmailOpensTheHub() {
        tap(Screens.loginScreen(null), "tvEmail");
        Activity byEmail = App.next();
        // The title tells the e-mail variant apart from the KTP one, since both screens use the
        // same field ids.
        assertEquals(byEmail.getString(R.string.fuse_log_in_by_email), text(byEmail, "tvTitle"));
        type(byEmail, "edMobile", "demo.agent@mail.test");
        type(byEmail, "edPwd", App.AGENT_PASSWORD);
        tap(byEmail, "btnLogin");
        opened("NewNaveActivity");
        assertTrue(SharePrefsUtil.getInstance().isLogin());
        // The stored mobile is the agent's phone number even though an e-mail was typed, so it
        // must come from the login response.
        assertEquals(App.AGENT_MOBILE, SharePrefsUtil.getInstance().getMobile());
        assertEquals("3", BackendStub.received("/user/login").get(0).field("loginWay"));
    }

    @Test
    public void aMalformedKtpNumberIsNotSent() {
        tap(Screens.loginScreen(null), "tvKtp");
        Activity byKtp = App.next();
        type(byKtp, "edMobile", "12AB");
        type(byKtp, "edPwd", App.AGENT_PASSWORD);
        tap(byKtp, "btnLogin");
        // "12AB" holds letters, so the screen's own check rejects it and shows the hint under the
        // field.
        assertEquals(byKtp.getString(R.string.ktp_error), text(byKtp, "tvMobileErrorHint"));
        // An empty list of received logins proves the check ran before any request was built.
        assertTrue(BackendStub.received("/user/login").isEmpty());
    }
}
