/*
 * Drives the car-claim screens under Robolectric against a stubbed back end, checking what the
 * agent sees and what the app sends. openClaim grants permissions, opens the claim list through an
 * app link and hands over to claim, which waits for three claims, searches one by its code and
 * returns its loaded details screen. One test accepts a repair, rates it and reopens the claim to
 * read its stage; the other resubmits a sent-back claim with new photos, a corrected email and a
 * survey date, then checks each field the edit request carried. Each step waits on the stub's
 * received requests or on a view's state, so the steps must run in the order written.
 */
package com.torbevan.fusepro.claim;

import static com.torbevan.fusepro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.torbevan.fusepro.BuySteps;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** The agent follows the car claims and answers the one waiting for acceptance. */
@RunWith(RobolectricTestRunner.class)
public class CarClaimTest {

    /**
     * Returns only once the details' action button is shown, so a caller can read its label or tap
     * it at once without waiting again.
     */
    private static Activity openClaim(String claimCode) {
        // the app's screens ask for location and phone state as they open: the agent allowed them on the first one
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // The link opens the claim list; claim then narrows it to the one claim and opens that
        // claim's details.
        Activity details = claim(Screens.linked("openapp://app.example?pageType=carClaim"), claimCode);
        App.waitFor("its action", () -> App.view(details, "car_policy_detail_btn_edit").isShown());
        return details;
    }

    /** The claim's details, opened from the claim list by its number. */
    private static Activity claim(Activity list, String claimCode) {
        RecyclerView rows = (RecyclerView) App.view(list, "rvlList").findViewById(R.id.recyclerView);
        // The rows view is looked up once, before the wait, and is then polled. The count of three
        // has to match the "3" that the header line asserts next.
        App.waitFor("the claims", () -> rows != null && rows.getAdapter().getItemCount() == 3);
        assertEquals("3 " + list.getString(R.string.Polisy), ((TextView) App.view(list, "ftvNums")).getText().toString());
        // the agent looks the claim up by its number
        EditText search = (EditText) App.view(list, "ed_region");
        // Setting the text is not enough on its own: the search is fired by the editor's search
        // action, as when a user presses search on the keyboard.
        search.setText(claimCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait checks both the adapter count and the laid-out children, so that getChildAt(0)
        // is the single match and not a null row still waiting for layout.
        App.waitFor("the claim found", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        App.tap(rows.getChildAt(0).findViewById(R.id.rmItems));
        Activity details = App.next();
        // A non-empty status text is taken as the sign that the details have loaded.
        App.waitFor("the claim", () -> ((TextView) App.view(details, "ftvStatus")).length() > 0);
        return details;
    }

    @Test
    public void acceptedRepairIsRated() {
        Activity details = openClaim("CL2400101");
        assertEquals(details.getString(R.string.claim_wfa), ((TextView) App.view(details, "ftvStatus")).getText().toString());
        assertEquals("Coverage period", Screens.labelOf(App.view(details, "car_policy_detail_tv_policydate")));
        // the claim number beside its name is what "Copy claim number" copies
        assertEquals("Claim number", Screens.labelOf(App.view(details, "fvtClaimNumber")));
        App.tap(App.view(details, "ftvClaimNumberCopy"));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CL2400101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Claim number copied", ShadowToast.getTextOfLatestToast());
        // The button's label names the step it opens, here the acceptance screen tapped next.
        assertEquals("Waiting for acceptance", Screens.text(details, "car_policy_detail_btn_edit")); // what it opens
        App.tap(App.view(details, "car_policy_detail_btn_edit"));
        Activity acceptance = App.next();
        App.tap(App.view(acceptance, "mrlClaim"));
        Activity evaluate = App.next();
        assertEquals("ActivityClaimEvaluate", evaluate.getClass().getSimpleName());
        ((EditText) App.view(evaluate, "fetContens")).setText("Quick repair");
        App.tap(App.view(evaluate, "mrlClaim"));
        // Only the feedback request is waited for; the acceptance request is read as already
        // received by the time the feedback has arrived.
        App.waitFor("the feedback", () -> !BackendStub.received("/auto/claimFeedBack").isEmpty());
        assertEquals("108", BackendStub.received("/auto/acceptanceClaim").get(0).field("claimStatus"));
        assertEquals("Quick repair", BackendStub.received("/auto/claimFeedBack").get(0).field("feedBack"));
        // accepted, the claim is at its work order: the stages read so
        App.link("openapp://app.example?pageType=carClaim");
        // The link lands on the hub, which is opened by hand before it routes on to the claims.
        Activity hub = App.open(Screens.opened("NewNaveActivity")); // it opens the claims the link names
        BuySteps.answered(); // the user waits for the hub to load
        Screens.tap(Screens.dialogFragment(hub, "permission"), "rmCancel"); // its other permissions: not now
        // it opens them once the back end has answered its pop-up check
        App.waitFor("the pop-up check", () -> !BackendStub.received("/agent/newPopupWind").isEmpty() && BackendStub.idle());
        // The same lookup as before, now on the accepted claim, whose status view should show the
        // work-order stage.
        Activity accepted = claim(App.open(Screens.opened("ActivityClaimList")), "CL2400101");
        TextView stage = App.view(accepted, "claimStatusView").findViewById(R.id.tvStatus);
        assertEquals("Work order (SPK)", stage.getText().toString());
    }

    @Test
    public void claimSentBackIsResubmittedAsTypedWithANewDamagePhotoAndTheThirdPartysIds() {
        Activity details = openClaim("CL2400102");
        App.tap(App.view(details, "car_policy_detail_btn_edit"));
        Activity resubmit = App.next();
        assertEquals("Do you want to resubmit this claim?", Screens.text(resubmit, "ftvClaim"));
        App.tap(App.view(resubmit, "mrlYes"));
        ActivityCreateClaim form = (ActivityCreateClaim) App.next();
        // The reporter's name filled in is the sign that the form has been loaded with the claim's
        // saved data.
        App.waitFor("the claim form", () -> form.binding.fovReporterName.getText().length() > 0);
        // the damage photos were unclear: the agent adds a new one from the gallery
        RecyclerView damage = form.binding.spvDamage.findViewById(R.id.listPic);
        // Tapping the list's first cell adds a picture, which the gallery stub then supplies.
        App.tap(damage.getChildAt(0));
        BuySteps.galleryPhoto(form, "damage.png");
        App.waitFor("the photo uploaded", () -> !form.binding.spvDamage.getNetUrl().isEmpty());

        // An email without "@" must be refused: App.tick lets the submit run, the toast asks for
        // an email, and no edit request reaches the stub.
        type(form, "fovReporterEmail", "budi.example.com");
        App.tap(App.view(form, "mrlSubmit"));
        App.tick();
        assertEquals(form.getString(R.string.inputEmail), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/auto/editClaim").isEmpty());

        type(form, "fovReporterEmail", "budi@example.com");
        type(form, "fovReporterTelphone", "81298765432");
        type(form, "fovChronologyIncident", "Hit from behind at a red light");
        type(form, "fovSurveyLocation", "Jl. Sudirman 5");
        // another party was involved: the agent adds their ID, SIM and STNK photos
        App.tap(App.view(form, "ftvYes"));
        // Each of the three party-ID photo views is filled in turn, and each upload is awaited
        // before the next one starts, so every getNetUrl() holds one URL when the fields are
        // compared.
        for (String id : new String[] {"spvPhotoID", "spvSIMID", "spvSTNKID"}) {
            SelectPhotoView photo = (SelectPhotoView) App.view(form, id);
            App.tap(Screens.byId(photo, "ivAddPic"));
            BuySteps.galleryPhoto(form, id + ".png");
            App.waitFor("the " + id + " uploaded", () -> !photo.getNetUrl().isEmpty());
        }
        // the surveyor is to come tomorrow
        Calendar tomorrow = Calendar.getInstance();
        // Calendar rolls over month and year ends: Dec 31 plus one day gives Jan 1 of the next
        // year, with the month index 0, passed as 1.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        App.tap(App.view(form, "fovEstimateSurveyDate"));
        // Calendar months count from 0, so one is added for the date picker, which takes months
        // from 1 to 12.
        BuySteps.date(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // Locale.ROOT keeps the digits and separators fixed, so the text matches the form's
        // dd/MM/yyyy display.
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        assertEquals(day.format(tomorrow.getTime()), form.binding.fovEstimateSurveyDate.getText());
        App.tap(App.view(form, "mrlSubmit"));
        App.waitFor("the claim resubmitted", () -> !BackendStub.received("/auto/editClaim").isEmpty());
        Received sent = BackendStub.received("/auto/editClaim").get(0);
        assertEquals("budi@example.com", sent.field("reporterEmail"));
        assertEquals("81298765432", sent.field("reporterTelephone"));
        assertEquals("Hit from behind at a red light", sent.field("chronologyIncident"));
        assertEquals("Jl. Sudirman 5", sent.field("surveyLocation"));
        // The survey date is sent as epoch milliseconds in a string; only its day, in the default
        // time zone, is compared, so its time of day is ignored.
        assertEquals(day.format(tomorrow.getTime()), day.format(new Date(Long.parseLong(sent.field("estimateSurveyDate")))));
        assertEquals(form.binding.spvDamage.getNetUrl().get(0), sent.field("vehicleImageOne"));
        // This is the value the form sends after Yes was tapped for another party being involved.
        assertEquals("2", sent.field("tplIncident"));
        assertEquals(form.binding.spvPhotoID.getNetUrl().get(0), sent.field("idPhoto"));
        assertEquals(form.binding.spvSIMID.getNetUrl().get(0), sent.field("idSim"));
        assertEquals(form.binding.spvSTNKID.getNetUrl().get(0), sent.field("idStnk"));
        // the claim's policy is paid: the result says the claim is submitted, with nothing to pay
        Activity result = App.open(Screens.opened("ActivityClaimResult"));
        assertEquals(result.getString(R.string.claim_submitted_successfully_content), Screens.text(result, "ftvContent"));
        assertFalse(App.view(result, "mrlPayNow").isShown());
    }
}
