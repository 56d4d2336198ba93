package com.torbevan.fusepro.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.utils.SharePrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** The app's Flutter host and the calls Dart makes into it. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {

    @Test
    public void dartCallsReachTheirHandlersAndAnswersGoBack() {
        Activity host = App.flutter("navPage");
        assertEquals("com.example.idflutter.MainActivity", host.getClass().getName());
        assertTrue(App.toDart("messageChannel").get(0).contains("\"pageName\":\"navPage\""));

        App.login();
        JSONObject info = JSON.parseObject((String) App.dart(host, "customerInfo", null));
        assertEquals("6281234567890", info.getJSONObject("user").getString("mobile"));
        assertEquals("2.6.4", info.getString("appVersion"));

        // the agent allowed phone calls earlier, when a customer's page (ActivityCustomerInfo) asked to call the customer
        shadowOf(App.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(0, ((Number) App.dart(host, "makeCall", "0211234567")).intValue());
        Intent dial = App.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0211234567", dial.getDataString());

        assertEquals(0, ((Number) App.dart(host, "logOut", "81234567890")).intValue());
        assertFalse(SharePrefsUtil.getInstance().isLogin());
        assertEquals("81234567890", SharePrefsUtil.getInstance().getMobile());
        assertTrue(host.isFinishing());
    }

    @Test
    public void messageChannelEventsWithoutTheirOptionalParts() {
        App.login();
        Activity host = App.flutter("navPage");
        // an e-mail with a subject but no text: the mail app gets the subject and no body
        App.dartMessage(host, "messageChannel", "{\"method\":\"contactEmail\",\"data\":{\"content\":\"Policy question\"}}");
        Intent mail = App.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:?subject=Policy%20question", mail.getDataString());
        // a logout without a number: the login screen offers the number the agent logged in with
        App.dartMessage(host, "messageChannel", "{\"method\":\"logOut\"}");
        assertEquals(App.AGENT_MOBILE, com.torbevan.fusepro.Screens.text(App.next(), "edMobile"));
    }

    @Test
    public void callWithoutThePhonePermissionStillOpensTheDialer() {
        Activity host = App.flutter("navPage");
        assertEquals(0, ((Number) App.dart(host, "makeCall", "0211234567")).intValue());
        Intent dial = App.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0211234567", dial.getDataString());
    }
}
