/*
 * The phone's photo store (MediaStore, authority "media") as the system runs it for this app:
 * Robolectric's FakeMediaProvider, which refuses a file path (_data) from every app, as scoped
 * storage does, with the rule that Android's media provider keeps for an app in the legacy storage
 * view (it targets Android 10 or lower, asks for requestLegacyExternalStorage and holds the storage
 * permission): such an app may hand in the path of its file for a new row, which the store then
 * reads.
 */
package harness;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;

public final class MediaStoreHost extends ContentProvider {
    private ContentProvider store;

    /** Puts the host in front of the store Robolectric installed for this test, if it did. */
    static void install() {
        ContentProvider store = ShadowContentResolver.getProvider(MediaStore.AUTHORITY_URI);
        if (store != null) {
            Robolectric.buildContentProvider(MediaStoreHost.class).create(MediaStore.AUTHORITY).get().store = store;
        }
    }

    private boolean legacyWrite() {
        ApplicationInfo app = getContext().getApplicationInfo();
        return app.targetSdkVersion <= Build.VERSION_CODES.Q && app.hasRequestedLegacyExternalStorage()
                && getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values == null ? null : values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null || !legacyWrite()) {
            return store.insert(uri, values);
        }
        ContentValues rest = new ContentValues(values);
        rest.remove(MediaStore.MediaColumns.DATA);
        Uri row = store.insert(uri, rest);
        ContentValues file = new ContentValues();
        file.put(MediaStore.MediaColumns.DATA, path);
        store.update(row, file, null, null);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return store.query(uri, projection, selection, args, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return store.delete(uri, selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return store.update(uri, values, selection, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return store.openFile(uri, mode);
    }
}
