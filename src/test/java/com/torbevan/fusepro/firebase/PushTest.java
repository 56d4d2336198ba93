/*
 * `App.push` hands a data map to the messaging service and returns the notification it posted, and
 * `App.tap` on that notification returns the intent it starts. The tests check the notification's
 * title and that an invite push opens the Flutter host on the invite page and reports the message
 * as opened. A web push passes its address in an `args` map, and a push naming no page opens the
 * host with no page name. Two tests cover token binding: a token arriving after login is uploaded
 * with the agent's mobile. A token arriving before the first login is held until the hub has asked
 * for its permissions.
 */
package com.torbevan.fusepro.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;
import harness.Fcm;

/** A push given to the messaging service shows a notification; its tap opens what it names; a new token is bound. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void thePushShowsItsTextAndItsTapOpensThePageItNames() throws Exception {
        App.login();
        // Arguments alternate key and value, forming the push's data map.
        Notification notification = App.push("title", "Invite your friends", "body", "Earn a bonus for every new agent",
                "appAction", "APPIN_VIEW", "appPage", "FUSEPRO_PAGE_INVITE", "messageId", "M42");
        // The notification uses a custom layout, so it is inflated into a throwaway frame to read
        // its title.
        View shown = notification.contentView.apply(App.app(), new FrameLayout(App.app()));
        assertEquals("Invite your friends", ((TextView) shown.findViewById(R.id.ftvTitles)).getText().toString());

        Intent page = App.tap(notification);
        assertEquals("com.example.idflutter.MainActivity", page.getComponent().getClassName());
        // The push's page key arrives at the host as this page name.
        assertEquals("inviteFriendPage", page.getStringExtra("pageName"));
        App.waitFor("the push reported opened", () -> !BackendStub.received("/pushApp/getResponse").isEmpty());
        // The opened report names the push by its message id.
        assertEquals("M42", BackendStub.received("/pushApp/getResponse").get(0).field("messageId"));
    }

    @Test
    public void aNewPushTokenIsBoundToTheAgent() {
        App.login();
        // FCM gives the device a new token: the service enqueues its upload as a job
        Fcm.newToken("fcm-token-7");
        App.waitFor("the token bound", () -> !BackendStub.received("/user/mobileTokken").isEmpty());
        backend.Received bound = BackendStub.received("/user/mobileTokken").get(0);
        // The field names follow the back end's spelling.
        assertEquals("fcm-token-7", bound.field("tokken"));
        assertEquals("6281234567890", bound.field("mobile"));
    }

    @Test
    public void theTokenIsBoundAfterAFreshInstallsFirstLogin() {
        // FCM gives a fresh install its token before anyone logs in: nothing can be bound yet
        Fcm.newToken("fcm-token-1");
        // `App.login` returns the hub's intent without starting it, so nothing has been bound at
        // this point.
        Intent opened = App.login();
        assertTrue(BackendStub.received("/user/mobileTokken").isEmpty());
        Activity hub = App.open(opened);
        // the installed version is the latest one: the hub goes on to ask for its permissions
        Screens.tap(Screens.dialogFragment(hub, "permission"), "rmSubmit");
        // Granting the permissions the hub asked for lets it go on to upload the held token.
        App.allow(hub);
        App.waitFor("the token bound", () -> !BackendStub.received("/user/mobileTokken").isEmpty());
        assertEquals("fcm-token-1", BackendStub.received("/user/mobileTokken").get(0).field("tokken"));
        assertEquals("6281234567890", BackendStub.received("/user/mobileTokken").get(0).field("mobile"));
    }

    @Test
    public void aWebPushOpensItsPage() throws Exception {
        App.login();
        Intent page = App.tap(App.push("title", "News", "body", "Read more", "appAction", "APPIN_WEB",
                "loadUrl", "https://news.example/may"));
        assertEquals("flutterWebViewPage", page.getStringExtra("pageName"));
        // The address arrives inside the serialized `args` map, not as an extra of its own.
        assertEquals("https://news.example/may", ((java.util.Map<?, ?>) page.getSerializableExtra("args")).get("loadUrl"));
    }

    @Test
    public void aPushNamingNoPageOpensTheApp() throws Exception {
        App.login();
        Intent page = App.tap(App.push("title", "Hello", "body", "Good morning"));
        assertEquals("com.example.idflutter.MainActivity", page.getComponent().getClassName());
        // With no page named, the host opens without a page name.
        assertEquals(null, page.getStringExtra("pageName"));
    }
}
