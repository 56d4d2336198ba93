/*
 * Receives Firebase Cloud Messaging callbacks. A new token is saved to shared preferences and
 * handed to BindTokenService for upload. A message flagged as from MoEngage, with that SDK
 * initialised, gets a sound channel and is passed to MoEngage. Any other message is parsed into
 * FireBaseBean and shown as a custom RemoteViews notification: Glide loads the app icon and an
 * optional picture, one of four channel ids is chosen by action and image, and channel sound is
 * turned off. playSound then supplies sound and vibration, and its isPlaying flag is the only
 * state kept across messages.
 */
package com.torbevan.fusepro.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.example.baselibrary.utils.Logger;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.core.MoESdkStateHelper;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;

import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * 说明：接收通知
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final static String TAG = "MyFirebaseMessagingService";

    /**
     * Runs whenever FCM issues a new registration token. The token is stored locally under
     * "fbfcmtoken" first, so it is kept even if the upload fails.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Logger.e(TAG, "onNewToken");

        //保存到SharedPreferences
        this.getSharedPreferences("_", MODE_PRIVATE)
                .edit()
                .putString("fbfcmtoken", token)
                .apply();

        //上传token
        Intent intent = new Intent();

        // BindTokenService reads the token back from this "token" extra.
        Bundle bundle = new Bundle();
        bundle.putString("token", token);

        intent.putExtras(bundle);

        // JobIntentService expects the same job id for every enqueue to one service class, so 1002
        // should stay fixed for BindTokenService.
        JobIntentService.enqueueWork(getApplicationContext(), BindTokenService.class, 1002, intent);

    }

    /**
     * Reports whether the app's notifications may make sound. getImportance needs API 24, so older
     * devices and any exception give true. Importance from 0 up to, but not including,
     * IMPORTANCE_DEFAULT gives false: LOW (2) or NONE (0) stop the sound, while DEFAULT (3) and
     * HIGH allow it. IMPORTANCE_UNSPECIFIED (-1000) fails the >= 0 test and also allows it.
     */
    private boolean checkNotificationSoundAllowed() {

        boolean checkSmsResult = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    int importance = notificationManager.getImportance();

                    if (importance >= 0 && importance < NotificationManager.IMPORTANCE_DEFAULT) {
                        checkSmsResult = false;
                    } else {
                        checkSmsResult = true;
                    }
                }
            }
        } catch (Exception e) {
            checkSmsResult = true;
        }

        return checkSmsResult;

    }

    /**
     * Vibrates once unless the ringer is silent, so both vibrate and normal ringer modes vibrate.
     * Any exception, such as a missing vibrator service, is swallowed.
     */
    private void playVibrate() {

        try {

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }

            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                // Off/on pairs in milliseconds: wait 0, vibrate 400, pause 200, vibrate 400.
                // Repeat index -1 plays the pattern once.
                long[] patter = {0, 400, 200, 400};
                vibrator.vibrate(patter, -1);
            }
        } catch (Exception e) {

        }
    }

    /**
     * True while the notification sound plays. It is set after start and cleared by the completion
     * listener or a failed start, and is shared by every message this service instance handles.
     */
    private boolean isPlaying = false;

    /**
     * Vibration runs before the isPlaying check, so a message arriving mid-playback still vibrates
     * but gets no second sound. The sound itself needs the normal ringer mode and a notification
     * importance that allows sound.
     */
    private void playSound() {

        playVibrate();

        if (isPlaying) {
            return;//只做了播放互斥判断，不做队列
        }

        //判断防打扰模式 - 如果允许震动则有震动，如果允许响铃则有响铃
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }

        //判断通知是否打开
        if (!checkNotificationSoundAllowed()) {
            return;
        }

        // MediaPlayer.create returns an already prepared player, or null on failure. A null here
        // throws inside the try, which logs it and leaves isPlaying false.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplication(), R.raw.fuse_notify);

        try {

            mediaPlayer.setOnPreparedListener(mp -> {
                Logger.e(TAG, "mp.prepared");
            });

            // Releasing on completion frees the player, and clearing the flag lets the next
            // message play sound again.
            mediaPlayer.setOnCompletionListener(mp -> {
                Logger.e(TAG, "mp.onComplete");
                isPlaying = false;
                mp.release();
            });

            mediaPlayer.start();

            isPlaying = true;

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.toString());

            isPlaying = false;

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The data map as a JSON string; it is parsed into FireBaseBean and also passed on as the
        // "json" extra of the tap intent.
        String datas = JSON.toJSONString(remoteMessage.getData());
        String title = remoteMessage.getData().get("title");

        Logger.e(TAG, "onMessageReceived:" + JSON.toJSONString(remoteMessage));


        //判断是否是MoEngage推送来的消息，如果是则走他们的逻辑，如果不是按照我们自己编的逻辑继续执行
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData()) && MoESdkStateHelper.isSdkInitialised()) {

            // Reached only when both conditions hold; a MoEngage payload that arrives before the
            // SDK is initialised goes to the app's own notification path below.
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8.0. A channel's sound is fixed
                // when the channel is first created, so later runs of this block do not change it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("FuseProID", "FuseProID", NotificationManager.IMPORTANCE_DEFAULT);

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();

                    //播放自定义声音
                    notificationChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://"
                            + getApplicationContext().getPackageName()
                            + "/"
                            + R.raw.fuse_notify), audioAttributes);

                    notificationManager.createNotificationChannel(notificationChannel);
                }

            } catch (Exception e) {
                Logger.e(TAG, "Moengage message problem:" + e.toString());
            }


            // Kept in its own try so the payload still reaches MoEngage when channel setup throws.
            try {

                MoEFireBaseHelper.Companion.getInstance().
                        passPushPayload(getApplicationContext(), remoteMessage.getData());

            } catch (Exception e) {
                Logger.e(TAG, "Moengage message problem:" + e.toString());
            }

        } else {

            //根据夜间模式变更通知栏的颜色
            RemoteViews motorcadeView = new RemoteViews(this.getPackageName(), R.layout.layout_notificaiton);

            UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

            // Only an explicit MODE_NIGHT_YES whitens the title and content text; auto or no
            // setting keeps the layout's own colours.
            int currentModeType = uiModeManager.getNightMode();

            if (currentModeType == UiModeManager.MODE_NIGHT_YES) {
                motorcadeView.setTextColor(R.id.ftvTitles, ContextCompat.getColor(getApplicationContext(), R.color.base_white));
                motorcadeView.setTextColor(R.id.ftvContent, ContextCompat.getColor(getApplicationContext(), R.color.base_white));
            }


            // Fields missing from the payload stay null, or "1" for msgId; the getters used below
            // turn null text into "".
            FireBaseBean bean = JSON.parseObject(datas, FireBaseBean.class);

            // submit starts the load without blocking. The later get() calls block, which Glide
            // allows only off the main thread, and FCM delivers onMessageReceived on a background
            // thread.
            FutureTarget<Bitmap> draweeController = Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.app_icon)
                    .submit();

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            //如果带图推送格式
            FutureTarget<Bitmap> draweeControllerBegImage = null;
            // Only a non-empty img downloads a picture. Otherwise the future stays null, and that
            // null later selects the channel ids without "WithMap".
            if (bean.getImg().length() > 0) {
                // The picture is fetched once and its future read twice: for the expanded
                // big-picture style and for the ivImgBgsss image view.
                draweeControllerBegImage = Glide.with(MyFirebaseMessagingService.this)
                        .asBitmap()
                        .load(bean.getImg())
                        .submit();


                //如果点开显示的图片结果
                bigPictureStyle.setBigContentTitle(bean.getBody());
                //如果下载成功则显示
                try {
                    //点开是的bitmap结果
                    bigPictureStyle.bigPicture(draweeControllerBegImage.get());
                } catch (ExecutionException e) {
                    // A failed or interrupted load leaves the style without a picture; the
                    // notification is still built.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            //设置通知栏的显示图片

            if (bean.getImg().length() > 0) {
                try {
                    // get() on the same future returns the stored result, or throws the same
                    // failure again; it does not start a new download.
                    motorcadeView.setImageViewBitmap(R.id.ivImgBgsss, draweeControllerBegImage.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                motorcadeView.setViewVisibility(R.id.ivImgBgsss, View.VISIBLE);

            } else {
                // Without an image the view is hidden rather than left empty.
                motorcadeView.setViewVisibility(R.id.ivImgBgsss, View.GONE);
            }


            // An absent title or body shows as empty text.
            motorcadeView.setTextViewText(R.id.ftvTitles, bean.getTitle());
            motorcadeView.setTextViewText(R.id.ftvContent, bean.getBody());


            // APPIN_WEB taps carry loadUrl and the current language as tag_login; every other
            // action copies the FCM message extras into the tap intent instead.
            if (bean.getAppAction().equals("APPIN_WEB")) {

                Intent intentFire = new Intent(this, FireBaseActivity.class);

                intentFire.putExtra("json", datas);

                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", bean.getLoadUrl());
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(getApplicationContext()));

                intentFire.putExtras(bundle);

                PendingIntent resultPendingIntent;
                // FLAG_IMMUTABLE exists from API 23, so older devices fall back to
                // FLAG_UPDATE_CURRENT. PendingIntent matching ignores extras, so the
                // per-notification request code keeps each tap from resolving to an earlier
                // notification's intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resultPendingIntent = PendingIntent.getActivity(this, FiredRequestCodeBen.getInstance().getRequestCode(), intentFire, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    resultPendingIntent = PendingIntent.getActivity(this, FiredRequestCodeBen.getInstance().getRequestCode(), intentFire, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                try {

                    NotificationCompat.Builder builder;

                    if (draweeControllerBegImage != null) {

                        // Each built notification is reported to BuriedPointUtil with its message
                        // id, title, body and the FCM source labels.
                        BuriedPointUtil.getInstance().pushApp(
                                bean.getMessageId(),
                                bean.getTitle(),
                                bean.getBody(),
                                "Firebase",
                                "FCM(firebase)");

                        // Image pushes use channel MyFuseProInWebWithMap and add the big-picture
                        // style; the one RemoteViews serves as collapsed, custom and expanded
                        // content. draweeController.get() blocks on the app icon, and if it fails
                        // the outer catch skips the notification.
                        builder = new NotificationCompat.Builder(this, "MyFuseProInWebWithMap")
                                .setSmallIcon(R.drawable.android_b_status_bar_ic)//通知主图标
                                .setLargeIcon(draweeController.get())//通知大图标
                                .setContent(motorcadeView)
                                .setCustomContentView(motorcadeView)
                                .setCustomBigContentView(motorcadeView)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true)//通知点击之后自动关闭
                                //大图通知样式
                                .setStyle(bigPictureStyle);
                    } else {

                        BuriedPointUtil.getInstance().pushApp(
                                bean.getMessageId(),
                                bean.getTitle(),
                                bean.getBody(),
                                "Firebase",
                                "FCM(firebase)");

                        // Text-only web pushes use channel MyFuseProInWeb and no expanded style.
                        builder = new NotificationCompat.Builder(this, "MyFuseProInWeb")
                                .setSmallIcon(R.drawable.android_b_status_bar_ic)//通知主图标
                                .setLargeIcon(draweeController.get())//通知大图标
                                .setContent(motorcadeView)
                                .setCustomContentView(motorcadeView)
                                .setCustomBigContentView(motorcadeView)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true);//通知点击之后自动关闭
                    }


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setSmallIcon(R.drawable.android_b_status_bar_ic);
                        // From Lollipop, base_red becomes the notification's accent colour.
                        int coler = getResources().getColor(R.color.base_red);
                        builder.setColor(coler);
                    } else {
                        builder.setSmallIcon(R.drawable.android_b_status_bar_ic);
                    }

                    Notification notification = builder.build();

                    //步骤： 1.声明Channel 2.Builder初始化Notification方式 3.NotificationManager 管理
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    // On Android 8.0 and later, the channel named by the builder is created with
                    // LOW importance and no sound, so any sound comes from playSound. Earlier
                    // versions clear the sound field on the notification instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        //版本适配处理
                        NotificationChannel notificationChannel = new NotificationChannel(notification.getChannelId(), "FusePro", NotificationManager.IMPORTANCE_LOW);

                        //禁用声音
                        notificationChannel.setSound(null, null);


                        notificationManager.createNotificationChannel(notificationChannel);

                    } else {
                        //关闭声音
                        notification.sound = null;

                    }

                    // msgId 1, the default, means no id was given, and a random id keeps this
                    // notification separate. Any other id replaces an earlier notification with
                    // the same id: two pushes with msgId "7" leave one entry.
                    notificationManager.notify(bean.getMsgId() == 1 ?
                            new Random().nextInt() : bean.getMsgId(), notification);

                    //前台处理播放逻辑
                    playSound();

                } catch (Exception e) {
                    // Any failure above, such as a non-numeric msgId or an icon load error, is
                    // printed; no notification is posted and playSound is skipped.
                    e.printStackTrace();
                }

            } else {

                Intent intentFire = new Intent(this, FireBaseActivity.class);
                intentFire.putExtra("json", datas);
                // toIntent().getExtras() carries the FCM message's bundle, data entries included,
                // alongside the json copy.
                Bundle bundle = remoteMessage.toIntent().getExtras();
                intentFire.putExtras(bundle);


                PendingIntent resultPendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resultPendingIntent = PendingIntent.getActivity(this, FiredRequestCodeBen.getInstance().getRequestCode(), intentFire, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    resultPendingIntent = PendingIntent.getActivity(this, FiredRequestCodeBen.getInstance().getRequestCode(), intentFire, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                try {

                    NotificationCompat.Builder builder;
                    if (draweeControllerBegImage != null) {

                        BuriedPointUtil.getInstance().pushApp(
                                bean.getMessageId(),
                                bean.getTitle(),
                                bean.getBody(),
                                "Firebase",
                                "FCM(firebase)");

                        // Non-web pushes use MyFuseProWithMap or MyFusePro, chosen by the same
                        // image test as the web branch.
                        builder = new NotificationCompat.Builder(this, "MyFuseProWithMap")
                                .setSmallIcon(R.drawable.android_b_status_bar_ic)//通知主图标
                                .setLargeIcon(draweeController.get())//通知大图标
                                .setContent(motorcadeView)
                                .setCustomContentView(motorcadeView)
                                .setCustomBigContentView(motorcadeView)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true)//通知点击之后自动关闭
                                //大图通知样式
                                .setStyle(bigPictureStyle);
                    } else {

                        BuriedPointUtil.getInstance().pushApp(
                                bean.getMessageId(),
                                bean.getTitle(),
                                bean.getBody(),
                                "Firebase",
                                "FCM(firebase)");

                        builder = new NotificationCompat.Builder(this, "MyFusePro")
                                .setSmallIcon(R.drawable.android_b_status_bar_ic)//通知主图标
                                .setLargeIcon(draweeController.get())//通知大图标
                                .setContent(motorcadeView)
                                .setCustomContentView(motorcadeView)
                                .setCustomBigContentView(motorcadeView)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true);//通知点击之后自动关闭
                    }


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setSmallIcon(R.drawable.android_b_status_bar_ic);
                        int coler = getResources().getColor(R.color.base_red);
                        builder.setColor(coler);
                    } else {
                        builder.setSmallIcon(R.drawable.android_b_status_bar_ic);
                    }

                    Notification notification = builder.build();

                    //步骤： 1.声明Channel 2.Builder初始化Notification方式 3.NotificationManager 管理
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    // The notification's own channel, here with DEFAULT importance. Sound stays off
                    // either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        //版本适配处理
                        NotificationChannel notificationChannel = new NotificationChannel(notification.getChannelId(), "FusePro", NotificationManager.IMPORTANCE_DEFAULT);


                        //禁用声音
                        notificationChannel.setSound(null, null);

                        notificationManager.createNotificationChannel(notificationChannel);
                    } else {
                        //关闭声音
                        notification.sound = null;

                    }


                    // Same id rule as in the web branch.
                    notificationManager.notify(bean.getMsgId() == 1 ?
                            new Random().nextInt() : bean.getMsgId(), notification);

                    //前台处理播放逻辑
                    playSound();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
