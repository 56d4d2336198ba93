/*
 * Shows a big-picture notification built from a fixed remote image. Each start command builds an
 * intent for ActivityWelcome and asks Fresco to fetch and decode the image. Only when the bitmap
 * arrives does it post a notification with that picture on its own channel. If the fetch fails,
 * nothing is shown.
 */
package com.torbevan.fusepro.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityWelcome;

/**
 * 说明：通知栏负责显示图片
 */
public class MyNotifyService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Tapping opens ActivityWelcome with appAction APPIN_VIEW and appPage
        // FUSEPRO_WITHDRAW_UPVIEW in its extras.
        Intent main = new Intent(MyNotifyService.this, ActivityWelcome.class);
        Bundle bundle = new Bundle();
        bundle.putString("appAction", "APPIN_VIEW");
        bundle.putString("appPage", "FUSEPRO_WITHDRAW_UPVIEW");

        main.putExtras(bundle);

        Uri uriImage = Uri.parse("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1557909470070&di=19c40463d969482c1eef9d443a4169c7&imgtype=0&src=http%3A%2F%2Fimg.redocn.com%2Fsheji%2F20151112%2Ftaobaoxinniannvzhuangnanzhuanghuodonghaibao_5299971.jpg");

        // Request code 0 with FLAG_UPDATE_CURRENT means every start reuses one PendingIntent and
        // overwrites its extras rather than creating a new one.
        final PendingIntent mainPendingIntent = PendingIntent.getActivity(MyNotifyService.this, 0, main, PendingIntent.FLAG_UPDATE_CURRENT);

        final ImageDecodeOptions decodeOptions = ImageDecodeOptions.defaults();

        // FULL_FETCH as the lowest permitted level lets the pipeline go to the network when the
        // image is not cached.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uriImage)
                .setImageDecodeOptions(decodeOptions)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();


        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);

        // Fresco guarantees the bitmap only inside onNewResultImpl, so the notification is built
        // and posted within this callback. The executor runs the callback on the main thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {

                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(bitmap);


                NotificationCompat.Builder builder = new NotificationCompat.Builder(MyNotifyService.this, "test_channel_1")
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle("title")
                        .setContentText("body")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(mainPendingIntent)
                        .setStyle(pictureStyle);//设置带大图的通知

                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(NOTIFICATION_SERVICE);

                // On Android 8.0 and later the channel must exist before notify, or the
                // notification is not shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    NotificationChannel mChannel = new NotificationChannel("test_channel_1",
                            "FusePro",
                            NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(mChannel);
                }

                Notification notification = builder.build();
                // Fixed id 1, so each new start replaces the previous notification from this
                // service.
                notificationManager.notify(1, notification);

            }

            // On a failed fetch no notification is posted.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());

        // Returns the base Service's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start this service.
        return null;
    }
}
