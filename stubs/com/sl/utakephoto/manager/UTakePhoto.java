/* Stand-in for uTakePhoto's UTakePhoto (com.sl.utakephoto.manager), not served by any registry. */
package com.sl.utakephoto.manager;

import androidx.fragment.app.Fragment;

public final class UTakePhoto {

    private UTakePhoto() {
    }

    public static TakePhotoManager with(Fragment fragment) {
        return new TakePhotoManager(fragment);
    }
}
