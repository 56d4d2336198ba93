package com.torbevan.fusepro;

import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.tap;
import static com.torbevan.fusepro.BuySteps.text;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import harness.App;

/** Test steps of the travel, general, life and health purchase tests: the chooser screen and the date dialog. */
public final class ChooseSteps {
    private ChooseSteps() {
    }

    /** In the chooser screen the caller opened for a result, taps the row or entry showing text; the caller gets the result. */
    public static void choose(Activity caller, String text) {
        Activity chooser = App.next();
        View row = text(root(chooser), text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            App.tap(row);
        } else {
            tap(root(chooser), text);
        }
        App.handBack(caller, chooser);
    }

    /** In the open date dialog, sets the date (month 1-12) and confirms it. */
    public static void date(int year, int month, int day) {
        ((DatePicker) dialog().findViewById(R.id.new_act_date_picker)).updateDate(year, month - 1, day);
        App.tap(dialog().findViewById(R.id.btn_ok));
        App.tick();
    }
}
