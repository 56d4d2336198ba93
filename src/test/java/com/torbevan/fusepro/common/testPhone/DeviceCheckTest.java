package com.torbevan.fusepro.common.testPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import harness.App;

/**
 * The device check (a developer screen nothing in the app opens): the checks run in
 * order; the camera check waits for its screen's answer, a volume check for its key.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {

    @Test
    public void theChecksRunInOrderAndWaitForTheCameraAndTheKeys() {
        CheckPhoneActivity check = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        assertEquals("Brand:" + Build.MANUFACTURER, ((TextView) App.view(check, "tvBrand")).getText().toString());
        List<PhoneCheckItem> items = check.getAdapter().getData();
        assertEquals(8, items.size());

        App.tap(App.view(check, "btnTest"));
        Intent camera = App.nextIntent();
        if (camera.getComponent() == null) { // the permissions it asks for first
            camera = App.nextIntent();
        }
        assertEquals(ActivityCameraCheck.class.getName(), camera.getComponent().getClassName());
        // battery, Wi-Fi and SIM were checked on the way: the SIM-less device fails its SIM check
        assertTrue(items.get(0).isCheckOk());
        assertEquals(false, items.get(2).isCheckOk());

        App.handBack(check, camera, Activity.RESULT_OK, new Intent().putExtra("Front", true).putExtra("Back", false));
        assertEquals("Front OK , Back Not OK", items.get(3).getItemStatus());
        assertEquals("a camera that does not work fails the check", false, items.get(3).isCheckOk());
        // volume down is awaited: another key leaves it open, volume down passes it
        check.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("", items.get(4).getItemStatus());
        check.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("OK", items.get(4).getItemStatus());
        RecyclerView list = (RecyclerView) App.view(check, "rlItems");
        assertEquals("OK", Screens.text(Screens.row(list, 4), com.torbevan.fusepro.R.id.tvItemStatus));
        ShadowDialog.getLatestDialog().dismiss(); // the next check's countdown timer would outlive the test
    }
}
