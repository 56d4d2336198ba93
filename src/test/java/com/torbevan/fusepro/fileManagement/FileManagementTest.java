/*
 * Checks that, after a login, the `/file/management` route starts `FileManagementActivity` and
 * leaves it open and visible.
 */
package com.torbevan.fusepro.fileManagement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import harness.App;

/** The file management screen, opened by Dart's route /file/management. */
@RunWith(RobolectricTestRunner.class)
public class FileManagementTest {

    @Test
    public void theRouteOpensTheFileScreen() {
        App.login();
        Activity files = App.route("/file/management");
        assertTrue(files instanceof FileManagementActivity);
        assertFalse(files.isFinishing());
        // A shown decor view means the window is attached and visible, not merely created.
        assertTrue(files.getWindow().getDecorView().isShown());
    }
}
