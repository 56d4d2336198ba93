package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.common.account.Screens.nextScreen;
import static com.torbevan.fusepro.common.account.Screens.tap;
import static com.torbevan.fusepro.common.account.Screens.text;
import static com.torbevan.fusepro.common.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.BackendStub;
import harness.App;

/** Job 5: recover a forgotten password from the login screen; change the password when logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    static String lastCode() {
        List<Map<String, String>> sent = BackendStub.outbox();
        return sent.get(sent.size() - 1).get("code");
    }

    @Test
    public void theLoggedInAgentChangesThePassword() {
        App.login();
        Bundle withOld = new Bundle();
        withOld.putBoolean("tag", true);
        Activity change = App.route("/change/pwd", withOld);
        type(change, "edOldPwd", App.AGENT_PASSWORD);
        type(change, "edNewPwd", App.AGENT_PASSWORD);
        type(change, "edReNewPwd", App.AGENT_PASSWORD);
        tap(change, "btnSave");
        assertEquals(change.getString(R.string.pwdSameOld), String.valueOf(ShadowToast.getTextOfLatestToast()));

        type(change, "edNewPwd", "Newer456");
        type(change, "edReNewPwd", "Newer456");
        tap(change, "btnSave");
        App.waitFor("the change", change::isFinishing);
        assertEquals("Newer456", BackendStub.received("/agent/updateInfo").get(0).field("passWord"));
        assertEquals("Newer456", SharePrefsUtil.getInstance().getLoginInfo().getLoginPassWord());
    }
}
