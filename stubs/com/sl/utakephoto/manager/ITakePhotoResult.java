/* Stand-in for uTakePhoto's ITakePhotoResult (com.sl.utakephoto.manager), not served by any registry. */
package com.sl.utakephoto.manager;

import android.net.Uri;

import com.sl.utakephoto.exception.TakeException;

import java.util.List;

public interface ITakePhotoResult {
    void takeSuccess(List<Uri> uris);

    void takeFailure(TakeException ex);

    void takeCancel();
}
