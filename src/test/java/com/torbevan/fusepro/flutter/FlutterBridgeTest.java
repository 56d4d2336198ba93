package com.torbevan.fusepro.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import harness.App;

/** Job 62: the app's Flutter host and the calls Dart makes into it. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {

    @Test
    public void dartCallsReachTheirHandlersAndAnswersGoBack() {
        Activity host = App.flutter("navPage");
        assertEquals("com.example.idflutter.MainActivity", host.getClass().getName());
        assertTrue(App.toDart("messageChannel").get(0).contains("\"pageName\":\"navPage\""));

        JSONObject info = JSON.parseObject((String) App.dart(host, "customerInfo", null));
        assertEquals("2.6.4", info.getString("appVersion"));
        assertEquals("264", info.getString("appVersionNumber"));

        shadowOf(App.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(0, ((Number) App.dart(host, "makeCall", "0211234567")).intValue());
        Intent dial = App.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0211234567", dial.getDataString());
    }

    @Test
    public void callWithoutThePhonePermissionOpensNoDialer() {
        Activity host = App.flutter("navPage");
        assertEquals(0, ((Number) App.dart(host, "makeCall", "0211234567")).intValue());
        assertEquals("no permission to dial", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(App.app()).getNextStartedActivity());
    }
}
