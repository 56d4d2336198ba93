package com.torbevan.fusepro.microShop;

import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.microShop.fragment.StatisticalVisitsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** The agent's online micro-shop, reached from the web page link "minisite". */
@RunWith(RobolectricTestRunner.class)
public class MicroShopTest {

    @Test
    public void minisiteLinkOpensANewShop() throws Exception {
        // a web page of the app, opened from a push, links to the agent's shop
        WebView page = Screens.pushedPage(BackendStub.start() + "/web/index.html");
        Screens.follow(page, "openapp://app.example?pageType=minisite");
        Activity first = App.open(opened("FirstInMSActivity"));
        tap(first, "btnOpenNow");
        Activity shop = App.open(opened("MainMicroShopActivity"));
        // the shop's pages, built once the back end's answer to /smallShop/home is in
        App.waitFor("the shop page", () -> shop.findViewById(shop.getResources().getIdentifier("ftvViewExample", "id",
                shop.getPackageName())) != null);
        // the example of a shop, which the page offers to look at
        App.tap(App.view(shop, "ftvViewExample"));
        Activity example = App.open(opened("MicroShopCaseActivity"));
        View picture = App.view(example, "ivIcon");
        assertTrue(picture.isShown() && picture.getHeight() > 0);
        // a new shop shows only its first page's buttons
        assertFalse(App.view(shop, "rmlSave").isShown() || App.view(shop, "mrlSave").isShown());
        // saving without a description shows what is missing and sends nothing
        tap(shop, "ftvFirstSave");
        assertEquals(View.VISIBLE, App.view(shop, "ftvNoDescription").getVisibility());
        assertTrue(BackendStub.received("/smallShop/edit").isEmpty());
        ((EditText) App.view(shop, "fetDescription")).setText("Car and health cover for families in Jakarta");
        tap(shop, "ftvPractingYear");
        tapText(dialog(), "Asuransi mobil");
        tap(shop, "ftvFirstSave");
        App.waitFor("the shop saved", () -> !BackendStub.received("/smallShop/edit").isEmpty());
        Received saved = BackendStub.received("/smallShop/edit").get(0);
        assertEquals("Car and health cover for families in Jakarta", saved.field("description"));
        assertEquals("3", saved.field("adeptCategory"));
        assertEquals("Demo Agent", saved.field("name"));

        // the shop is open now: the link goes straight to it
        Screens.follow(page, "openapp://app.example?pageType=minisite");
        Intent again = opened("MainMicroShopActivity");
        assertFalse(again.getBooleanExtra("openStore", true));

        // its inquiries page: yesterday's visits, and the row opens the visits of the last 30 days
        Activity open = App.open(again);
        App.waitFor("the inquiries page", () -> open.findViewById(R.id.ftvStatistical) != null
                && ((TextView) open.findViewById(R.id.ftvStatistical)).getText().toString().endsWith(" 7"));
        // the open shop's page offers Edit, Save and Share; Edit turns them to the editing page's Preview and Save
        TabLayout tabs = (TabLayout) App.view(open, "tabTitle");
        App.tap(tabs.getTabAt(1).view);
        // its preview shows over the form, whole
        assertEquals(App.view(open, "refreshLayout").getTop(), BuySteps.whole(App.view(open, "flPreview")).getTop());
        assertFalse(App.view(open, "ftvFirstSave").isShown() || App.view(open, "mrlSave").isShown());
        tap(open, "rmlEdit");
        assertTrue(App.view(open, "mrlSave").isShown());
        assertFalse(App.view(open, "rmlSave").isShown());
        App.tap(tabs.getTabAt(0).view);
        tap(open, "llStatistical");
        FragmentActivity chart = (FragmentActivity) App.open(opened("StatisticalChartActivity"));
        View[] visits = new View[1];
        App.waitFor("the visits chart", () -> {
            for (Fragment f : chart.getSupportFragmentManager().getFragments()) {
                if (f instanceof StatisticalVisitsFragment && f.getView() != null) {
                    visits[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        assertEquals(chart.getString(R.string.visits_in_the_past_30_days), ((TextView) visits[0].findViewById(R.id.ftvTitles)).getText().toString());
        assertEquals(chart.getString(R.string.shop_visits) + " 4", ((TextView) visits[0].findViewById(R.id.ftvVisits)).getText().toString());
        View line = visits[0].findViewById(R.id.lcContent);
        assertTrue("the chart is drawn", line.isShown() && line.getHeight() > 0);
    }
}
