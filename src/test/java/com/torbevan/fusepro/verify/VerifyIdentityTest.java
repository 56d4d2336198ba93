/*
 * Robolectric tests open the identity verification screen from a link on a pushed web page, then
 * fill and submit one form per kind of agent: a KTP with card photo and liveness selfie, a
 * corporate agent's NPWP, and a dealer's name card. verifyScreen grants the permissions and
 * follows the link. page finds the form fragment of a given class once its view exists, and shoot
 * drives the app's own camera screen and hands its result back. The dealer test instead goes
 * through the system camera intent, so Pictures answers the app's picture-store calls with one
 * cache file. Each test then checks the requests recorded by BackendStub and the pending status
 * the form shows.
 */
package com.torbevan.fusepro.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.verify.fragment.FragmentVerifyKtp;
import com.torbevan.fusepro.verify.fragment.FragmentVerifyNameCard;
import com.torbevan.fusepro.verify.fragment.FragmentVerifyNpwp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** A new agent verifies the KTP (photo of the card, liveness selfie, the typed data); a corporate one the NPWP. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {

    /** A camera screen the app started from the form: the agent shoots, keeps the photo, the result goes back. */
    private static void shoot(Activity verify, String hintTag) {
        // The camera screen is the activity most recently started, so the caller must have just
        // tapped whatever opens it.
        Activity camera = App.next();
        // The card photo passes null; the selfie camera first shows a hint dialog under this tag,
        // which must be dismissed with rmSubmit before the shot.
        if (hintTag != null) {
            Screens.tap(Screens.dialogFragment(camera, hintTag), "rmSubmit");
        }
        // Lets the hint dialog close and the camera screen settle before the shutter is tapped.
        App.tick();
        App.tap(App.view(camera, "btnShot"));
        // btnRight appears only once the photo is taken, so waiting keeps the keep tap from
        // landing on a hidden view.
        App.waitFor("the photo", () -> App.view(camera, "btnRight").isShown());
        App.tap(App.view(camera, "btnRight"));
        // Returns the camera screen's result to the verification screen, which shows the photo as
        // complete.
        App.handBack(verify, camera);
    }

    /** The verification screen, as the KTP link of a web page of the app (opened from a push) opens it to the agent. */
    private static Activity verifyScreen(String mobile, String password) {
        // allowed earlier: the camera when the hub (NewNaveActivity) asked after the login, location and
        // phone state when the first of the app's screens asked as it opened (they all ask)
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // The page is served by BackendStub and logged in with these credentials; following the
        // custom-scheme link is what opens the verification screen.
        Screens.follow(Screens.pushedPage(BackendStub.start() + "/h5/promo/index.html", mobile, password), "fusepro://ktpverification");
        return App.next();
    }

    /** The KTP form opened from a web page's link with the card's photo and a passed liveness selfie. */
    private static Activity openFormWithPhotos() {
        // The agent whose KTP detail is fetched as AG100002 in the wait below.
        Activity verify = verifyScreen("81311112222", "Pass5678");
        // Waits for the fragment's view, the upload button and the KTP detail request, so the taps
        // below hit a form that has its loaded data.
        App.waitFor("the KTP form", () -> ktp(verify) != null && App.view(verify, "tvUpload").isShown()
                && !BackendStub.received("/userauth/ktp/detail/AG100002").isEmpty());
        FragmentVerifyKtp form = ktp(verify);

        App.tap(App.view(verify, "tvUpload"));
        // The photo-source dialog is shown by the fragment's child manager, not the activity's, so
        // it is looked up there.
        Screens.tap(Screens.dialogFragment(form.getChildFragmentManager(), "select"), "tvCamera");
        shoot(verify, null);
        assertTrue(App.view(verify, "imgKtpComplete").isShown());

        // Starts the liveness check: a confirm dialog tagged selfie, then the camera with its own
        // hint.
        App.tap(App.view(verify, "tvStart"));
        Screens.tap(Screens.dialogFragment(form.getChildFragmentManager(), "selfie"), "rmSubmit");
        shoot(verify, "firsthint");
        // With both photos taken the submit button is expected to be enabled.
        assertTrue(App.view(verify, "btnSubmit").isEnabled());
        return verify;
    }

    private static FragmentVerifyKtp ktp(Activity verify) {
        return page(verify, FragmentVerifyKtp.class);
    }

    /**
     * Returns the first fragment of the type that has a view, or null, so callers can poll it
     * inside waitFor until the page is created.
     */
    private static <T extends Fragment> T page(Activity verify, Class<T> type) {
        for (Fragment f : ((FragmentActivity) verify).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void typeIdentity(Activity verify, String name, String ktp) {
        // Checks each field's hint before typing, while the fields are still empty.
        Screens.hintsSayWhatToType(verify.getWindow().getDecorView(), R.id.edFullName, R.id.edPob, R.id.tvDob);
        ((EditText) App.view(verify, "edFullName")).setText(name);
        ((EditText) App.view(verify, "edKtp")).setText(ktp);
        ((EditText) App.view(verify, "edPob")).setText("Jakarta");
        App.tap(App.view(verify, "llDob"));
        // The date picker is the latest dialog; btn_ok accepts the date it opens on.
        Dialog picker = ShadowDialog.getLatestDialog();
        App.tap(picker.findViewById(R.id.btn_ok));
        App.tap(App.view(verify, "btnSubmit"));
        // Lets the confirm dialog that the submit tap raises appear before the caller looks it up.
        App.tick();
    }

    @Test
    public void ktpWithLivenessIsSubmittedForReview() {
        Activity verify = openFormWithPhotos();
        typeIdentity(verify, "New Agent", "3171011508900001");
        // The confirm dialog also lives in the KTP fragment's child manager.
        Screens.tap(Screens.dialogFragment(ktp(verify).getChildFragmentManager(), "confirm"), "rmSubmit");
        App.waitFor("the submission", () -> !BackendStub.received("/userauth/ktp/auth/v3/AG100002").isEmpty());
        App.waitFor("the pending state", () -> App.view(verify, "llResult").isShown());
        assertEquals("3171011508900001", BackendStub.received("/userauth/ktp/auth/v3/AG100002").get(0).field("ktpNo"));
        // "1" is the value sent once the liveness selfie has passed.
        assertEquals("1", BackendStub.received("/userauth/ktp/auth/v3/AG100002").get(0).field("faceRecognition"));
        assertEquals(verify.getString(R.string.identity_status_pending),
                ((TextView) App.view(verify, "tv_identity_status")).getText().toString());
    }

    @Test
    public void shortKtpNumberIsNotSent() {
        Activity verify = openFormWithPhotos();
        // Fifteen digits, one short of the sixteen that pass in the test above; the error shows
        // and neither the existence check nor the submission request is sent.
        typeIdentity(verify, "New Agent", "317101150890001");
        assertTrue(App.view(verify, "tvKtpErr").isShown());
        assertTrue(BackendStub.received("/userauth/ktp/exist/317101150890001").isEmpty());
        assertTrue(BackendStub.received("/userauth/ktp/auth/v3/AG100002").isEmpty());
    }

    /** An agent of person type 2 whose KTP passed gets the NPWP tab first and sends the tax card from it. */
    @Test
    public void corporateAgentSubmitsNpwp() {
        // A type-2 agent (AG100006) whose KTP already passed, so the NPWP tab is what opens.
        Activity verify = verifyScreen("81355550006", "Corp1234");
        App.waitFor("the NPWP form", () -> page(verify, FragmentVerifyNpwp.class) != null
                && page(verify, FragmentVerifyNpwp.class).requireView().findViewById(R.id.tvUpload).isShown());
        FragmentVerifyNpwp npwp = page(verify, FragmentVerifyNpwp.class);
        View form = npwp.requireView();

        App.tap(form.findViewById(R.id.tvUpload));
        Screens.tap(Screens.dialogFragment(npwp.getChildFragmentManager(), "select"), "tvCamera");
        shoot(verify, null);
        ((EditText) form.findViewById(R.id.edFullName)).setText("Corporate Agent");
        ((EditText) form.findViewById(R.id.edNpwp)).setText("012345678901234");
        ((EditText) form.findViewById(R.id.edNpwpName)).setText("PT Corporate Agent");
        App.tap(form.findViewById(R.id.btnSubmit));
        App.waitFor("the submission", () -> !BackendStub.received("/userauth/npwp/auth/AG100006").isEmpty());
        App.waitFor("the pending state", () -> form.findViewById(R.id.llResult).isShown());
        // The number travels in a field named npwdNo, as read here.
        assertEquals("012345678901234", BackendStub.received("/userauth/npwp/auth/AG100006").get(0).field("npwdNo"));
        // The tax card photo goes first through the shared upload endpoint with this category.
        assertEquals("npwpPhoto", BackendStub.received("/file/oper/file/upload").get(0).field("fileCategory"));
        assertEquals(verify.getString(R.string.identity_status_pending),
                ((TextView) form.findViewById(R.id.tv_identity_status)).getText().toString());
    }

    /** The phone's picture store as the camera app uses it: a new picture is one file, written by the camera, read by the app. */
    public static class Pictures extends ContentProvider {
        /**
         * Every URI maps to this one cache file, so the camera's write and the app's read meet in
         * it.
         */
        static File file() {
            return new File(App.app().getCacheDir(), "card.png");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Any insert answers with id 1 appended to the given URI, and nothing is stored.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file in the mode the caller asks for: write for the camera, read for
            // the app.
            return ParcelFileDescriptor.open(file(), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG type, matching the file name.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A dealer whose name card is not approved yet sends it from its tab: the card's photo, a brand and a region. */
    @Test
    public void dealerSubmitsNameCard() {
        Activity verify = verifyScreen("81355550007", "Dealer1234");
        ViewPager pager = (ViewPager) App.view(verify, "viewpager");
        // Besides the form, waits until the pager sits on page 1 with its scroll at one full
        // width, i.e. the swipe animation has finished.
        App.waitFor("the name-card form, its tab swiped in", () -> page(verify, FragmentVerifyNameCard.class) != null
                && page(verify, FragmentVerifyNameCard.class).requireView().findViewById(R.id.tvUpload).isShown()
                && pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth());
        FragmentVerifyNameCard card = page(verify, FragmentVerifyNameCard.class);
        View form = card.requireView();
        Screens.hintsSayWhatToType(form, R.id.edDealer, R.id.edProvince, R.id.edDistrict, R.id.edSubDistrict);

        App.tap(form.findViewById(R.id.tvUpload));
        // Registers Pictures under the media authority, the one MediaStore uses, before the camera
        // is chosen so that the app's insert reaches it.
        Robolectric.setupContentProvider(Pictures.class, "media");
        Screens.tap(Screens.dialogFragment(card.getChildFragmentManager(), "npwp"), "rmCamera");
        Intent[] camera = new Intent[1];
        // Skips other started activities until the image-capture intent appears; the one-element
        // array lets the lambda keep it.
        App.waitFor("the camera", () -> (camera[0] = shadowOf(App.app()).getNextStartedActivity()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera[0].getAction()));
        // Prepares the provider's file through BuySteps.picture before the result is handed back,
        // so the app has a picture to read.
        com.torbevan.fusepro.BuySteps.picture(Pictures.file());
        // Answers the capture with RESULT_OK and an empty Intent as data.
        App.handBack(verify, camera[0], Activity.RESULT_OK, new Intent());
        App.waitFor("the card's photo", () -> form.findViewById(R.id.imgNameCardComplete).isShown());
        App.tap(form.findViewById(R.id.edDealer));
        Activity brand = App.next();
        Screens.type(brand, "ed_region", "Toyota");
        RecyclerView brands = (RecyclerView) App.view(brand, "cb_lv_searchbrands");
        // Waits for the search to fill the list before tapping its first row.
        App.waitFor("the brands found", () -> brands.getAdapter() != null && brands.getAdapter().getItemCount() > 0);
        App.tap(Screens.row(brands, 0));
        App.handBack(verify, brand);
        // Each place picker takes its first row; those rows give the province, city and
        // subdistrict values asserted below.
        for (int id : new int[] {R.id.edProvince, R.id.edDistrict, R.id.edSubDistrict}) {
            App.tap(form.findViewById(id));
            Activity picker = App.next();
            ListView places = (ListView) App.view(picker, "choose_lv_content");
            App.waitFor("the places", () -> places.getChildCount() > 0);
            App.tap(places.getChildAt(0));
            App.handBack(verify, picker);
        }
        App.tap(form.findViewById(R.id.btnSubmit));
        App.waitFor("the submission", () -> !BackendStub.received("/verify/businessCard").isEmpty());
        App.waitFor("the pending state", () -> form.findViewById(R.id.llResult).isShown());
        Received sent = BackendStub.received("/verify/businessCard").get(0);
        assertEquals("Toyota", sent.field("dealer"));
        assertEquals("DKI Jakarta", sent.field("province"));
        // The district chosen on the form is sent as the city field.
        assertEquals("Jakarta Selatan", sent.field("city"));
        assertEquals("Kebayoran Baru", sent.field("subDistrict"));
        assertEquals(verify.getString(R.string.identity_status_pending),
                ((TextView) form.findViewById(R.id.tv_identity_status)).getText().toString());
        // what was sent, under its heading, each value beside its label
        assertEquals("Business card", ((TextView) form.findViewById(R.id.tv_ktp_view_title)).getText().toString());
        // Each shown value is checked against the label beside it.
        assertEquals("Dealer", Screens.labelOf(form.findViewById(R.id.tvShowDealer)));
        assertEquals("Province", Screens.labelOf(form.findViewById(R.id.tvShowProvince)));
        assertEquals("District", Screens.labelOf(form.findViewById(R.id.tvShowDistrict)));
    }
}
