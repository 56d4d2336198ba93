/*
 * Stand-in for uTakePhoto's TakePhotoManager (com.sl.utakephoto.manager), not served by any
 * registry: takes a photo with the camera app into a new MediaStore image (under the given relative
 * path) or picks one from the gallery, through a headless fragment, and reports the picture's Uri.
 * Photos come back as the camera app wrote them.
 */
package com.sl.utakephoto.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sl.utakephoto.exception.TakeException;

import java.util.Collections;

public class TakePhotoManager {

    private static final String TAG = "UTakePhoto";
    private final Fragment fragment;
    private String cameraPath;
    private boolean camera;

    TakePhotoManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public TakePhotoManager setCameraPhotoRotate(boolean rotate) {
        return this;
    }

    /** The next build() takes a photo, stored under this relative path (e.g. "Pictures/app"). */
    public TakePhotoManager openCamera(String relativePath) {
        camera = true;
        cameraPath = relativePath;
        return this;
    }

    public TakePhotoManager openAlbum() {
        camera = false;
        return this;
    }

    public void build(ITakePhotoResult result) {
        FragmentManager manager = fragment.getChildFragmentManager();
        TakeFragment take = (TakeFragment) manager.findFragmentByTag(TAG);
        if (take == null) {
            take = new TakeFragment();
            manager.beginTransaction().add(take, TAG).commitNow();
        }
        take.result = result;
        take.photo = null;
        Intent intent;
        if (camera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cameraPath != null) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, cameraPath);
            }
            take.photo = take.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (take.photo == null) {
                result.takeFailure(new TakeException(TakeException.TAKE_NO_URI, "cannot make a place for the photo"));
                return;
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, take.photo);
        } else {
            intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        try {
            take.startActivityForResult(intent, 7);
        } catch (ActivityNotFoundException e) {
            result.takeFailure(new TakeException(TakeException.TAKE_NO_APP, e.getMessage()));
        } catch (SecurityException e) {
            result.takeFailure(new TakeException(TakeException.TAKE_REFUSED, e.getMessage()));
        }
    }

    /** The headless fragment that starts the camera or gallery and gets its answer. */
    public static class TakeFragment extends Fragment {
        ITakePhotoResult result;
        Uri photo;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (result == null) {
                return;
            }
            Uri picture = photo != null ? photo : data != null ? data.getData() : null;
            if (resultCode == Activity.RESULT_OK && picture != null) {
                result.takeSuccess(Collections.singletonList(picture));
            } else {
                if (photo != null) {
                    requireContext().getContentResolver().delete(photo, null, null);
                }
                result.takeCancel();
            }
            photo = null;
        }
    }
}
