/*
 * Fills the two-step profile form opened by route, checking each step's errors, labels and hints
 * along the way. The KTP number from step one is carried to step two as an intent extra. Step two
 * picks Other as the occupation, takes a location from a separate list screen whose result is
 * handed back, and picks a mailing address. The submitted body is checked, and then the success
 * route is opened and dismissed.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Complete the agent profile ("more info") and see the result, opened by Dart's routes. */
@RunWith(RobolectricTestRunner.class)
public class MoreInfoTest {

    @Test
    public void theProfileIsCompletedInTwoSteps() {
        App.login();
        Activity first = App.route("/moreInfor/first");
        assertEquals("KTP number", Screens.labelOf(App.view(first, "fetKtpNum")));
        // Tapping Next with the KTP field empty shows its error instead of moving on.
        tap(first, "mrlNext");
        assertEquals(first.getString(R.string.no_ktp_number), text(first, "ftvKtpErr"));
        type(first, "fetKtpNum", "3171011203900001");
        type(first, "ftvFullName", "Demo Agent");
        tap(first, "mrlNext");

        Activity second = App.next();
        // Step two gets the number typed in step one through the ktpNum extra.
        assertEquals("3171011203900001", second.getIntent().getStringExtra("ktpNum"));
        Screens.hintsSayWhatToType(second.getWindow().getDecorView(), R.id.fetNickname, R.id.fetLocation, R.id.fetEmail);
        type(second, "fetNickname", "Demo");
        tap(second, "ftvOccupation");
        RecyclerView occupations = Screens.dialogFragment(second, "OccupationLocationFragment").getView().findViewById(R.id.rvLists);
        App.waitFor("the occupations", () -> occupations.getChildCount() > 1);
        App.tap(Screens.row(occupations, occupations.getAdapter().getItemCount() - 1)); // "Other" ends the list
        App.tick();
        assertEquals("Other occupation", Screens.labelOf(App.view(second, "fetOccupation")));
        type(second, "fetOccupation", "Beekeeper");
        type(second, "fetEmail", "demo.agent@mail.test");
        tap(second, "mrlNext");
        // the location's error line stands under its field
        View error = App.view(second, "ftvLoactionErr");
        assertEquals(second.getString(R.string.no_new_location), Screens.seen(error));
        int[] line = new int[2];
        int[] field = new int[2];
        error.getLocationOnScreen(line);
        App.view(second, "fetLocation").getLocationOnScreen(field);
        // The error's top must equal the field's top plus its height; for example, a field at y
        // 400 with height 48 puts the error at 448.
        assertEquals(field[1] + App.view(second, "fetLocation").getHeight(), line[1]);
        tap(second, "fetLocation");
        Activity locations = App.next();
        RecyclerView rows = App.view(locations, "cb_lv_brands").findViewById(R.id.cb_lv_brands);
        App.waitFor("the locations", () -> rows.getChildCount() > 2);
        App.tap(Screens.row(rows, 2));
        // Hands the location screen's result to step two, whose location field then shows the
        // picked row's name.
        App.handBack(second, locations);
        assertEquals("Jawa Barat", text(second, "fetLocation"));
        Screens.pickMailingAddress(second);
        // The mailing address joins its parts with commas and no spaces.
        assertEquals("Jl. Dago No. 5,Bandung,Jawa Barat", text(second, "fetMailingAds"));
        tap(second, "mrlNext");
        App.waitFor("the profile submitted", second::isFinishing);
        String sent = BackendStub.received("/agent/updateAgenInfoNew").get(0).body;
        // The body must hold every chosen value: nickname, the Other text, the address parts and
        // the post code.
        assertTrue(sent, sent.contains("\"nickName\":\"Demo\"") && sent.contains("12")
                && sent.contains("\"other\":\"Beekeeper\"") && sent.contains("\"postCode\":\"40135\"")
                && sent.contains("\"address\":\"Jl. Dago No. 5\"") && sent.contains("\"city\":\"Bandung\""));

        Activity result = App.route("/moreInfor/SubmitSuccess");
        assertEquals(result.getString(R.string.more_about_you), text(result, "ftvContens"));
        // Later closes the success screen.
        tap(result, "mrlLater");
        assertTrue(result.isFinishing());
    }
}
