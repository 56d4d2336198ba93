/*
 * Walks a full package purchase through the screens with the BuySteps and Screens helpers, then
 * checks the create request the stub backend received. It finally finds the order in the order
 * list. Each App.next call takes the screen the previous tap opened, so the steps must run in this
 * order.
 */
package com.example.yesdoc;

import static com.torbevan.fusepro.BuySteps.date;
import static com.torbevan.fusepro.BuySteps.dialog;
import static com.torbevan.fusepro.BuySteps.fill;
import static com.torbevan.fusepro.BuySteps.root;
import static com.torbevan.fusepro.BuySteps.showing;
import static com.torbevan.fusepro.BuySteps.tapSelector;
import static com.torbevan.fusepro.BuySteps.tapText;
import static com.torbevan.fusepro.Screens.labelOf;
import static com.torbevan.fusepro.Screens.opened;
import static com.torbevan.fusepro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import backend.Received;
import harness.App;

/** A YesDoc package bought from /yesdoc/YesdocHome; the order comes back in the order list. */
@RunWith(RobolectricTestRunner.class)
public class YesdocTest {

    @Test
    public void boughtPackageShowsInTheOrderList() {
        // an agent who opened this version before and is logged in starts at the hub
        App.openedBefore();
        App.login();
        App.launch();
        App.next(); // the hub, NewNaveActivity
        App.next(); // its Flutter page, from which Dart opens the YesDoc route
        Activity home = App.route("/yesdoc/YesdocHome");
        // The home screen sends a check request for the agent; the test waits for it before using
        // the buy button.
        App.waitFor("the YesDoc check", () -> !BackendStub.received("/yesdoc/AG100001/1/check").isEmpty());
        App.waitFor(500, () -> false);
        // The buy button opens the list of packages.
        tap(home, "ftvBnt");
        Activity products = App.next();
        tapText(root(products), "YesDoc 3 Months");
        // Choosing a package shows its total row.
        assertEquals("Total", labelOf(App.view(products, "ftvTotal")));
        tap(products, "mrlNext");
        Activity info = App.next();
        // The English choice is what gets sent later as language EN.
        tapText(root(info), "English");
        fill(root(info), "First name", "Siti");
        fill(root(info), "Last name", "Aminah");
        fill(root(info), "Email", "siti@mail");
        // Marital status and date of birth open pickers instead of taking typed text.
        tapSelector(root(info), "Marital status");
        tapText(dialog(), "Married");
        tapSelector(root(info), "Date of birth");
        // The month is given as 5 for May, as the confirm screen later shows 15/05/1990.
        date(1990, 5, 15);
        tapText(root(info), "Female");
        tap(info, "mrlNext");
        // an e-mail without a domain is refused on the screen
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        fill(root(info), "Email", "siti@mail.com");
        tap(info, "mrlNext");
        Activity confirm = App.next();
        // each value beside its label
        assertEquals("First name", labelOf(showing(root(confirm), "Siti")));
        assertEquals("Date of birth", labelOf(showing(root(confirm), "15/05/1990")));
        assertFalse("the package is bought on the home screen", App.view(confirm, "ftvBnt").isShown());
        App.tap(App.view(confirm, "mrlNext"));
        // The next button on the confirm screen opens the payment list, and the order is created
        // on the way.
        opened("ActivityPaymentList");

        // The request carries the form: the package becomes its product code, and the birthday
        // goes from dd/MM/yyyy on screen to yyyy-MM-dd.
        Received sent = BackendStub.received("/yesdoc/AG100001/1/create").get(0);
        assertEquals("YD-3M", sent.field("productCode"));
        assertEquals("Married", sent.field("maritalStatus"));
        assertEquals("1990-05-15", sent.field("birthday"));
        assertEquals("Female", sent.field("gender"));
        assertEquals("EN", sent.field("language"));

        // back on the YesDoc home, its order list
        tap(home, "ftvOrderList");
        Activity orders = App.next();
        showing(root(orders), "YesDoc 3 Months");
        // The order number is taken from the order the stub kept, so it matches whatever id the
        // stub issued.
        showing(root(orders), "Order no. " + BackendStub.kept("yesdocOrders").get(0).get("orderId").getAsString());
        // A new order shows Unpaid under its Payment status label.
        assertEquals("Payment status", labelOf(showing(root(orders), "Unpaid")));
    }
}
