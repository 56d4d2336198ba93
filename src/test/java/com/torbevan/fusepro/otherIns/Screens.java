package com.torbevan.fusepro.otherIns;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import harness.App;

/** How the tests of the other-line and property screens reach views inside rows, dialogs and sheets. */
final class Screens {
    private Screens() {
    }

    /** A view inside a row or window by its id name. */
    static View byId(View parent, String idName) {
        View view = parent.findViewById(parent.getResources().getIdentifier(idName, "id", App.app().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view " + idName);
        }
        return view;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static DialogFragment dialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GeneralFrameDialog");
    }

    /** Opens a FormOperationView picker of the legacy forms and picks the entry with this text (or the first). */
    static void pick(FragmentActivity screen, String field, String entry) {
        App.tap(App.view(screen, field));
        App.waitFor("the " + field + " list", () -> {
            RecyclerView list = openSheetList(screen);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = openSheetList(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) byId(list.getChildAt(i), "tvContent");
            if (entry == null || entry.contentEquals(name.getText())) {
                App.tap(list.getChildAt(i));
                App.waitFor(field + " to be picked", () -> openSheetList(screen) == null);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in " + field);
    }

    /** The list of the bottom sheet that is open, or null. */
    static RecyclerView openSheetList(FragmentActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) {
                return find(f.getView(), RecyclerView.class);
            }
        }
        return null;
    }

    static void type(Activity screen, String field, String text) {
        ((TextView) byId(App.view(screen, field), "tvInput")).setText(text);
    }
}
