package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Job 59: the agent's consultant, opened by Dart's route, reached on WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ConsultantTest {

    @Test
    public void theConsultantIsShownAndReachedOnWhatsApp() {
        App.login();
        // the account page loads the agent's details, which the WhatsApp message carries
        App.route("/account/AccountInformation");
        App.waitFor("the agent's details", () -> !AgentDetailBeanInfor.getInstance().getFuseName().isEmpty());
        Activity screen = App.route("/common/MyConsultantActivity");
        TextView name = (TextView) App.view(screen, "tvName");
        App.waitFor("the consultant", () -> "Rina Consultant".equals(name.getText().toString()));
        assertEquals(1, BackendStub.received("/rm/handlerDetail").size());

        App.view(screen, "tvWhatsApp").performClick();
        Intent chat = App.nextIntent();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        Uri uri = chat.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("6281200001111", uri.getQueryParameter("phone"));
        assertTrue(uri.getQueryParameter("text"), uri.getQueryParameter("text").contains("Demo Agent"));
    }

    @Test
    public void withoutAConsultantTheCompanysContactsAreOffered() {
        App.login("81355550004", "Owner1234");
        Activity screen = App.route("/common/MyConsultantActivity");
        App.waitFor("the answer", () -> !BackendStub.received("/rm/handlerDetail").isEmpty());
        App.tick();
        App.view(screen, "tvWhatsApp").performClick();
        App.tick();
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull("the contact dialog", dialog);
        TextView content = dialog.getDialog().findViewById(R.id.tvContent);
        assertTrue(content.getText().toString(), content.getText().toString().contains(screen.getString(R.string.whatsapp_account)));
    }
}
