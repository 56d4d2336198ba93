/*
 * Logs in as an account whose inbox holds one invitation message and opens that message's page
 * from the inbox. On the invite page, the agent info is fetched with the invitation code, and a
 * short link is requested for the share address. The test checks the link shown on the page
 * against the view model and checks that the invite status was stored. The share button must then
 * start an intent whose text carries the short link.
 */
package com.torbevan.fusepro.common.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.fragment.FragmentNewInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/**
 * The native invite screen: opened from the inbox's invitation message, it checks the
 * agent's invitation code and fetches the share link.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void theInboxInvitationOpensThePageWithTheShareLink() {
        App.login("81355550006", "Corp1234");
        FragmentNewInbox messages = Screens.inboxTab(App.route("/inBox/NewInbox"), "0");
        // The adapter fills after the inbox request answers, so the test waits for its single
        // message.
        App.waitFor("the invitation", () -> messages.getAdapter().getData().size() == 1);
        Screens.more(messages, "Invite your friends");
        InvitePage page = (InvitePage) App.next();
        // The view model's link stays empty until the short-link request answers.
        App.waitFor("the share link", () -> !page.getViewModel().getCustomerLink().get().isEmpty());
        assertEquals("invitationCode=INV100006", BackendStub.received("/pre/agent/getAgentInfo").get(0).query);
        assertTrue(BackendStub.received("/register/getShortLink").get(0).field("actualUrl").endsWith("shareRegister.html?r=INV100006"));
        assertEquals(page.getViewModel().getCustomerLink().get(), ((TextView) App.view(page, "tvLink")).getText().toString());
        assertTrue(SharePrefsUtil.getInstance().getInviteStatus());
        // the invitation shared on WhatsApp carries the short link
        App.tap(App.view(page, "tvShareWhatsapp"));
        android.content.Intent share;
        // Skips the intents the page started earlier, which carry no data URI, until the share
        // intent is found.
        do {
            share = App.nextIntent();
        } while (share.getData() == null); // what the page started before
        String text = share.getData().getQueryParameter("text");
        // The share text must hold the short link and no address on the share service's own
        // domain.
        assertTrue(text, text.contains(page.getViewModel().getCustomerLink().get()) && !text.contains("whatsapp.com"));
    }
}
