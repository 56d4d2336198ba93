package com.quataro.customerlibrary;

import static com.torbevan.fusepro.Screens.customerLibrary;
import static com.torbevan.fusepro.Screens.row;
import static com.torbevan.fusepro.Screens.rows;
import static com.torbevan.fusepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.customerlibrary.R;
import com.quataro.customerlibrary.activity.ActivityCustomerManagement;
import com.quataro.customerlibrary.widget.LabelsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStub;
import harness.App;

/** The agent's customer library, opened by the app's link to it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerLibraryTest {

    /** The screen that the entry at pos of the library's add menu (+) opens: 0 a new customer's form, 1 the card scan. */
    static Activity added(Activity library, int pos) {
        App.tap(App.view(library, "btn_add"));
        RecyclerView menu = shadowOf(App.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        App.waitFor("the menu", () -> menu.getChildCount() == 2);
        App.tap(row(menu, pos));
        return App.next();
    }

    /** Adds a row to the end of a list of the form (mobile, e-mail ...) and types into it. */
    static void addRow(Activity form, String button, String list, String value) {
        int count = ((RecyclerView) App.view(form, list)).getAdapter().getItemCount() + 1;
        App.tap(App.view(form, button));
        ((EditText) row(rows(form, list, count), count - 1).findViewById(R.id.edtNumber)).setText(value);
    }

    /**
     * The phone's main thread, once the library has resumed, is busy (its first frame) while the
     * back end answers these paths: their replies wait on its queue together.
     */
    static void busyWhileAnswered(String... paths) {
        App.app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostResumed(Activity screen) {
                if (!(screen instanceof ActivityCustomerManagement)) {
                    return;
                }
                App.app().unregisterActivityLifecycleCallbacks(this);
                new Handler(Looper.getMainLooper()).post(() -> {
                    long end = System.currentTimeMillis() + 10000;
                    try {
                        while (!BackendStub.idle() || Arrays.stream(paths).anyMatch(p -> BackendStub.received(p).isEmpty())) {
                            assertTrue("no answer to " + String.join(", ", paths), System.currentTimeMillis() < end);
                            Thread.sleep(10);
                        }
                        Thread.sleep(500); // the replies are read and handed to the main thread
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                });
            }

            @Override public void onActivityCreated(Activity screen, Bundle state) { }
            @Override public void onActivityStarted(Activity screen) { }
            @Override public void onActivityResumed(Activity screen) { }
            @Override public void onActivityPaused(Activity screen) { }
            @Override public void onActivityStopped(Activity screen) { }
            @Override public void onActivitySaveInstanceState(Activity screen, Bundle state) { }
            @Override public void onActivityDestroyed(Activity screen) { }
        });
    }

    @Test
    public void customerAddedComesBackInTheListAndInSearch() {
        // the library's banner and its list answer at once: each shows
        busyWhileAnswered("/sys/banner", "/crm/getCustomers");
        Activity library = customerLibrary();
        rows(library, "recyler_customer", 2);
        App.waitFor("the banner", () -> App.view(library, "bannerLayout").isShown());
        Activity form = added(library, 0);
        com.torbevan.fusepro.Screens.hintsSayWhatToType(form.getWindow().getDecorView(), R.id.edtName, R.id.tvBirthday);
        ((EditText) App.view(form, "edtName")).setText("Rina Wijaya");
        App.tap(App.view(form, "llMrs"));
        addRow(form, "btnAddMobile", "recyclerMobile", "6281355556666");
        addRow(form, "btnAddMobile", "recyclerMobile", "6281355557777");
        addRow(form, "btnAddEmail", "recyclerEmail", "rina@mail.test");
        addRow(form, "btnAddEmail", "recyclerEmail", "rina.w@mail.test");
        LabelsView tags = (LabelsView) App.view(form, "labelsView");
        App.waitFor("the tags", () -> tags.getChildCount() == 3);
        App.tap(tags.getChildAt(2));
        App.tap(App.view(form, "btnAddCustomer"));
        App.waitFor("the customer saved", form::isFinishing);
        assertEquals("6281355556666,6281355557777", BackendStub.received("/crm/saveCustomer").get(0).field("mobiles"));
        assertEquals("rina@mail.test,rina.w@mail.test", BackendStub.received("/crm/saveCustomer").get(0).field("emails"));

        // back in the library, which loads anew: the new customer is in it, newest first
        App.backTo(library, form);
        RecyclerView customers = rows(library, "recyler_customer", 3);
        assertEquals("Rina Wijaya", text(row(customers, 0), R.id.tvName));

        App.tap(App.view(library, "llSearch"));
        Activity search = App.next();
        EditText name = (EditText) App.view(search, "edtName");
        name.setText("wijaya");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = rows(search, "recyclerView", 1);
        App.tap(row(found, 0));
        Activity info = App.next();
        TextView title = (TextView) App.view(info, "tvName");
        App.waitFor("the customer", () -> title.getText().length() > 0);
        assertEquals("Mrs. Rina Wijaya", title.getText().toString());
        assertEquals("Birthday", com.torbevan.fusepro.Screens.labelOf(App.view(info, "tvBirthday")));
    }

    @Test
    public void customerWithAnUnfinishedOutsidePolicyIsNotSaved() {
        Activity form = added(customerLibrary(), 0);
        ((EditText) App.view(form, "edtName")).setText("Rina Wijaya");
        App.tap(App.view(form, "btnAddExternalPolicy"));
        rows(form, "recyclerExternalPolicy", 1);
        // no category, product or expiry date yet: the save button does not take the tap
        assertFalse(App.view(form, "btnAddCustomer").isClickable());
        assertTrue(BackendStub.received("/crm/saveCustomer").isEmpty());
    }

    @Test
    public void aWomansIdNumberFillsInHerBirthday() {
        Activity form = added(customerLibrary(), 0);
        ((EditText) App.view(form, "edtName")).setText("Rina Wijaya");
        // a woman's KTP carries her day of birth plus 40: 47 05 90 is 7 May 1990
        ((EditText) App.view(form, "edtKTP")).setText("3174064705900001");
        assertEquals("1990-05-07", ((TextView) App.view(form, "tvBirthday")).getText().toString());
        App.tap(App.view(form, "btnAddCustomer"));
        App.waitFor("the customer saved", form::isFinishing);
        assertEquals("1990-05-07", BackendStub.received("/crm/saveCustomer").get(0).field("birthday"));
    }

    @Test
    public void outsidePoliciesStopAtTheLimit() {
        Activity form = added(customerLibrary(), 0);
        LabelsView tags = (LabelsView) App.view(form, "labelsView");
        App.waitFor("the tags", () -> tags.getChildCount() == 3);
        // the library allows five outside policies a customer: the fifth row takes the Add button away
        for (int i = 1; i <= 5; i++) {
            assertTrue(App.view(form, "btnAddExternalPolicy").isShown());
            App.tap(App.view(form, "btnAddExternalPolicy"));
            rows(form, "recyclerExternalPolicy", i);
        }
        assertFalse(App.view(form, "btnAddExternalPolicy").isShown());
    }

    @Test
    public void businessCardTheCloudCannotReadIsFilledInByHand() {
        // the agent allowed location and phone state earlier, when the first of the app's screens asked as it opened
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity library = customerLibrary();
        Activity camera = added(library, 1);
        App.allow(camera); // the camera and the photos the scan screen asks for
        App.tap(App.view(camera, "btnShot"));
        Activity card = App.next();
        assertEquals("ActivityCardOcr", card.getClass().getSimpleName());
        // the spinner stays up until the cloud answers that it read nothing
        App.waitFor("the cloud's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        EditText name = (EditText) App.view(card, "edtName");
        assertEquals("Name", com.torbevan.fusepro.Screens.labelOf(name));
        name.setText("Andi Pratama");
        addRow(card, "btnAddMobile", "recyclerMobile", "6281244443333");
        addRow(card, "btnAddMobile", "recyclerMobile", "6281244445555");
        App.tap(App.view(card, "btnSave"));
        App.waitFor("the card saved", card::isFinishing);
        assertEquals("Andi Pratama", BackendStub.received("/crm/saveCustomerByCard").get(0).field("name"));
        assertEquals("6281244443333,6281244445555", BackendStub.received("/crm/saveCustomerByCard").get(0).field("mobiles"));

        // back in the library, its business cards
        App.tap(App.view(library, "btnBusinessCard"));
        Activity cards = App.next();
        assertEquals("Andi Pratama", text(row(rows(cards, "recyclerViewCard", 1), 0), R.id.tvName));
    }

    /** The card scan's flash button lights the torch of the camera that shows the preview. */
    @Test
    public void theCardScansFlashButtonLightsTheTorch() {
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity camera = added(customerLibrary(), 1);
        App.allow(camera);
        App.tap(App.view(camera, "btnFlashLight"));
        // the camera (Fotoapparat's stand-in) logs each flash mode it is set to
        assertTrue(ShadowLog.getLogsForTag("Fotoapparat").stream().anyMatch(log -> log.msg.equals("flash Torch")));
    }

    /** The phone's contacts as the system's contacts provider answers them: its Data view, one table. */
    public static class PhoneContacts extends ContentProvider {
        final SQLiteDatabase data = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            data.execSQL("CREATE TABLE data (contact_id INTEGER, display_name TEXT, mimetype TEXT, data1, data2, data3, data7, data9)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return data.query("data", projection, selection, args, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            data.insert("data", null, values);
            return uri;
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

    /** A contact of the phone, its name given in one part, is added to the library under that name. */
    @Test
    public void aPhoneContactIsImportedUnderItsOwnName() {
        PhoneContacts phone = Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY).get();
        ContentValues name = new ContentValues();
        name.put("contact_id", 1);
        name.put("display_name", "Rudi Hartono");
        name.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put("data1", "Rudi Hartono");
        name.put("data2", "Rudi"); // the given name
        name.put("data3", "Hartono"); // the family name
        phone.insert(ContactsContract.Data.CONTENT_URI, name);
        ContentValues mobile = new ContentValues(name);
        mobile.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        mobile.put("data1", "081277776666");
        mobile.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        phone.insert(ContactsContract.Data.CONTENT_URI, mobile);

        // the agent allowed what the screens ask for on creation earlier
        shadowOf(App.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        // the library's contacts import, opened by its route (no screen of the app links to it) once the library is open
        Activity library = customerLibrary();
        Activity contacts = App.route("/customerlibrary/ActivityContacts");
        App.allow(contacts);
        App.tap(row(rows(contacts, "recyclerView", 1), 0).findViewById(R.id.checkbox));
        App.tap(App.view(contacts, "btnAdd"));
        App.waitFor("the contact saved", contacts::isFinishing);
        com.google.gson.JsonObject saved = BackendStub.received("/crm/saveCustomerByContacts").get(0).json().getAsJsonObject()
                .getAsJsonArray("addressList").get(0).getAsJsonObject();
        assertEquals("081277776666", saved.get("mobile").getAsString());
        // back in the library, which loads anew, it lists the new customer under the contact's name
        App.backTo(library, contacts);
        RecyclerView customers = rows(library, "recyler_customer", 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(text(row(customers, i), R.id.tvName));
        }
        assertTrue(names.toString(), names.contains("Rudi Hartono"));
    }

    /** Today's birthday: the card is written and the wish sent by SMS, then by WhatsApp, with the card's picture from the photo store. */
    @Test
    public void aBirthdayWishGoesOutBySmsAndByWhatsApp() throws Exception {
        // no screen of the wish asks for the storage the card is written to: the agent allowed it
        // earlier, when the invite page (InvitePage) asked to save its QR code; the phone has WhatsApp
        shadowOf(App.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(App.app().getPackageManager()).installPackage(whatsApp);
        Activity library = customerLibrary();
        App.tap(App.view(library, "ll_birth_remind"));
        Activity remind = App.next();

        Intent sms = wish(remind, R.id.llMessage);
        assertEquals("com.android.mms.ui.ComposeMessageActivity", sms.getComponent().getClassName());
        assertEquals("6281377778888", sms.getStringExtra("address"));
        assertCard(sms.getParcelableExtra(Intent.EXTRA_STREAM));
        App.waitFor("the wish recorded", () -> !BackendStub.received("/crm/sendBirthdayCradRecord").isEmpty());
        assertEquals("1", BackendStub.received("/crm/sendBirthdayCradRecord").get(0).field("sendMethod"));

        Intent chooser = wish(remind, R.id.llWhatsApp);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertCard(share.getParcelableExtra(Intent.EXTRA_STREAM));
        App.waitFor("the wish recorded", () -> BackendStub.received("/crm/sendBirthdayCradRecord").size() == 2);
        assertEquals("2", BackendStub.received("/crm/sendBirthdayCradRecord").get(1).field("sendMethod"));
    }

    @Test
    public void aWishToACustomerWithNoNumberGoesToNoNumber() {
        shadowOf(App.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity library = customerLibrary();
        // a customer born today, saved with no mobile number
        Activity form = added(library, 0);
        ((EditText) App.view(form, "edtName")).setText("Andi Pratama");
        App.tap(App.view(form, "tvBirthday"));
        App.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        App.tap(App.view(form, "btnAddCustomer"));
        App.waitFor("the customer saved", form::isFinishing);
        App.backTo(library, form);
        App.tap(App.view(library, "ll_birth_remind"));
        Activity remind = App.next();
        RecyclerView today = rows(remind, "recyclerToday", 2);
        assertEquals("Siti Rahma", text(row(today, 1), R.id.tvName));
        assertEquals("6281377778888", wish(remind, row(today, 1), R.id.llMessage).getStringExtra("address"));
        assertEquals("Andi Pratama", text(row(today, 0), R.id.tvName));
        // the card to Andi is not addressed to Siti, the customer before
        assertEquals("", wish(remind, row(today, 0), R.id.llMessage).getStringExtra("address"));
    }

    /** Sends the card to today's customer by the way tapped in the send dialog; what the app starts. */
    private static Intent wish(Activity remind, int way) {
        return wish(remind, row(rows(remind, "recyclerToday", 1), 0), way);
    }

    /** Sends the card to the customer of this row of today's birthdays. */
    private static Intent wish(Activity remind, View customer, int way) {
        App.tap(customer.findViewById(R.id.btnSendRegard));
        Activity editor = App.next();
        App.tap(App.view(editor, "btnSave"));
        App.handBack(remind, editor);
        App.tap(ShadowDialog.getLatestDialog().findViewById(way));
        return App.nextIntent();
    }

    /** The picture the wish carries, as the receiving app reads it from the photo store: the card. */
    private static void assertCard(Uri picture) throws Exception {
        assertEquals("media", picture.getAuthority());
        assertNotNull(BitmapFactory.decodeStream(App.app().getContentResolver().openInputStream(picture)));
    }
}
