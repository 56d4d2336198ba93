/*
 * Gives XPopup's image viewer Glide-based loading: loadImage draws a source into a view at its
 * original size, and getImageFile fetches the same source as a file.
 */
package com.quataro.customerlibrary.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // The position argument is unused. Target.SIZE_ORIGINAL keeps Glide from scaling the image
        // down to the view's size.
        Glide
                .with(imageView)
                .load(uri)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // Blocks until the download finishes. Any exception is printed, and the method returns
            // null.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
