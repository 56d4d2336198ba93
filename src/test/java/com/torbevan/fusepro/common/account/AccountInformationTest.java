/*
 * Opens the account screen through an accountInfor deep link and checks its loaded agent detail.
 * It then edits the agent ID, rejecting a too-short value before saving a valid one. The e-mail
 * row is checked to open the Dart e-mail page. The full-name route is used to change the name and
 * occupation, trying the Other choice and then picking a listed occupation before saving.
 */
package com.torbevan.fusepro.common.account;

import static com.torbevan.fusepro.Screens.tap;
import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/**
 * The agent's own account information (opened by a web page's link), the agent ID it
 * opens, and the profile pages Dart's editProfilePage opens by route (full name, occupation,
 * location; mailing addresses).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInformationTest {

    @Test
    public void accountIsShownAndItsAgentIdAndProfileAreEdited() {
        Activity account = Screens.linked("openapp://app.example?pageType=accountInfor");
        // The detail loads asynchronously; the ID field ends with DEMO01 once it has.
        App.waitFor("the agent detail", () -> text(account, "ftvFuseId").endsWith("DEMO01"));
        assertEquals("demo.agent@mail.test", text(account, "ftvEmailContent"));

        tap(account, "ftvEdit");
        Activity agentId = App.next();
        type(agentId, "fetFuseId", "AB");
        tap(agentId, "mrlSave");
        // String.valueOf turns a missing toast into "null", so the comparison fails as an
        // assertion instead of throwing.
        assertEquals(agentId.getString(R.string.fuse_id_error), String.valueOf(ShadowToast.getTextOfLatestToast()));
        type(agentId, "fetFuseId", "AGENT77");
        tap(agentId, "mrlSave");
        App.waitFor("the agent ID saved", agentId::isFinishing);
        // get(0) holding AGENT77 shows that the rejected "AB" never reached the stub.
        assertEquals("AGENT77", BackendStub.received("/resetPartnerId/reset").get(0).field("partnerId"));
        // the e-mail row lies low on the screen: the agent scrolls down to it
        tap(account, "rmlEmail");
        assertEquals("addOrUpdateEmail", App.nextIntent().getStringExtra("pageName"));

        Activity profile = App.route("/change/fullName");
        assertEquals("Demo Agent", text(profile, "fetFullName"));
        assertEquals("Full name", Screens.labelOf(App.view(profile, "fetFullName")));
        assertFalse("the free text for \"Other\" waits for that choice", App.view(profile, "fetOccupation").isShown());
        type(profile, "fetFullName", "Demo Agent Baru");
        tap(profile, "ftvOccupation");
        DialogFragment occupations = Screens.dialogFragment(profile, "OccupationLocationFragment");
        RecyclerView rows = occupations.getView().findViewById(R.id.rvLists);
        App.waitFor("the occupations", () -> rows.getChildCount() > 1);
        // With, say, 7 items the last index is 6; the test relies on Other being that final row.
        int other = rows.getAdapter().getItemCount() - 1; // the screen's own "Other" ends the list, once
        assertEquals("Other", text(Screens.row(rows, other), R.id.item_choose_tv_content));
        App.tap(Screens.row(rows, other));
        App.tick();
        assertEquals("Other occupation", Screens.labelOf(App.view(profile, "fetOccupation")));
        tap(profile, "ftvOccupation");
        // The picker is opened a second time, so its list is fetched afresh from the new dialog
        // fragment.
        RecyclerView again = Screens.dialogFragment(profile, "OccupationLocationFragment").getView().findViewById(R.id.rvLists);
        App.tap(Screens.row(again, 1));
        App.tick();
        assertEquals("Employee", text(profile, "ftvOccupation"));
        tap(profile, "mrlSave");
        App.waitFor("the profile saved", profile::isFinishing);
        // The check reads the raw request body, so it holds whatever field order the app
        // serialises.
        String saved = BackendStub.received("/agent/updateDetail").get(0).body;
        // The body must carry the new name and an id of "2" together; the assertion message shows
        // the body on failure.
        assertTrue(saved, saved.contains("\"name\":\"Demo Agent Baru\"") && saved.contains("\"id\":\"2\""));
    }
}
