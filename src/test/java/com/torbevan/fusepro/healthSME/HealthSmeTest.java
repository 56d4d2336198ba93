package com.torbevan.fusepro.healthSME;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.activity.HealthSMEActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/**
 * The legacy SME group-health start page. Nothing in the program starts it and its steps
 * (/sme/smeFirst ...) are in no route table, so it is opened by its class, as the manifest allows.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSmeTest {

    @Test
    public void anAgentWhoMaySellNoOtherLinesIsSentToCustomerService() {
        App.login();
        Activity start = App.open(new Intent(App.app(), HealthSMEActivity.class));
        assertEquals(start.getString(R.string.contact_cs), ((TextView) App.view(start, "ftvInsurance")).getText().toString());
        while (shadowOf(App.app()).getNextStartedActivity() != null) {
            // the permission prompt it asks on creation
        }
        App.tap(App.view(start, "mrlGoHealth"));
        App.tick();
        // its first step has no route: nothing opens
        assertNull(shadowOf(App.app()).getNextStartedActivity());
    }
}
