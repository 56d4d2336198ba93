/*
 * Captures a photo of a document with the Fotoapparat back camera, crops it to the on-screen frame
 * and hands the compressed file back to the caller. The TYPE extra picks which frame image and
 * hint text are shown. The preview starts once camera permission is granted. The shutter stops the
 * preview, crops the photo first to the preview's aspect ratio and then to the overlay rectangle,
 * writes a JPEG and shows the result with a retake button. The confirm button passes that file
 * through Luban and returns its path as the activity result. The SurfaceHolder callbacks and their
 * helpers work on mCamera through the android.hardware.Camera API instead.
 */
package com.torbevan.fusepro.verify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityTakeKtpBinding;
import com.quataro.customerlibrary.utils.CameraUtil;
import com.quataro.customerlibrary.utils.SystemUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.verify.fragment.OpenType;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityTakeKTP extends BaseActivity implements SurfaceHolder.Callback{
    private static final String TAG = "----ActivityTakeKTP----";
    ActivityTakeKtpBinding binding;


    private Camera mCamera;
    private SurfaceHolder mHolder;
    private Context context;
    /**
     * Camera id handed to CameraUtil for orientation; it is never reassigned, so it stays on the
     * back camera.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    private int screenWidth;
    private int screenHeight;
    private int rectangleW;
    private int rectangleH;

    /**
     * Starting value only; initData replaces it with 20 dp converted to pixels.
     */
    private int margin = 50;
    private double defaultProportion = 1.6;//默认身份证等比
    private double expandHeight = 10;//允许比边框多扣出的截图
    /**
     * With the values above this is 10 × 1.6 = 16, so the two extra margins keep the 1.6 ratio.
     */
    private double expandWidth = expandHeight * defaultProportion;//允许比边框多扣出的截图


    /**
     * Ordinal of OpenType read from the TYPE extra; it stays 0 when no extras are passed.
     */
    private int type;
    private String img_path;
    /**
     * Last JPEG written by takePicture; it is null until a save succeeds, and the confirm button
     * ignores clicks while it is null.
     */
    private File resultFile;

    @Override
    public void getLayoutId() {
        // Data binding both inflates the layout and sets it as the content view; every other
        // method reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_ktp);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        MyRxView.getInstance().setRxViews(binding.btnLeft, this);
        MyRxView.getInstance().setRxViews(binding.btnShot, this);
        MyRxView.getInstance().setRxViews(binding.btnRight, this);
        MyRxView.getInstance().setRxViews(binding.btnSwitch, this);
        context = this;

        // initData reads resources through context, so it must run after context is assigned.
        initData();

        // Without extras, type keeps its default 0 and the layout's own frame background and hint
        // stay in place.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("TYPE", 0);
            if (type == OpenType.NPWP.ordinal()) {
                binding.rlRect.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_npwp_stroke));
                binding.tvTopDes.setText(getString(R.string.tx_e_npwp_hint));
            } else if (type == OpenType.KK.ordinal()) {
                binding.rlRect.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_kk_stroke));
                binding.tvTopDes.setText(getString(R.string.tx_e_kk_hint));
            } else {
                binding.rlRect.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_ktp_stroke));
                binding.tvTopDes.setText(getString(R.string.tx_e_ktp_hint));
            }
        }

        checkPermission();

        binding.mytitle.setOnLeftClickListener(view -> onLeftClick());
        // Views report zero size until they are laid out, so the sizes are read in posted
        // runnables; takePicture scales and divides by picWidth, picHeight, rectangleW and
        // rectangleH.
        binding.focusView.post(new Runnable() {
            @Override
            public void run() {
                picHeight = binding.focusView.getHeight();
                picWidth = binding.focusView.getWidth();
            }
        });

        binding.rlRect.post(new Runnable() {
            @Override
            public void run() {
                rectangleW = binding.rlRect.getWidth();
                rectangleH = binding.rlRect.getHeight();
            }
        });
    }

    Fotoapparat fotoapparat;

    /**
     * Fotoapparat is built and started only once CAMERA is granted; on either denial branch it
     * stays null, which is why onStart, onStop and takePicture check it for null.
     */
    private void checkPermission() {
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            fotoapparat = createFotoapparat();
                            fotoapparat.start();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            showMsg(getString(R.string.hint_permission_allow));
                        } else {
                            showMsg(getString(R.string.hint_permission_allow));
                        }
                    }
                });
    }


    /**
     * isTakingPhoto true means the live preview is showing, so the left button leaves the screen.
     * False means a result is displayed, so the preview restarts and the buttons and hint go back
     * to capture mode; that state is only reached after takePicture, which needs fotoapparat to
     * exist.
     */
    private void onLeftClick() {
        if (isTakingPhoto) {
            finish();
        } else {
            fotoapparat.start();
            isTakingPhoto = true;
            binding.imgResult.setVisibility(View.GONE);
            binding.btnRight.setVisibility(View.GONE);
            binding.btnShot.setVisibility(View.VISIBLE);
            if (type == OpenType.NPWP.ordinal()) {
                binding.tvTopDes.setText(R.string.tx_e_npwp_hint);
            } else if (type == OpenType.KK.ordinal()) {
                binding.tvTopDes.setText(R.string.tx_e_kk_hint);
            } else {
                binding.tvTopDes.setText(R.string.tx_e_ktp_hint);
            }
            binding.btnLeft.setText(R.string.tx_cancle);
        }
    }

    /**
     * The preview uses the back lens with center-crop scaling into cameraView, and focus is drawn
     * on focusView. Logs go to logcat and to a file logger, and camera errors are shown as a
     * message.
     */
    private Fotoapparat createFotoapparat() {
        return Fotoapparat
                .with(this)
                .into(binding.cameraView)
                .focusView(binding.focusView)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(LensPositionSelectorsKt.back())
                .frameProcessor(new SampleFrameProcessor())
                .logger(LoggersKt.loggers(
                        LoggersKt.logcat(),
                        LoggersKt.fileLogger(this)
                ))
                .cameraErrorCallback(new CameraErrorListener() {
                    @Override
                    public void onError(CameraException e) {
                        showMsg(e.toString());
                    }
                })
                .build();
    }


    private void initData() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels; //屏幕的宽度
        screenHeight = dm.heightPixels;//屏幕的高度
        margin = SystemUtils.dp2px(this, 20);

        Log.i(TAG, "screenWidth:" + screenWidth + ",screenHeight:" + screenHeight);
        Log.i(TAG, "rectangleW:" + rectangleW + ",rectangleH:" + rectangleH);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                onLeftClick();
                break;
            case R.id.btnShot:
                takePicture();
                break;

            case R.id.btnRight:
                if (resultFile != null)
                    launchFile(resultFile);
                break;
        }
    }

    private int picWidth, picHeight;

    /**
     * Runs asynchronously: the photo is converted to a bitmap, and all processing happens in the
     * whenDone callback. The file name is the current time in milliseconds under the app's
     * external photos directory.
     */
    private void takePicture() {
        if (fotoapparat != null) {
            PhotoResult photoResult = fotoapparat.takePicture();
            File saveFile = new File(getExternalFilesDir("photos"), System.currentTimeMillis() + "photo.jpg");
            photoResult.toBitmap().whenDone((bitmapPhoto) -> {
                // A null bitmap leaves the preview running and the UI unchanged.
                if (bitmapPhoto == null) {
                    return;
                } else {
                    fotoapparat.stop();
                    Matrix matrix = new Matrix();
                    // Rotating by the negative of the reported rotationDegrees brings the bitmap
                    // upright before any crop math.
                    matrix.postRotate(-bitmapPhoto.rotationDegrees);

                    //camera2 with ScaleType.CenterCrop
                    Bitmap bitmap = Bitmap.createBitmap(bitmapPhoto.bitmap, 0, 0, bitmapPhoto.bitmap.getWidth(), bitmapPhoto.bitmap.getHeight(), matrix, false);
                    Log.w(TAG, "bitmap2:" + bitmap.getWidth() + "," + bitmap.getHeight());

                    // Trims the photo to the preview view's aspect ratio, matching the center crop
                    // the preview showed. Example: a 3000×4000 photo and a 1080×1920 view give
                    // 0.75 > 0.5625, so newWidth = 1080×4000/1920 = 2250 and offSetX =
                    // (3000−2250)/2 = 375.
                    if ((float) bitmap.getWidth() / bitmap.getHeight() > (float) picWidth / picHeight) {
                        int newWidth = (picWidth * bitmap.getHeight()) / picHeight;
                        int offSetX = (bitmap.getWidth() - newWidth) / 2;
                        bitmap = Bitmap.createBitmap(bitmap, offSetX, 0, newWidth, bitmap.getHeight());

                        Log.w(TAG, "bitmap3:" + bitmap.getWidth() + "," + bitmap.getHeight());
                    } else if ((float) bitmap.getWidth() / bitmap.getHeight() < (float) picWidth / picHeight) {
                        int newHeight = (picHeight * bitmap.getWidth()) / picWidth;
                        int offSetY = (bitmap.getHeight() - newHeight) / 2;
                        bitmap = Bitmap.createBitmap(bitmap, 0, offSetY, bitmap.getWidth(), newHeight);

                        Log.w(TAG, "bitmap4:" + bitmap.getWidth() + "," + bitmap.getHeight());
                    }

                    int outWidth = bitmap.getWidth();
                    int outHeight = bitmap.getHeight();
                    int inSampleSize = 1;
                    // Each doubling of inSampleSize halves the estimate until it is at most 100
                    // MiB, and the scale then applied is 1/inSampleSize per side. Example:
                    // 2250×4000×4 = 36,000,000 bytes is under 104,857,600, so inSampleSize stays 1
                    // and no rescale happens.
                    while (((outWidth * outHeight * 4) / inSampleSize) > 100 * 1024 * 1024) { // 每个像素占4字节
                        inSampleSize *= 2;
                    }
                    if (inSampleSize > 1) {
                        Matrix matrixNew = new Matrix();
                        matrixNew.setScale(1.0f / inSampleSize, 1.0f / inSampleSize);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outHeight, matrixNew, false);
                    }

                    // The screen shows the aspect-cropped bitmap, before the rectangle crop below.
                    // Setting isTakingPhoto to false turns the left button into retake.
                    binding.imgResult.setVisibility(View.VISIBLE);
                    binding.imgResult.setImageBitmap(bitmap);
                    binding.btnRight.setVisibility(View.VISIBLE);
                    binding.btnShot.setVisibility(View.INVISIBLE);
                    binding.tvTopDes.setText("");
                    binding.btnLeft.setText(R.string.tx_retake);
                    isTakingPhoto = false;

                    //此处要减去底部视图的高度
                    int offSetY = (picHeight - binding.viewBottom.getHeight() - rectangleH) / 2;
                    // Maps the overlay rectangle from view pixels to bitmap pixels by the
                    // bitmap-to-view ratio and clamps the origin at 0. The integer math runs left
                    // to right: with picWidth 1080, rectangleW 900 and a 2250-wide bitmap, x =
                    // 90×2250/1080 = 187 and width = 900×2250/1080 = 1875.
                    bitmap = Bitmap.createBitmap(bitmap,
                            Math.max(0, (picWidth - rectangleW) / 2 * bitmap.getWidth() / picWidth),
                            Math.max(0, offSetY * bitmap.getHeight() / picHeight),
                            rectangleW * bitmap.getWidth() / picWidth,
                            rectangleH * bitmap.getHeight() / picHeight);

                    FileOutputStream out = null;
                    // Cleared before writing, so a failed save leaves no stale file for the
                    // confirm button; it is set only after the JPEG is fully written and closed.
                    resultFile = null;
                    try {
                        out = new FileOutputStream(saveFile);
                        // Quality 100 keeps the crop at full JPEG quality; any size reduction
                        // happens later in Luban.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        resultFile = saveFile;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * True while the live preview is shown; false while a captured result is displayed.
     */
    private boolean isTakingPhoto = true;


    private void showPicture() {
        // Skips the Glide load once the activity is destroyed; otherwise it loads resultFile
        // center-cropped into imgResult.
        if (isDestroyed()) return;
        if (resultFile != null)
            Glide
                    .with(this)
                    .load(resultFile)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgResult);
    }

    private void captrue() {
        // Decodes the JPEG bytes, rotates them through CameraUtil for mCameraId and stretches the
        // result to the full screen size before cropping.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Bitmap rotatedBitmap = CameraUtil.getInstance().setTakePicktrueOrientation(mCameraId, bitmap);

                Bitmap saveBitmap = Bitmap.createScaledBitmap(rotatedBitmap, screenWidth, screenHeight, true);

                Log.i(TAG, "onPictureTaken-----bitmapWidth==" + bitmap.getWidth());
                Log.i(TAG, "onPictureTaken-----bitmapHeight==" + bitmap.getHeight());
                Log.i(TAG, "onPictureTaken-----saveBitmapWidth==" + saveBitmap.getWidth());
                Log.i(TAG, "onPictureTaken-----saveBitmapHeight==" + saveBitmap.getHeight());

                // The box is the overlay rectangle grown by expandHeight on each side of
                // rectangleH and by expandWidth on each side of rectangleW. With rectangleW 900,
                // rectangleH 560 and screenWidth 1080, this gives saveWidth 580, saveHeight 932
                // and left 74.
                double saveWidth = rectangleH + expandHeight * 2;
                double saveHeight = rectangleW + expandWidth * 2;
                double left = (screenWidth - saveHeight) / 2;
                double top = screenHeight;

                // saveHeight is used as the crop width and saveWidth as its height, starting at
                // llRect's top edge. The result is only shown through Glide, not saved.
                bitmap = Bitmap.createBitmap(saveBitmap, (int) left, binding.llRect.getTop(), (int) saveHeight, (int) saveWidth);
                Glide.with(ActivityTakeKTP.this).load(bitmap).into(binding.imgResult);
            }
        });
    }

    private void launchFile(File file) {
        File f = new File(FileUtils.SDPATH);
        if (!f.exists()) f.mkdir();
        // Luban writes into FileUtils.SDPATH, which is created first if missing. Files under the
        // 300 KB threshold are passed through without compression. On success the path is returned
        // as "IntentKeyFilePath" with RESULT_OK. On error the message is shown and the activity
        // stays open.
        Luban.with(this)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        img_path = file.getPath();//文件路径
                        Log.i(TAG, "img_path:" + img_path);
                        Intent intent = new Intent();
                        intent.putExtra("IntentKeyFilePath", img_path);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(e.toString());
                    }
                }).launch();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Restarts the preview when the activity returns to the foreground, but only once
        // permission has created fotoapparat.
        if (fotoapparat != null) {
            fotoapparat.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera whenever the activity is no longer visible; onStart starts it again.
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
    }

    private class SampleFrameProcessor implements FrameProcessor {

        /**
         * Called by Fotoapparat for each preview frame; the body is empty, so frames are not
         * examined.
         */
        @Override
        public void process(Frame frame) {
        }

    }

    private void startPreview(Camera camera, SurfaceHolder holder) {
        // Does nothing when no camera is open. Any failure during setup or preview start is only
        // printed and is not shown to the user.
        if (camera == null) {
            return;
        }
        try {
            setupCamera(camera);
            camera.setPreviewDisplay(holder);
            CameraUtil.getInstance().setCameraDisplayOrientation(this, mCameraId, camera);
            camera.startPreview();//开始预览
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Continuous picture focus is set only where the device lists it; otherwise the current
        // mode stays.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        // Preview and picture sizes are picked by CameraUtil from the supported lists, with 800
        // passed as the height argument.
        Camera.Size previewSize = CameraUtil.getInstance().getPropSizeForHeight(parameters.getSupportedPreviewSizes(), 800);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        Camera.Size pictureSize = CameraUtil.getInstance().getPropSizeForHeight(parameters.getSupportedPictureSizes(), 800);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);

        // This is the height the photo takes at full screen width for the chosen picture size, for
        // example 1080 × 1600 / 1200 = 1440. Integer division drops any fraction.
        picHeight = screenWidth * pictureSize.width / pictureSize.height;
        //让预览视图铺满屏幕
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        binding.cameraView.setLayoutParams(params);
    }

    private void releaseCamera() {
        // The null check and the reset to null let surfaceDestroyed and onDestroy both call this
        // while the camera is released only once. The preview callback is cleared before stopping.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "-------onDestroy-------");
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // The preview is stopped and started again so that the changed surface is used.
        mCamera.stopPreview();
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
