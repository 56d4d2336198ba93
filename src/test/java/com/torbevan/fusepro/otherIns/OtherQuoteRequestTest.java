/*
 * Tests quote requests made through forms defined by the back end. openForm reaches a product's
 * form from a deep link to the product list, and row finds a form row by its title. One test fills
 * the form and checks the order body; the other leaves a mandatory field empty and checks that its
 * error shows and no order is sent. openForm returns only after getShowData is non-null, so
 * callers can look up rows at once.
 */
package com.torbevan.fusepro.otherIns;

import static com.torbevan.fusepro.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.otherIns.activity.ActivityOtherFormSubmitResult;
import com.torbevan.fusepro.otherIns.activity.OtherFormActivity;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherListNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** Quote requests through the server-driven forms and their follow-up (the app speaks Indonesian by default). */
@RunWith(RobolectricTestRunner.class)
public class OtherQuoteRequestTest {

    /** Opens the product list from a web page's link, picks a product and opens its server-driven form. */
    private static OtherFormActivity openForm(String product) {
        // the app's screens ask for location and phone state as they open: the agent allowed them on the first one
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // A deep link opens the product list; the cast fails the test if a different screen opens.
        ActivityOtherListNew list = (ActivityOtherListNew) linked("openapp://app.example?pageType=others");
        RecyclerView rows = find(App.view(list, "rvlList"), RecyclerView.class);
        // Waits for more than one attached row, so the list is known to be filled before it is
        // scanned.
        App.waitFor("the products", () -> rows.getChildCount() > 1);
        // Every attached row whose name matches exactly is tapped; there is no break. If no row
        // matches, nothing is tapped and the dialog lookup below fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) byId(rows.getChildAt(i), "ftvProductName");
            if (product.contentEquals(name.getText())) {
                App.tap(name);
            }
        }
        // Confirms in the dialog that the product tap opens.
        tap(dialogFragment(list, "GeneralFrameDialog"), "rmSubmit");
        OtherFormActivity form = (OtherFormActivity) App.next();
        // getShowData stays null until the form's definition arrives, so rows cannot be found
        // before then.
        App.waitFor("the form", () -> form.getShowData() != null);
        return form;
    }

    /** The form row with this title. */
    private static View row(Activity form, String title) {
        // Only attached children are scanned, so a row laid out off screen would not be found.
        ViewGroup items = (ViewGroup) App.view(form, "rvFormItems");
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView t = (TextView) byId(items.getChildAt(i), "ftvTitle");
            if (title.contentEquals(t.getText())) {
                return items.getChildAt(i);
            }
        }
        // Fails the test with the title that was sought.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theFormFromTheBackEndIsFilledAndSentAsAQuoteRequest() {
        OtherFormActivity form = openForm("Alat berat");
        assertEquals("Alat", ((TextView) App.view(form, "tvSubtitle")).getText().toString());
        ((TextView) byId(row(form, "Pemilik"), "fetInput")).setText("CV Batu Jaya");
        View type = row(form, "Jenis alat");
        // The mandatory mark must sit beside the row's title.
        markBeside(byId(type, "ftvTitle"), byId(type, "tvMust"));
        ViewGroup types = (ViewGroup) byId(type, "rgSelect");
        // Child 1 is the second option; the order body is later expected to hold "Buldoser" as its
        // optionText.
        App.tap(types.getChildAt(1));
        ((TextView) byId(row(form, "Nilai alat"), "fetInput")).setText("800000000");
        App.tap(App.view(form, "btnSubmit"));

        // The submit result screen opens without a wait, and the order is recorded by then.
        assertEquals(ActivityOtherFormSubmitResult.class, App.next().getClass());
        Received sent = BackendStub.received("/policy/other/order").get(0);
        // Each field is matched as exact JSON text, so a change in spacing or value type would
        // fail these checks.
        assertTrue(sent.body, sent.body.contains("\"textValue\":\"CV Batu Jaya\""));
        assertTrue(sent.body.contains("\"optionText\":\"Buldoser\""));
        assertTrue(sent.body.contains("\"numberValue\":\"800000000\""));
    }

    @Test
    public void anEmptyMandatoryFieldIsMarkedAndNothingIsSent() {
        // The Pemilik field is left empty on purpose; only the value is filled.
        OtherFormActivity form = openForm("Alat berat");
        ((TextView) byId(row(form, "Nilai alat"), "fetInput")).setText("800000000");
        App.tap(App.view(form, "btnSubmit"));
        // Runs queued work so that an order, if one were sent, would be recorded before the check.
        App.tick();

        TextView error = (TextView) byId(row(form, "Pemilik"), "ftvError");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(BackendStub.received("/policy/other/order").isEmpty());
    }
}
