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

/** Job 15: FUSE points in the wallet, exchanged for bonus, and their history. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /** The wallet as the app opens it (route /app/ActivityWallet), its balances and plug-ins loaded. */
    private static Activity wallet(String points) {
        Activity wallet = App.route("/app/ActivityWallet");
        GridView plugins = (GridView) App.view(wallet, "gridView");
        App.waitFor("the plug-ins", () -> plugins.getAdapter() != null && plugins.getAdapter().getCount() == 3);
        App.waitFor("the balances", () -> ((TextView) App.view(wallet, "tv_fuse_points")).getText().toString().equals(points));
        return wallet;
    }

    /** The exchange screen, opened from the wallet's plug-in "FUSE point exchange". */
    private static Activity exchange(Activity wallet) {
        GridView plugins = (GridView) App.view(wallet, "gridView");
        plugins.measure(0, 0);
        plugins.layout(0, 0, 1000, 2000);
        plugins.getChildAt(1).performClick();
        Activity exchange = BankAccountTest.next();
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
        RecyclerView rows = (RecyclerView) App.view(history, "frg_datalist_xrcv");
        App.waitFor("the history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        App.tick();
        assertEquals("Penukaran poin", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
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
