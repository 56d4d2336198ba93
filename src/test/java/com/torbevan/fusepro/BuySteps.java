package com.torbevan.fusepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import backend.BackendStub;
import harness.App;

/**
 * Test steps of the purchase tests: a category bought from a web page's buy link (the app's buy
 * dispatcher), finding, tapping and filling views by their text, the chooser screen and the date
 * dialog, a product's quotation, and handing in photos.
 */
public final class BuySteps {
    private BuySteps() {
    }

    /**
     * The agent logs in and opens a push naming a web page of the app, and the page follows its buy
     * link for the category (type and code): the app's buy dispatcher (the page's jumpBuyStep)
     * opens the category's first screen, which is returned.
     */
    public static Activity buy(int categoryType, String categoryCode) {
        Bundle push = new Bundle();
        push.putString("appAction", "APPIN_WEB");
        push.putString("loadUrl", System.getProperty("app.baseUrl") + "/h5/promotion/index.html");
        Screens.follow((WebView) App.view(Screens.start(push), "wv_loadweb"),
                "openapp://app.example?pageType=orderPolicy&categoryType=" + categoryType + "&categoryCode=" + categoryCode);
        return App.next();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * As the user waits: the screen's calls are answered, their answers have reached the screen (no
     * call is still in its callback, and the main looper has run what the callbacks posted) and its
     * loading dialog is closed.
     */
    public static void loaded() {
        App.waitFor("the loading to end", () -> reached() && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** As the user waits for the screen's calls: answered, and their answers have reached the screen. */
    public static void answered() {
        App.waitFor("the answers", BuySteps::reached);
    }

    /**
     * No call is waiting for its answer or still in its callback, and the main looper has run what the callbacks posted;
     * a moment later still none, and none came in meanwhile: a call that an answer starts (a screen's next awaited
     * request) shows only once OkHttp's thread takes it up.
     */
    private static boolean reached() {
        if (!BackendStub.idle() || answering()) {
            return false;
        }
        int calls = BackendStub.received().size();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.concurrent.locks.LockSupport.parkNanos(200_000_000);
        return BackendStub.idle() && !answering() && BackendStub.received().size() == calls;
    }

    /** A call of the app is in flight or in its callback: OkHttp names the thread running it "OkHttp " + its URL until the callback returns. */
    private static boolean answering() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    /** The latest dialog's views. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d.getWindow().getDecorView();
    }

    /** The first shown view (depth first) showing text, once there is one; the lists are swiped through to find it. */
    public static TextView showing(View root, String text) {
        TextView[] found = new TextView[1];
        App.waitFor("a view showing \"" + text + "\"", () -> {
            if ((found[0] = find(root, text)) == null && !swipe(root)) {
                backToTop(root);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A property policy detail's insurance rows (position, name, amount): each amount beside its name. */
    public static void amounts(Activity detail, String[][] rows) {
        RecyclerView info = (RecyclerView) App.view(detail, "car_photo_grid");
        for (String[] shown : rows) {
            View amount = Screens.row(info, Integer.parseInt(shown[0])).findViewById(R.id.tv_item_content);
            assertEquals(shown[1], Screens.labelOf(amount));
            assertEquals(shown[2], ((TextView) amount).getText().toString());
        }
    }

    /** Swipes the first shown list or scrolling view that can go on down by most of its height; false if none can. */
    private static boolean swipe(View v) {
        if (!v.isShown()) {
            return false;
        }
        boolean scrolls = v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView;
        if (scrolls && v.canScrollVertically(1)) {
            if (v instanceof AbsListView) {
                ((AbsListView) v).scrollListBy(v.getHeight() * 3 / 4);
            } else {
                v.scrollBy(0, v.getHeight() * 3 / 4);
            }
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (swipe(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void backToTop(View v) {
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(0);
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(0);
        } else if (v instanceof ScrollView || v instanceof NestedScrollView) {
            v.scrollTo(0, 0);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                backToTop(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace('\u00a0', ' ').trim())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Checks that the view (a form's button) is the last row of its form. */
    public static void lastRow(View v) {
        ViewGroup form = (ViewGroup) v.getParent();
        assertEquals(v.getResources().getResourceEntryName(v.getId()) + " the last row", form.getChildCount() - 1, form.indexOfChild(v));
    }

    /** Checks that the view is shown and seen whole on the screen, and returns it. */
    public static View whole(View v) {
        App.tick();
        Rect seen = new Rect();
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " whole on the screen",
                v.isShown() && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
        return v;
    }

    /** The user swipes the photo slot into the window: checks that it is seen whole there, a 96dp square. */
    public static void photoSlot(View slot) {
        slot.requestRectangleOnScreen(new Rect(0, 0, slot.getWidth(), slot.getHeight()), true);
        int side = Math.round(96 * slot.getResources().getDisplayMetrics().density);
        assertEquals(slot.getResources().getResourceEntryName(slot.getId()) + " a 96dp square", side + " x " + side,
                whole(slot).getWidth() + " x " + slot.getHeight());
    }

    /**
     * Checks a product detail's overriding commission (by its label) and coupon label: each shown once, in frame
     * (the frame of points and coupons that the screen hides, or the screen where it has none); null where the product has none.
     */
    public static void commissionAndCoupon(View frame, String commission, String coupon) {
        View root = frame.getRootView();
        TextView ratio = frame.findViewById(R.id.tv_overriding);
        TextView offer = frame.findViewById(R.id.tv_canuse_coupon);
        String seen = (ratio == null ? "no commission" : ratio.getText() + (ratio.isShown() ? "" : " hidden"))
                + " / " + (offer == null ? "no coupon" : offer.getText() + (offer.isShown() ? "" : " hidden")) + " in the frame";
        App.tick();
        assertEquals(seen, commission == null ? 0 : 1, times(root, "Overriding commission"));
        assertTrue(seen, commission == null ? ratio == null || !ratio.isShown() : ratio.isShown() && commission.contentEquals(ratio.getText()));
        assertTrue(seen, coupon == null ? offer == null || !offer.isShown() : offer.isShown() && times(root, coupon) == 1
                && coupon.contentEquals(offer.getText()));
    }

    /** The first shown view (depth first) with the id name idName. */
    public static View shown(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View[] found = new View[1];
        App.waitFor("a shown view " + idName, () -> (found[0] = byId(root, id)) != null);
        return found[0];
    }

    /** How many shown views read name: as a label (its "*" or "(Optional)" aside) or as an empty field's hint. */
    public static int times(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int n = 0;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence reads = t.getText().length() > 0 ? t.getText() : t.getHint();
            n = reads != null && name.equals(reads.toString().replaceAll("(\\*|\\(Optional\\))$", "").trim()) ? 1 : 0;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += times(((ViewGroup) v).getChildAt(i), name);
        }
        return n;
    }

    private static View byId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text, or the nearest ancestor that takes clicks. */
    public static void tapText(View root, String text) {
        View v = showing(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        App.tap(v);
        App.tick();
    }

    /** Taps the view with the id name idName in the nearest row around the view showing text. */
    public static void tapIn(View root, String text, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View row = showing(root, text);
        View target = null;
        while (target == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            target = byId(row, id);
        }
        assertNotNull(idName + " near \"" + text + "\"", target);
        App.tap(target);
        App.tick();
    }

    /** Taps the selector (a view that takes clicks) of the form row titled title. */
    public static void tapSelector(View root, String title) {
        View row = showing(root, title);
        View selector = null;
        while (selector == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            selector = clickable(row);
        }
        assertNotNull("a selector in the row \"" + title + "\"", selector);
        App.tap(selector);
        App.tick();
    }

    private static View clickable(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.hasOnClickListeners() && !(v instanceof EditText)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Types value into the input of the form row titled title (the row holds both). */
    public static void fill(View root, String title, String value) {
        View row = showing(root, title);
        EditText input = null;
        while (input == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            input = input(row);
        }
        assertNotNull("an input in the row \"" + title + "\"", input);
        input.setText(value);
        App.tick();
    }

    private static EditText input(View v) {
        if (v instanceof EditText && v.getVisibility() == View.VISIBLE) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** A small photo written to file, as a camera or gallery hands one in. */
    public static File picture(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** A small photo of that name in the app's cache. */
    public static File picture(String name) {
        return picture(new File(App.app().getCacheDir(), name));
    }

    /** Taps an empty photo slot, allows the camera and storage the photo asks for, picks the photo from the gallery and waits for its upload. */
    public static void handIn(FragmentActivity screen, View slot, String name) {
        int uploads = BackendStub.received("/file/oper/file/upload").size();
        App.tap(slot);
        App.allow(screen);
        galleryPhoto(screen, name);
        App.waitFor("the photo uploaded", () -> BackendStub.received("/file/oper/file/upload").size() == uploads + 1);
    }

    /**
     * Takes the gallery in the photo choice the screen shows (its own or one of its fragments') and
     * hands back a small photo of that name, as the picker returns it.
     */
    public static void galleryPhoto(FragmentActivity screen, String name) {
        App.waitFor("the photo choice", () -> photoChoice(screen.getSupportFragmentManager()) != null);
        App.tap(photoChoice(screen.getSupportFragmentManager()).findViewById(R.id.rmAlbum));
        Intent[] pick = new Intent[1];
        App.waitFor("the gallery", () -> (pick[0] = shadowOf(App.app()).getNextStartedActivity()) != null
                && Intent.ACTION_PICK.equals(pick[0].getAction()));
        App.handBack(screen, pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
    }

    private static View photoChoice(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            View choice = f.getClass().getSimpleName().equals("TakePhotosFragment") && f.getView() != null ? f.getView()
                    : photoChoice(f.getChildFragmentManager());
            if (choice != null) {
                return choice;
            }
        }
        return null;
    }

    /** In the chooser screen the caller opened for a result, taps the row or entry showing text; the caller gets the result. */
    public static void choose(Activity caller, String text) {
        Activity chooser = App.next();
        View row = showing(root(chooser), text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            App.tap(row);
        } else {
            tapText(root(chooser), text);
        }
        App.handBack(caller, chooser);
    }

    /**
     * A product's quote screen asks for the quote for the customer's contact typed, once its
     * agreement is ticked; the dialog that shows the quote's link.
     */
    public static View quote(Activity quote) {
        ask(quote);
        return shared();
    }

    /** Fills in the customer, ticks the agreement and asks for the quote. */
    private static void ask(Activity quote) {
        fill(root(quote), "Customer name*", "Rina Wati");
        fill(root(quote), "Customer mobile*", "81377776666");
        fill(root(quote), "Customer email*", "rina@example.com");
        Screens.tap(quote, "cbAgreement");
        Screens.tap(quote, "quote_btn_quote");
    }

    /** The quote's share dialog, once the quote is answered. */
    private static View shared() {
        App.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.quote_fl_sms) != null);
        return dialog();
    }

    /**
     * Answers the car's VIP service choice (after step five, or before a one-year quote): No (row
     * -1), or Yes and the service at row, taken by its radio; then Next. The services show with Yes alone.
     */
    public static void vipService(Activity choice, int row) {
        assertFalse(App.view(choice, "rcv_service").isShown());
        if (row < 0) {
            Screens.tap(choice, "ll_no");
        } else {
            Screens.tap(choice, "ll_yes");
            Screens.tapOn(Screens.row((RecyclerView) App.view(choice, "rcv_service"), row).findViewById(R.id.cb_choose));
            assertTrue(((CompoundButton) Screens.row((RecyclerView) App.view(choice, "rcv_service"), row).findViewById(R.id.cb_choose)).isChecked());
        }
        Screens.tap(choice, "btnNext");
    }

    /** The quote asked for: the share dialog links the proposal page (page) of the quotation the back end kept. */
    public static void quote(Activity quote, String page) {
        TextView link = quote(quote).findViewById(R.id.quote_tv_link);
        assertEquals(System.getProperty("app.baseUrl") + "/h5/proposalpage/" + page + "?fuseCode=" + lastKept(),
                link.getText().toString());
        leaveQuote(quote);
    }

    /** The code of the policy or quotation that the back end kept last. */
    public static String lastKept() {
        List<JsonObject> kept = BackendStub.kept("policies");
        return kept.get(kept.size() - 1).get("fusePolicyCode").getAsString();
    }

    /** Closes the quote's share dialog, then leaves the quote screen. */
    public static void leaveQuote(Activity quote) {
        ShadowDialog.getLatestDialog().onBackPressed();
        quote.onBackPressed();
    }

    /** A quote, refused before its agreement is ticked: its link goes by SMS and by e-mail to the typed contact, WhatsApp opens with it. */
    public static void shareQuote(Activity quote) {
        assertThrows(App.Refused.class, () -> Screens.tap(quote, "quote_btn_quote"));
        ask(quote);
        // a one-year quote asks first whether a VIP service goes with it: No
        Activity choice = App.next();
        vipService(choice, -1);
        App.handBack(quote, choice);
        View share = shared();
        tapText(share, "SMS");
        App.waitFor("the SMS sent", () -> !share.findViewById(R.id.quote_fl_sms).isEnabled());
        tapText(share, "Email");
        App.waitFor("the e-mail sent", () -> !share.findViewById(R.id.quote_fl_email).isEnabled());
        List<backend.Received> sent = BackendStub.received("/policyQuotation/sendPolicyQuotationLink");
        assertEquals("81377776666", sent.get(0).field("insuredMobile"));
        assertEquals("rina@example.com", sent.get(1).field("insuredEmail"));
        tapText(share, "WhatsApp");
        Intent whatsApp = App.nextIntent();
        assertTrue(whatsApp.getDataString(), whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?text="));
        quote.onBackPressed();
    }

    /** In the open date dialog, sets the date (month 1-12) and confirms it. */
    public static void date(int year, int month, int day) {
        ((DatePicker) dialog().findViewById(R.id.new_act_date_picker)).updateDate(year, month - 1, day);
        App.tap(dialog().findViewById(R.id.btn_ok));
        App.tick();
    }
}
