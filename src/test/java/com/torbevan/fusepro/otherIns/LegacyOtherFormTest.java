package com.torbevan.fusepro.otherIns;

import static com.torbevan.fusepro.otherIns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Jobs 42 and 43: the legacy fixed forms of the other lines and their policy detail. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOtherFormTest {

    /** The legacy property multi-year request (job 42) up to its insured-data step. */
    private static FragmentActivity multiYearInsuredStep() {
        App.login();
        Bundle extras = new Bundle();
        extras.putString("insurance", "propertyMultiyear");
        extras.putString("productName", "Properti multi-tahun");
        FragmentActivity one = (FragmentActivity) App.route("/property/PropertyInsuranceOne", extras);
        pick(one, "foProvince", "DKI Jakarta");
        pick(one, "foCity", "Jakarta Selatan");
        pick(one, "foType", null);
        pick(one, "foOccupation", null);
        pick(one, "foFlood", null);
        App.view(one, "tvSubmit").performClick();
        FragmentActivity two = (FragmentActivity) App.next();
        type(two, "foTotal", "2000000000");
        App.view(two, "foDate").performClick();
        android.app.AlertDialog dates = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.DatePicker) byId(dates.getWindow().getDecorView(), "new_act_date_picker")).updateDate(2030, 0, 15);
        byId(dates.getWindow().getDecorView(), "btn_ok").performClick();
        pick(two, "foPeriod", null);
        App.view(two, "nextStep").performClick();
        FragmentActivity three = (FragmentActivity) App.next();
        type(three, "foName", "Budi Santoso");
        type(three, "foMobileNumber", "81298765432");
        type(three, "foRiskLocation", "Jl. Patal Senayan No. 8");
        type(three, "foBuilding", "1500000000");
        type(three, "foContents", "300000000");
        return three;
    }

    @Test
    public void job42_aLegacyPropertyMultiYearRequestIsSentWithTheFormsData() {
        FragmentActivity insured = multiYearInsuredStep();
        type(insured, "foTotalPrice", "2000000000");
        App.view(insured, "tvSubmit").performClick();

        App.waitFor("the request", () -> !BackendStub.received("/other/orderExternalPolicy").isEmpty());
        Received sent = BackendStub.received("/other/orderExternalPolicy").get(0);
        assertEquals("propertyMultiyear", sent.field("policyType"));
        assertEquals("Budi Santoso", sent.field("insuredName"));
        assertEquals("DKI Jakarta", sent.field("province"));
        assertEquals("2000000000", sent.field("totalSumInsured"));
    }

    @Test
    public void job42_aSumInsuredBelowTheBuildingAndContentsIsRefused() {
        FragmentActivity insured = multiYearInsuredStep();
        type(insured, "foTotalPrice", "1000000000");
        App.view(insured, "tvSubmit").performClick();
        App.tick();

        assertEquals(insured.getString(com.torbevan.fusepro.R.string.property_sp4_hint_value), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/other/orderExternalPolicy").isEmpty());
    }
}
