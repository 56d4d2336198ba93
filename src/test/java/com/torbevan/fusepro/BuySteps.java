package com.torbevan.fusepro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import harness.App;

/**
 * Test steps of the purchase tests: a category bought from a web page's buy link (the app's buy
 * dispatcher), finding, tapping and filling views by their text, and handing in photos.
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
        WebView page = (WebView) App.view(Screens.start(push), "wv_loadweb");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "openapp://app.example?pageType=orderPolicy&categoryType=" + categoryType + "&categoryCode=" + categoryCode);
        return App.next();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The latest dialog's views. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d.getWindow().getDecorView();
    }

    /** The first shown view (depth first) whose text is text, once there is one; the lists are swiped through to find it. */
    public static TextView text(View root, String text) {
        TextView[] found = new TextView[1];
        App.waitFor("a view showing \"" + text + "\"", () -> {
            if ((found[0] = find(root, text)) == null && !swipe(root)) {
                backToTop(root);
            }
            return found[0] != null;
        });
        return found[0];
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

    /** The first shown view (depth first) with the id name idName. */
    public static View shown(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View[] found = new View[1];
        App.waitFor("a shown view " + idName, () -> (found[0] = byId(root, id)) != null);
        return found[0];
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

    /** Taps the shown view with the id name idName. */
    public static void press(Activity activity, String idName) {
        App.tap(shown(root(activity), idName));
        App.tick();
    }

    /** The intent of the screen (class simple name) the app opens next, skipping others it starts. */
    public static Intent opened(String screen) {
        Intent[] found = new Intent[1];
        App.waitFor(screen + " to open", () -> {
            for (Intent i; (i = shadowOf(App.app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + screen)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the view showing text, or the nearest ancestor that takes clicks. */
    public static void tap(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        App.tap(v);
        App.tick();
    }

    /** Taps the view with the id name idName in the nearest row around the view showing text. */
    public static void pressIn(View root, String text, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View row = text(root, text);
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
    public static void pick(View root, String title) {
        View row = text(root, title);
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
        View row = text(root, title);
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

    /** Taps opener, takes the gallery in the photo choice and hands back a small photo of that name, as the picker returns it. */
    public static void galleryPhoto(FragmentActivity screen, View opener, String name) {
        shadowOf(App.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(opener);
        galleryPhoto(screen, name);
    }

    /** Takes the gallery in the photo choice the screen shows and hands back a small photo of that name. */
    public static void galleryPhoto(FragmentActivity screen, String name) {
        App.waitFor("the photo choice", () -> photoChoice(screen) != null);
        App.tap(photoChoice(screen).findViewById(R.id.rmAlbum));
        Intent[] pick = new Intent[1];
        App.waitFor("the gallery", () -> (pick[0] = shadowOf(App.app()).getNextStartedActivity()) != null
                && Intent.ACTION_PICK.equals(pick[0].getAction()));
        App.handBack(screen, pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
    }

    private static View photoChoice(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("TakePhotosFragment") && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
