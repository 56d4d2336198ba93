package com.torbevan.fusepro.common.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import harness.App;

/** What the account tests do on the screens: the next screen, typing, the dialogs shown. */
final class Screens {
    private Screens() {
    }

    /** The next screen the app opens; permission requests and the Flutter host pass by. */
    static Intent nextScreenIntent() {
        for (;;) {
            Intent started = App.nextIntent();
            if (started.getComponent() != null && !started.getComponent().getClassName().endsWith("idflutter.MainActivity")) {
                return started;
            }
        }
    }

    static Activity nextScreen() {
        return App.open(nextScreenIntent());
    }

    /** The screens started so far, dropped (permission requests, the Flutter host ...). */
    static void drop() {
        while (shadowOf(App.app()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static View lastTapped;
    private static long lastTapAt;

    /**
     * Taps a view of a screen as the user does. The app's buttons take one tap a second
     * (MyRxView's throttle, real time), so a second tap on the same view waits for that.
     */
    static void tap(Activity screen, String id) {
        View view = App.view(screen, id);
        long wait = view == lastTapped ? lastTapAt + 1100 - System.currentTimeMillis() : 0;
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        App.tap(view);
        lastTapped = view;
        lastTapAt = System.currentTimeMillis();
        App.tick();
    }

    static void type(Activity screen, String id, String text) {
        ((TextView) App.view(screen, id)).setText(text);
    }

    static String text(Activity screen, String id) {
        return ((TextView) App.view(screen, id)).getText().toString();
    }

    static boolean shown(Activity screen, String id) {
        return App.view(screen, id).getVisibility() == View.VISIBLE;
    }

    /** The dialog fragment shown under the tag, once it is shown. */
    static DialogFragment dialog(Activity screen, String tag) {
        Fragment[] found = new Fragment[1];
        App.waitFor("the dialog " + tag, () -> (found[0] = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return (DialogFragment) found[0];
    }

    /** Taps a view of a dialog fragment by its id name. */
    static void tap(DialogFragment dialog, String id) {
        View root = dialog.getView();
        App.tap(root.findViewById(root.getResources().getIdentifier(id, "id", App.app().getPackageName())));
        App.tick();
    }
}
