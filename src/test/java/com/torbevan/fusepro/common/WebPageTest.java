package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.propertyIns.PropertyPolicyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendStub;
import harness.App;

/** A web page inside the app, opened from a push, and the deep links the page follows; the text page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    public static String base() {
        return System.getProperty("app.baseUrl");
    }

    /** A returning agent taps a push that names a web page: the launcher opens it in the app. */
    public static WebView pushedPage(String url) {
        SharePrefsUtil.getInstance().setFirstOpen(false);
        SharePrefsUtil.getInstance().putString("saved_version_forclear", "2.6.4");
        App.login();
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_WEB");
        push.putString("loadUrl", url);
        push.putString("messageId", "M7");
        App.launch(push);
        Activity page = App.next();
        assertEquals(ActivityPayResultWeb.class, page.getClass());
        return (WebView) App.view(page, "wv_loadweb");
    }

    /** The page navigates to a link, as a tap in it does. */
    public static void follow(WebView web, String link) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        App.tick();
    }

    @Test
    public void thePageLoadsForTheAgentAndItsLinksOpenTheirScreens() {
        WebView web = pushedPage(base() + "/h5/promo/index.html");
        ShadowWebView shadow = shadowOf(web);
        assertEquals(base() + "/h5/promo/index.html?clientType=Android", shadow.getLastLoadedUrl());
        assertEquals("6281234567890", shadow.getLastAdditionalHttpHeaders().get("mobile"));

        follow(web, "openapp://app.example?pageType=invite");
        Intent invite = App.nextIntent();
        assertEquals("com.example.idflutter.MainActivity", invite.getComponent().getClassName());
        assertEquals("inviteFriendPage", invite.getStringExtra("pageName"));

        // a marketing link: its code stands for "buy car insurance", which the buy dispatcher opens
        follow(web, base() + "/h5/middlePage/index.html?linkCode=BUYCAR");
        Intent buy = App.nextIntent();
        assertEquals("com.torbevan.fusepro.carstep.activity.ActivityCarStepOne", buy.getComponent().getClassName());
        assertEquals("PC_CAR", BackendStub.received("/marketing/generalLink/categoryCode").get(0).field("categoryCode"));
    }

    @Test
    public void anExpiredLinkOpensNothing() {
        WebView web = pushedPage(base() + "/h5/promo/index.html");
        follow(web, base() + "/h5/middlePage/index.html?linkCode=EXPIRED");
        App.waitFor("the link's answer", () -> !BackendStub.received("/marketing/generalLink").isEmpty());
        App.waitFor(500, () -> false);
        for (Intent started; (started = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
            assertTrue("nothing opens: " + started, started.getComponent() == null);
        }
    }

    /** The text page shows what it is handed alone: no "no data", no Agree button (that is for terms to accept). */
    @Test
    public void aProductsClaimTermsOpenAloneInTheTextPage() {
        // the property re-order links to its product's detail
        Activity order = PropertyPolicyTest.reorder();
        App.tap(App.view(order, "bs6_tv_price_detail"));
        Activity product = App.next();
        App.tap(App.view(product, "car_pro_detail_ll_claimdetail"));
        Activity terms = App.next();
        BuySteps.text(BuySteps.root(terms), "Laporkan dalam 3 hari dengan foto kerusakan.");
        assertFalse(App.view(terms, "ll_nodata").isShown());
        assertFalse(App.view(terms, "btnAgree").isShown());
    }
}
