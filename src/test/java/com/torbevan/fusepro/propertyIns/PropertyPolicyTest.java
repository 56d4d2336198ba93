package com.torbevan.fusepro.propertyIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Jobs 38 and 39: buying property insurance from the buy dispatcher; a property policy opened as the inbox or a push opens it, and edited. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPolicyTest {

    /** Picks entry of the list a tap on row of the buy filter opens, and hands the pick back as the system does. */
    private static void pick(Activity filter, String row, String entry) {
        App.waitFor(1500, () -> false); // the screen takes one tap a second
        App.view(filter, row).performClick();
        Intent request = App.nextIntent();
        Activity chooser = App.open(request);
        ListView list = (ListView) App.view(chooser, "choose_lv_content");
        App.waitFor("the " + row + " list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(filter).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        App.tick();
    }

    @Test
    public void job38_theRiskAddressIsChosenFromTheBackEndsRegions() {
        App.login();
        Activity filter = BuySteps.buy(8, "PC_PROPERTY", "Property insurance", "/propertyIns/ActivityPropertyFilter");
        App.view(filter, "ll_country").performClick();
        assertEquals(filter.getString(R.string.hint_common_select_hint, filter.getString(R.string.life_ins_add_ins_province)),
                ShadowToast.getTextOfLatestToast());
        pick(filter, "ll_province", "DKI Jakarta");
        pick(filter, "ll_country", "Jakarta Selatan");
        assertEquals("DKI Jakarta", ((TextView) App.view(filter, "tv_province")).getText().toString());
        assertEquals("Jakarta Selatan", ((TextView) App.view(filter, "tv_country")).getText().toString());
        assertEquals("DKI Jakarta", BackendStub.received("/property/v2/city").get(0).field("province"));
    }

    private static Activity edit() {
        App.login();
        Bundle extras = new Bundle();
        extras.putString("data", "FP8000001");
        extras.putString("params", "P-PROP-01");
        Activity detail = App.route("/app/ActivityPropertyListDetail", extras);
        App.waitFor("the policy", () -> "Budi Santoso".contentEquals(((TextView) App.view(detail, "tv_insname")).getText()));
        App.waitFor("the edit button", () -> App.view(detail, "btn_edit").isShown());
        App.waitFor("the product's fields", () -> !BackendStub.received("/auto/fields").isEmpty());
        App.waitFor("the loading to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        App.view(detail, "btn_edit").performClick();
        return App.next();
    }

    @Test
    public void job39_theOwnersNameIsChangedOnThePolicy() {
        Activity edit = edit();
        ((TextView) App.view(edit, "ed_name")).setText("Budi Santoso Wijaya");
        App.view(edit, "btn_save").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), App.waitFor(20000, () -> !BackendStub.received("/property/propertyUpdate").isEmpty()));
        Received sent = BackendStub.received("/property/propertyUpdate").get(0);
        assertEquals("Budi Santoso Wijaya", sent.field("name"));
        assertEquals("800001", sent.field("propertyId"));
    }

    @Test
    public void job39_anEmptyNameIsRefused() {
        Activity edit = edit();
        ((TextView) App.view(edit, "ed_name")).setText("");
        App.view(edit, "btn_save").performClick();
        App.tick();
        assertEquals(edit.getString(R.string.car_sp4_hint_name), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/property/propertyUpdate").isEmpty());
    }
}
