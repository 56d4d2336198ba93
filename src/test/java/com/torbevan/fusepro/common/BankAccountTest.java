package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dynamicForm.widget.CargoBottomListDialog;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.common.entity.BankCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** The bank account the bonus is withdrawn to, changed behind the login password. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    /** The agent logged in, at the hub the login opens, which fetches the agent's details for the screens after it. */
    public static void loggedIn() {
        App.open(App.login());
        App.next(); // the hub's Flutter home
        App.waitFor("the agent's details", () -> !AgentDetailBeanInfor.getInstance().getFuseName().isEmpty());
    }

    /** The agent's accounts as the withdrawal screen gets them (BankApi.getBank). */
    private static List<BankCardInfo> cards() {
        return new Gson().fromJson(BankApi.INSTANCE.getBank("{}").blockingFirst().getResultObj(),
                new TypeToken<List<BankCardInfo>>() { }.getType());
    }

    /** The account screen as the withdrawal screen opens it for the agent's first account. */
    private static Activity accountScreen() {
        Bundle card = new Bundle();
        card.putSerializable("BankCardInfo", cards().get(0));
        ARouter.getInstance().build("/bank/BankAccountInfo").with(card).navigation();
        Activity info = next();
        App.tick();
        App.view(info, "btnChangeAccount").performClick();
        return next();
    }

    /** The next screen the app opens (the permission requests the screens make are not screens). */
    static Activity next() {
        Intent[] found = new Intent[1];
        App.waitFor("a screen to open", () -> {
            found[0] = shadowOf(App.app()).getNextStartedActivity();
            return found[0] != null && found[0].getComponent() != null;
        });
        return App.open(found[0]);
    }

    /** No screen opened (permission requests aside). */
    static void noScreen() {
        for (Intent started; (started = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens", started.getComponent());
        }
    }

    private static void type(Activity screen, String id, String text) {
        ((EditText) App.view(screen, id)).setText(text);
    }

    @Test
    public void theAccountIsChangedWithThePassword() throws Exception {
        App.login();
        Activity verify = accountScreen();
        type(verify, "edPwd", App.AGENT_PASSWORD);
        App.view(verify, "btnNext").performClick();
        Activity change = next();
        assertEquals("BankAddActivity", change.getClass().getSimpleName());

        App.view(change, "llChooseBank").performClick();
        App.waitFor("the banks", () -> ShadowDialog.getLatestDialog() instanceof CargoBottomListDialog);
        RecyclerView banks = ((CargoBottomListDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        App.tick();
        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Bank Rakyat Indonesia (BRI)", ((TextView) App.view(change, "tvBankName")).getText().toString());
        type(change, "edAccountName", "Demo Agent");
        type(change, "edAccountNum", "0987654321");
        type(change, "edBranchName", "Thamrin");
        // the photo holds nothing in its layout (activity_addbank), so it has no room on the
        // screen: clicked, not tapped, until the layout gives it its size
        App.view(change, "ivPhoto").performClick();
        App.tick();
        App.allow(change); // the camera and storage the photo asks for
        com.torbevan.fusepro.BuySteps.galleryPhoto((FragmentActivity) change, "book.png");
        App.waitFor("the submit button", () -> App.view(change, "btnSubmit").isEnabled());
        App.view(change, "btnSubmit").performClick();

        App.waitFor("the change", () -> !BackendStub.received("/bankCard/update").isEmpty());
        Received sent = BackendStub.received("/bankCard/update").get(0);
        assertEquals(App.AGENT_PASSWORD, sent.field("passWord"));
        assertTrue(sent.field("affixId").length() > 0);
        App.waitFor("the success message", () -> ShadowDialog.getShownDialogs().size() > 1);
        BankCardInfo card = cards().get(0);
        assertEquals("Bank Rakyat Indonesia (BRI)", card.getBank_name());
        assertEquals("0987654321", card.getBank_account_number());
        assertEquals(4, card.getMatchStatus());
    }

    @Test
    public void aWrongPasswordGoesNoFurther() {
        App.login();
        Activity verify = accountScreen();
        type(verify, "edPwd", "Wrong1234");
        App.view(verify, "btnNext").performClick();
        App.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Akun atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) App.view(verify, "edPwd")).getText().toString());
        noScreen();
    }
}
