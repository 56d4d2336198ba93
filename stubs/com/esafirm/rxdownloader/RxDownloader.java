/*
 * Stand-in for RxDownloader (com.esafirm.rxdownloader), not served by any registry: downloads a URL
 * with OkHttp into the public Downloads folder under the given name and emits the file's path on
 * the main thread. The MIME type and the notification flag are what Android's DownloadManager
 * would use; here they are not needed.
 */
package com.esafirm.rxdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RxDownloader(Context context) {
    }

    public Observable<String> download(final String url, final String filename, String mimeType, boolean showCompletedNotification) {
        return Observable.fromCallable(() -> {
            // the public Downloads folder, found as on a device: under the external storage's root
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            File file = new File(dir, filename);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return file.getAbsolutePath();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
