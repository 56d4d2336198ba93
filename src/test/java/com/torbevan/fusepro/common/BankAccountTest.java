package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dynamicForm.widget.CargoBottomListDialog;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.BankCardInfo;
import com.torbevan.fusepro.common.model.AppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Job 13: the bank account the bonus is withdrawn to, changed behind the login password. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    /** The agent logged in, with the details the hub keeps for the screens after the login. */
    static void loggedIn() {
        App.login();
        AgentDetailBeanInfor.getInstance().setAgentDetailBean(new Gson().fromJson(
                AppApi.INSTANCE.agentDetail("{}").blockingFirst().getResultObj(), AgentDetailBean.class));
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

    /** Picks a photo from the gallery as the picker returns it. */
    private static void pickPhoto(FragmentActivity screen) throws Exception {
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.view(screen, "ivPhoto").performClick();
        App.waitFor("the photo choice", () -> find(screen.getSupportFragmentManager().getFragments()) != null);
        find(screen.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.rmAlbum).performClick();
        Intent[] pick = new Intent[1];
        App.waitFor("the gallery", () -> (pick[0] = shadowOf(App.app()).getNextStartedActivity()) != null
                && Intent.ACTION_PICK.equals(pick[0].getAction()));
        File photo = new File(App.app().getCacheDir(), "book.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static DialogFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.getClass().getSimpleName().equals("TakePhotosFragment") && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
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
        pickPhoto((FragmentActivity) change);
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
