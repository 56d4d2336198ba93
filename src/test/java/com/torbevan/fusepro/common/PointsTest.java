package com.torbevan.fusepro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import harness.App;

/** Points in the wallet, exchanged for bonus, and their history. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /** The wallet as the app opens it (route /app/ActivityWallet), its balances and plug-ins loaded. */
    static Activity wallet(String points) {
        Activity wallet = App.route("/app/ActivityWallet");
        GridView plugins = (GridView) App.view(wallet, "gridView");
        App.waitFor("the plug-ins", () -> plugins.getAdapter() != null && plugins.getAdapter().getCount() == 3);
        App.waitFor("the balances", () -> ((TextView) App.view(wallet, "tv_fuse_points")).getText().toString().equals(points));
        return wallet;
    }

    /** The screen the wallet's plug-in at `position` opens (0 withdrawal, 1 point exchange). */
    static Activity plugin(Activity wallet, int position) {
        GridView plugins = (GridView) App.view(wallet, "gridView");
        plugins.measure(0, 0);
        plugins.layout(0, 0, 1000, 2000);
        plugins.getChildAt(position).performClick();
        return BankAccountTest.next();
    }

    private static Activity exchange(Activity wallet) {
        Activity exchange = plugin(wallet, 1);
        assertEquals("ActivityExchangeBonus", exchange.getClass().getSimpleName());
        return exchange;
    }

    @Test
    public void pointsAreExchangedForBonus() {
        WithdrawalTest.signedIn();
        Activity wallet = wallet("150");
        Activity exchange = exchange(wallet);
        ((EditText) App.view(exchange, "et_num")).setText("20");
        App.view(exchange, "btn_submit").performClick();
        App.waitFor("the exchange", () -> exchange.isFinishing());
        assertEquals("20", BackendStub.received("/fusePoint/exchange").get(0).field("fusePoint").replace(".0", ""));

        Activity history = App.route("/app/ActivityFPHistory");
        // the list is on the history's first page, laid out with its pager
        RecyclerView[] rows = new RecyclerView[1];
        App.waitFor("the history", () -> (rows[0] = history.findViewById(R.id.frg_datalist_xrcv)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == 3);
        App.tick();
        assertEquals("Penukaran poin", ((TextView) rows[0].findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.bonus_his_tv_bonustype)).getText().toString());
        // the wallet shows the balances the back end now holds
        assertEquals("270.000", ((TextView) App.view(wallet("130"), "tv_bonus_balance")).getText().toString());
    }

    @Test
    public void moreThanTheAgentsPointsCannotBeSent() {
        BankAccountTest.loggedIn();
        Activity exchange = exchange(wallet("150"));
        ((EditText) App.view(exchange, "et_num")).setText("500");
        assertFalse(App.view(exchange, "btn_submit").isEnabled());
    }
}
