/*
 * `openSignature` walks from the personal-information step through the agreement to the drawing
 * screen. On the way it checks the prefilled identity, that Accept stays disabled until the
 * agreement is ticked, and the signer carried in the drawing screen's intent. `stroke` imitates a
 * finger on the pad by dispatching one down event, any move events, and one up event. One test
 * draws a stroke and expects the signature upload, a `/contract/sign` request with the agent's
 * details, and a finished screen returning `RESULT_OK`. The other saves without drawing and
 * expects a toast, no request, and the screen left open.
 */
package com.torbevan.fusepro.common.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.utils.FileUtils;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.Screens;
import com.torbevan.fusepro.common.esign.entity.SignUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import backend.BackendStub;
import harness.App;

/** The agent reads the agent agreement and signs it on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ESignTest {
    /** data.json's first agent's KTP number. */
    private static final String KTP = "3171011203900001";

    /** From the personal-information step (/sign/stepOne) to the drawing screen. */
    private static Activity openSignature() {
        // The hub's fetch of the agent's information after login is what prefills the name and KTP
        // read below.
        Screens.loggedIn();
        Activity checkInfo = App.route("/sign/stepOne");
        // the agent's own name and KTP, as the hub fetched them after the login
        assertEquals("Demo Agent", ((TextView) App.view(checkInfo, "edName")).getText().toString());
        assertEquals(KTP, ((TextView) App.view(checkInfo, "edKtp")).getText().toString());
        Screens.pickMailingAddress(checkInfo);
        App.tap(App.view(checkInfo, "mrlSave"));
        Activity agreement = App.next();
        // The agreement page asks the back end for its preview before the file is written.
        App.waitFor("the agreement", () -> !BackendStub.received("/contract/preview").isEmpty());
        // the agreement's PDF lands in the app's folder, which a fresh install does not have yet
        File folder = new File(FileUtils.SDPATH);
        // `folder.list()` returns null while the folder is absent, and the null check stops the
        // stream from running on it.
        App.waitFor("the agreement's PDF", () -> folder.list() != null && Arrays.stream(folder.list()).anyMatch(f -> f.endsWith("agreement.pdf")));
        Screens.rows(agreement, "lvContent", 1); // its page, for the agent to read
        // Accept starts disabled, so the agreement cannot be accepted unread.
        assertFalse(App.view(agreement, "btnAccept").isEnabled());
        App.tap(App.view(agreement, "llAgree"));
        // Lets the tick's state change reach the button before Accept is tapped.
        App.tick();
        App.tap(App.view(agreement, "btnAccept"));
        // Takes the start intent without opening it, so its extras can be read before `App.open`
        // builds the screen.
        Intent drawing = App.nextIntent();
        SignUserInfo signer = (SignUserInfo) drawing.getSerializableExtra("data");
        assertEquals("Demo Agent", signer.getName());
        assertEquals("6281234567890", signer.getMobile());
        return App.open(drawing);
    }

    /**
     * Coordinates come in x,y pairs, and at least one pair is needed. Example: (20,30, 60,70,
     * 120,40) sends DOWN at (20,30) at time t, MOVE at (60,70) at t+2 and at (120,40) at t+4, then
     * UP at (120,40) at t+6, so the times always increase.
     */
    private static void stroke(View pad, float... xy) {
        // the pad as the window draws it when the screen shows
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        // The up event repeats the last pair, so the stroke ends where the final move left it.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    @Test
    public void drawnSignatureSignsTheAgreement() {
        Activity sign = openSignature();
        stroke(App.view(sign, "drawview"), 20, 30, 60, 70, 120, 40);
        App.tap(App.view(sign, "btnSave"));
        App.waitFor("the signature sent", () -> !BackendStub.received("/contract/sign").isEmpty());
        App.waitFor("the screen closed", sign::isFinishing);
        // The drawing screen hands `RESULT_OK` back to whatever started it, which is read from its
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        String signature = BackendStub.received("/contract/sign").get(0).field("signatureUrl");
        // The signature is uploaded as a file first, and its upload path goes in the request.
        assertTrue(signature, signature.contains("/upload/files/"));
        assertEquals("1.0", BackendStub.received("/contract/sign").get(0).field("contract"));
        assertEquals("demo.agent@mail.test", BackendStub.received("/contract/sign").get(0).field("email"));
        assertEquals(KTP, BackendStub.received("/contract/sign").get(0).field("ktpNo"));
        // the mailing address chosen on the personal-information step
        assertEquals("Jl. Dago No. 5,Bandung,Jawa Barat", BackendStub.received("/contract/sign").get(0).field("address"));
    }

    @Test
    public void blankSignatureIsNotSent() {
        Activity sign = openSignature();
        // Save is tapped with nothing drawn on the pad.
        App.tap(App.view(sign, "btnSave"));
        // Lets the refusal's toast be posted before it is read.
        App.tick();
        assertEquals(sign.getString(R.string.esign_top_des), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/contract/sign").isEmpty());
        // A refused blank signature keeps the screen open for drawing.
        assertFalse(sign.isFinishing());
    }
}
