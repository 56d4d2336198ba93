/*
 * Drives the wallet's point exchange end to end against the stubbed back end. The exchange screen
 * is reached through the wallet's plug-in at index 1, an amount is typed and submitted, and the
 * stub's recorded request is checked. The history route must then list three rows headed by the
 * exchange, and a reopened wallet must show the new bonus balance. A second case checks that an
 * amount above the agent's points leaves the submit button disabled.
 */
package com.torbevan.fusepro.common;

import static com.torbevan.fusepro.Screens.text;
import static com.torbevan.fusepro.Screens.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Points in the wallet, exchanged for bonus, and their history. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Fails at once if plug-in 1 is not the exchange screen, before any of its views are looked
     * up.
     */
    private static Activity exchange(Activity wallet) {
        Activity exchange = Screens.plugin(wallet, 1);
        assertEquals("ActivityExchangeBonus", exchange.getClass().getSimpleName());
        return exchange;
    }

    @Test
    public void pointsAreExchangedForBonus() {
        Screens.loggedIn();
        Activity wallet = wallet("150");
        Activity exchange = exchange(wallet);
        ((EditText) App.view(exchange, "et_num")).setText("20");
        App.tap(App.view(exchange, "btn_submit"));
        App.waitFor("the exchange", () -> exchange.isFinishing());
        // The stub may record the amount as "20" or "20.0"; stripping ".0" makes both compare
        // equal.
        assertEquals("20", BackendStub.received("/fusePoint/exchange").get(0).field("fusePoint").replace(".0", ""));

        Activity history = App.route("/app/ActivityFPHistory");
        // the list is on the history's first page, laid out with its pager
        RecyclerView[] rows = new RecyclerView[1];
        App.waitFor("the history", () -> (rows[0] = history.findViewById(R.id.frg_datalist_xrcv)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == 3);
        assertEquals("Penukaran poin", text(Screens.row(rows[0], 0), R.id.bonus_his_tv_bonustype));
        assertEquals("", Screens.seen(((View) rows[0].getParent()).findViewById(R.id.tv_nodata_hint)));
        assertFalse("the tabs choose the history", App.view(history, "rb_left").isShown());
        // the wallet shows the balances the back end now holds
        assertEquals("270.000", text(wallet("130"), "tv_bonus_balance"));
    }

    @Test
    public void moreThanTheAgentsPointsCannotBeSent() {
        Screens.loggedIn();
        Activity exchange = exchange(wallet("150"));
        ((EditText) App.view(exchange, "et_num")).setText("500");
        assertFalse(App.view(exchange, "btn_submit").isEnabled());
    }
}
