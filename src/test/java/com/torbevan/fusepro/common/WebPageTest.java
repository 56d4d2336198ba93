package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendStub;
import harness.App;

/** A web page inside the app, opened from a push, and the deep links the page follows; the text page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void thePageLoadsForTheAgentAndItsLinksOpenTheirScreens() {
        WebView web = Screens.pushedPage(BackendStub.start() + "/h5/promo/index.html");
        ShadowWebView shadow = shadowOf(web);
        assertEquals(BackendStub.start() + "/h5/promo/index.html?clientType=Android", shadow.getLastLoadedUrl());
        assertEquals("6281234567890", shadow.getLastAdditionalHttpHeaders().get("mobile"));

        Screens.follow(web, "openapp://app.example?pageType=invite");
        Intent invite = App.nextIntent();
        assertEquals("com.example.idflutter.MainActivity", invite.getComponent().getClassName());
        assertEquals("inviteFriendPage", invite.getStringExtra("pageName"));

        // a marketing link: its code stands for "buy car insurance", which the buy dispatcher opens
        Screens.follow(web, BackendStub.start() + "/h5/middlePage/index.html?linkCode=BUYCAR");
        Intent buy = App.nextIntent();
        assertEquals("com.torbevan.fusepro.carstep.activity.ActivityCarStepOne", buy.getComponent().getClassName());
        assertEquals("PC_CAR", BackendStub.received("/marketing/generalLink/categoryCode").get(0).field("categoryCode"));
    }

    @Test
    public void anExpiredLinkOpensNothing() {
        WebView web = Screens.pushedPage(BackendStub.start() + "/h5/promo/index.html");
        Screens.follow(web, BackendStub.start() + "/h5/middlePage/index.html?linkCode=EXPIRED");
        App.waitFor("the link's answer", () -> !BackendStub.received("/marketing/generalLink").isEmpty());
        App.waitFor(500, () -> false);
        Screens.noScreen();
    }

    /** The text page shows what it is handed alone: no "no data", no Agree button (that is for terms to accept). */
    @Test
    public void aProductsClaimTermsOpenAloneInTheTextPage() {
        // the property re-order links to its product's detail
        Activity order = Screens.reorder();
        App.tap(App.view(order, "bs6_tv_price_detail"));
        Activity product = App.next();
        App.tap(App.view(product, "car_pro_detail_ll_claimdetail"));
        Activity terms = App.next();
        BuySteps.showing(BuySteps.root(terms), "Laporkan dalam 3 hari dengan foto kerusakan.");
        assertFalse(App.view(terms, "ll_nodata").isShown());
        assertFalse(App.view(terms, "btnAgree").isShown());
    }
}
