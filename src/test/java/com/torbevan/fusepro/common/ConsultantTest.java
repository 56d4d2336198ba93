/*
 * Covers the consultant screen and a customer's contact request. With a consultant, the screen
 * shows the name loaded by one /rm/handlerDetail request and opens a WhatsApp chat whose text
 * carries the agent's name. Without one, the WhatsApp tap opens a dialog of company contacts
 * instead. The last test opens a customer's request from the inbox and checks that only the
 * contact channel the customer chose is shown.
 */
package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.fragment.FragmentNewInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** The agent's consultant, opened by Dart's route, reached on WhatsApp; a customer's request to be contacted. */
@RunWith(RobolectricTestRunner.class)
public class ConsultantTest {

    @Test
    public void theConsultantIsShownAndReachedOnWhatsApp() {
        // the hub loads the agent's details, which the WhatsApp message carries
        Screens.loggedIn();
        Activity screen = App.route("/common/MyConsultantActivity");
        TextView name = (TextView) App.view(screen, "tvName");
        App.waitFor("the consultant", () -> "Rina Consultant".equals(name.getText().toString()));
        assertEquals(1, BackendStub.received("/rm/handlerDetail").size());

        App.tap(App.view(screen, "tvWhatsApp"));
        // The WhatsApp link is an ACTION_VIEW intent, checked by its host, phone and message text
        // rather than by its whole address.
        Intent chat = App.nextIntent();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        Uri uri = chat.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("6281200001111", uri.getQueryParameter("phone"));
        // The text doubles as the failure message, so a miss shows what was sent.
        assertTrue(uri.getQueryParameter("text"), uri.getQueryParameter("text").contains("Demo Agent"));
    }

    @Test
    public void withoutAConsultantTheCompanysContactsAreOffered() {
        // This owner account is the one without a consultant, and it logs in directly rather than
        // through Screens.loggedIn.
        App.login("81355550004", "Owner1234");
        Activity screen = App.route("/common/MyConsultantActivity");
        App.waitFor("the answer", () -> !BackendStub.received("/rm/handlerDetail").isEmpty());
        App.tick();
        App.tap(App.view(screen, "tvWhatsApp"));
        App.tick();
        // The loop keeps the last DialogFragment among the screen's fragments; if there is none,
        // the assert below fails.
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull("the contact dialog", dialog);
        TextView content = dialog.getDialog().findViewById(R.id.tvContent);
        // The dialog's text must include the WhatsApp account string, the company contact offered
        // in place of a consultant.
        assertTrue(content.getText().toString(), content.getText().toString().contains(screen.getString(R.string.whatsapp_account)));
    }

    @Test
    public void aCustomersRequestFromTheInboxShowsHowToReachThem() {
        App.login("81311112222", "Pass5678");
        Activity inbox = App.route("/inBox/NewInbox");
        // Tab "0" is the list of all messages, where the request is one of two.
        FragmentNewInbox messages = Screens.inboxTab(inbox, "0");
        App.waitFor("the messages", () -> messages.getAdapter().getData().size() == 2);
        Screens.more(messages, "A customer asks to be contacted");
        Activity request = App.next();
        TextView customer = (TextView) App.view(request, "ftvCustomerName");
        App.waitFor("the request", () -> "Sari Dewi".equals(customer.getText().toString()));
        // Opening the request sends a status update for product 501.
        assertEquals("501", BackendStub.received("/fusec/updateStatus").get(0).field("productId"));
        // the customer chose WhatsApp: only that row shows, with the number to copy
        assertEquals(View.VISIBLE, App.view(request, "llWhatsapp").getVisibility());
        assertEquals(View.GONE, App.view(request, "llCustomerMobile").getVisibility());
        assertEquals("6281377770001", ((TextView) App.view(request, "ftvWhatsapp")).getText().toString());
    }
}
