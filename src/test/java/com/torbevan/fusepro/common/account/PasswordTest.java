/*
 * Covers two password flows. In recovery, the forgot screen sends an SMS code through the stub's
 * outbox and a wrong code is refused by toast. The right code opens the new-password screen and
 * finishes the forgot screen; saving the new password hands the number back to the login screen,
 * where the new password logs in. In the change flow, a logged-in agent goes from the staff Me tab
 * to the profile, checks that choosing the last occupation reveals the extra row, then opens the
 * change screen. There a repeated password is refused, and a new one goes to `/agent/updateInfo`
 * and into the stored login info.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.lastCode;
import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/** Recover a forgotten password from the login screen; change the password when logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        Activity login = Screens.loginScreen(null);
        tap(login, "tvFogotPwd");
        Activity forgot = App.next();
        // the screen's words: the area code as on the login, what it does, its send button
        assertEquals("+ 62", text(forgot, "tvAreaCode"));
        assertTrue(text(forgot, "tvSetNewPwdHint").startsWith("We will send an SMS code"));
        assertEquals("Send", text(forgot, "btnTimeSend"));
        type(forgot, "edMobile", App.AGENT_MOBILE);
        tap(forgot, "btnTimeSend");
        // Polls until the stub has queued an SMS, so `lastCode()` has a value to read.
        App.waitFor("the SMS code", () -> !BackendStub.outbox().isEmpty());
        // Picks a code sure to differ from the real one: if the real code is "0000" it types
        // "1111", otherwise "0000".
        type(forgot, "edPwd", "0000".equals(lastCode()) ? "1111" : "0000");
        tap(forgot, "btnLogin");
        App.waitFor("the wrong code refused", () -> "Kode verifikasi salah".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        type(forgot, "edPwd", lastCode());
        // `drawn` reads what the field renders, so a field that masked the code like a password
        // would fail here.
        assertEquals("the SMS code draws as typed", lastCode(), Screens.drawn((android.widget.TextView) App.view(forgot, "edPwd")));
        tap(forgot, "btnLogin");
        Activity newPassword = App.next();
        // The forgot screen must already be finishing, so going back from the new-password screen
        // returns to the login.
        assertTrue(forgot.isFinishing());
        type(newPassword, "edPwd", "Fresh789");
        type(newPassword, "edRetypePwd", "Fresh789");
        Screens.passwordHidden(newPassword, "edPwd", "toggleButton");
        Screens.passwordHidden(newPassword, "edRetypePwd", "retypeToggleButton");
        tap(newPassword, "btnLogin");
        // Saving closes the screen only after the back end answers, hence the wait rather than a
        // direct check.
        App.waitFor("the new password saved", newPassword::isFinishing);
        // `tick` runs the pending main-thread work that delivers the number back to the login
        // screen before its field is read.
        App.tick();
        assertEquals("the login screen gets the number back", App.AGENT_MOBILE, text(login, "edMobile"));
        Screens.logIn(login, App.AGENT_MOBILE, "Fresh789");
        App.waitFor("the login", () -> SharePrefsUtil.getInstance().isLogin());
    }

    @Test
    public void theLoggedInAgentChangesThePassword() {
        App.login();
        // the staff hub's Me tab: the profile, whose link opens the change of password
        App.tap(Screens.staffMe().requireView().findViewById(R.id.frg_mine_tv_ubah));
        Activity profile = App.next();
        // The extra occupation row stays hidden until an occupation that needs it is chosen.
        assertFalse("the other occupation waits for that choice", App.view(profile, "ll_input_other").isShown());
        assertEquals("Name", Screens.labelOf(App.view(profile, "ubah_ed_name")));
        Screens.hintsSayWhatToType(profile.getWindow().getDecorView(), R.id.ubah_ed_name, R.id.ubah_ed_email, R.id.ubah_ed_mobile);
        // "Other", last of the occupations, opens its row just under Occupation
        tap(profile, "ll_occupation");
        Activity occupations = App.next();
        assertEquals("Occupation", text(occupations, "choose_tv_title"));
        ListView choices = (ListView) App.view(occupations, "choose_lv_content");
        App.tapRow(choices, choices.getCount() - 1);
        // Returns the chooser's result to the profile as if the chooser had finished.
        App.handBack(profile, occupations);
        // Lets layout run so the rows' top and bottom below hold laid-out positions rather than
        // zeros.
        Screens.settle();
        View occupation = App.view(profile, "ll_occupation");
        View other = App.view(profile, "ll_input_other");
        assertTrue(other.isShown());
        // The revealed row must sit directly under the occupation row, with no gap or other row
        // between them.
        assertEquals(occupation.getBottom(), other.getTop());
        tap(profile, "ungh_tv_changepass");
        Activity change = App.next();
        assertEquals("Current password", Screens.labelOf(App.view(change, "edOldPwd")));
        Screens.hintsSayWhatToType(change.getWindow().getDecorView(), R.id.edOldPwd, R.id.edNewPwd, R.id.edReNewPwd);
        for (int id : new int[] {R.id.edOldPwd, R.id.edNewPwd, R.id.edReNewPwd}) {
            TextView field = change.findViewById(id);
            // The hint's drawn width must fit inside the field's width minus its total left and
            // right padding, so no hint is clipped.
            assertTrue("the hint shows whole: " + field.getHint(), field.getPaint().measureText(field.getHint().toString())
                    <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
        }
        type(change, "edOldPwd", App.AGENT_PASSWORD);
        type(change, "edNewPwd", App.AGENT_PASSWORD);
        type(change, "edReNewPwd", App.AGENT_PASSWORD);
        Screens.passwordHidden(change, "edOldPwd", "tbOldPwdLook");
        Screens.passwordHidden(change, "edNewPwd", "tbNewPwdLook");
        Screens.passwordHidden(change, "edReNewPwd", "tbReNewPwdLook");
        tap(change, "btnSave");
        // Typing the current password as the new one is refused with a toast before anything is
        // sent.
        assertEquals(change.getString(R.string.pwdSameOld), String.valueOf(ShadowToast.getTextOfLatestToast()));

        type(change, "edNewPwd", "Newer456");
        type(change, "edReNewPwd", "Newer456");
        tap(change, "btnSave");
        App.waitFor("the change", change::isFinishing);
        // The first `updateInfo` request is the one with the new password, because the refused
        // attempt sent none.
        assertEquals("Newer456", BackendStub.received("/agent/updateInfo").get(0).field("passWord"));
        assertEquals("Newer456", SharePrefsUtil.getInstance().getLoginInfo().getLoginPassWord());
    }
}
