package com.torbevan.fusepro.common.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torbevan.fusepro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import harness.App;

/** Job 12: the agent reads the agent agreement and signs it on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ESignTest {

    /** From the personal-information step (/sign/stepOne) to the drawing screen. */
    private static Activity openSignature() {
        App.login();
        Activity checkInfo = App.route("/sign/stepOne");
        App.view(checkInfo, "mrlSave").performClick();
        Activity agreement = App.next();
        App.waitFor("the agreement", () -> !BackendStub.received("/contract/preview").isEmpty());
        assertFalse(App.view(agreement, "btnAccept").isEnabled());
        App.view(agreement, "llAgree").performClick();
        App.tick();
        App.view(agreement, "btnAccept").performClick();
        return App.next();
    }

    private static void stroke(View pad, float... xy) {
        // the pad as the window draws it when the screen shows
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    @Test
    public void drawnSignatureSignsTheAgreement() {
        Activity sign = openSignature();
        stroke(App.view(sign, "drawview"), 20, 30, 60, 70, 120, 40);
        App.view(sign, "btnSave").performClick();
        App.waitFor("the signature sent", () -> !BackendStub.received("/contract/sign").isEmpty());
        App.waitFor("the screen closed", sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        String signature = BackendStub.received("/contract/sign").get(0).field("signatureUrl");
        assertTrue(signature, signature.contains("/upload/files/"));
        assertEquals("1.0", BackendStub.received("/contract/sign").get(0).field("contract"));
    }

    @Test
    public void blankSignatureIsNotSent() {
        Activity sign = openSignature();
        App.view(sign, "btnSave").performClick();
        App.tick();
        assertEquals(sign.getString(R.string.esign_top_des), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStub.received("/contract/sign").isEmpty());
        assertFalse(sign.isFinishing());
    }
}
