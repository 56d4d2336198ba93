/*
 * Takes a photo for the verification flow and hands back a compressed copy. Once the camera
 * permission is granted, a Fotoapparat instance drives a back-lens preview. The shot button saves
 * a capture into the app's external "photos" folder, stops the preview and switches the screen to
 * review mode, which isTakingPhoto tracks. From review, the left button restarts the preview,
 * while the right button compresses the capture with Luban into FileUtils.SDPATH and finishes with
 * the new path under "IntentKeyFilePath". A second group of methods drives a plain Camera through
 * SurfaceHolder callbacks, setting sizes and orientation before each preview start.
 */
package com.torbevan.fusepro.verify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityTakeSelfieBinding;
import com.quataro.customerlibrary.utils.CameraUtil;
import com.quataro.customerlibrary.utils.SystemUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torbevan.fusepro.R;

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
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityTakeSelfie extends BaseActivity implements SurfaceHolder.Callback {

    private static final String TAG = "----ActivityTakeKTP----";

    private File resultFile;
    private Context context;
    private int screenHeight;
    private int screenWidth;

    /**
     * Facing constant passed to CameraUtil when it sets the display orientation of mCamera.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    //剪裁后的高
    private int picHeight;

    /**
     * The default of 50 is replaced in initData by 20 dp converted to pixels.
     */
    private int margin = 50;

    ActivityTakeSelfieBinding binding;

    /**
     * 身份证比例 = 1.6
     */
    private double defaultProportion = 1.6;
    private double expandHeight = 10;//拓宽高度(单位dp)
    /**
     * Keeps the card ratio of 1.6: 1.6 × 10 = 16 dp.
     */
    private double expandWidth = 1.6 * expandHeight;//拓宽宽度

    private double rectangleW;//矩形宽
    private double rectangleH;//矩形高

    private String img_path;
    /**
     * True while the live preview is shown and false once a capture is saved and displayed;
     * onLeftClick branches on it.
     */
    private boolean isTakingPhoto = true;

    /**
     * Null until the camera permission is granted. onStart, onStop and takePicture check for that,
     * and onLeftClick restarts it only after a capture, when it already exists.
     */
    Fotoapparat fotoapparat;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_selfie);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The four buttons are passed to MyRxView together with this activity, whose onClick
        // dispatches by view id.
        MyRxView.getInstance().setRxViews(binding.btnLeft, this);
        MyRxView.getInstance().setRxViews(binding.btnShot, this);
        MyRxView.getInstance().setRxViews(binding.btnRight, this);
        MyRxView.getInstance().setRxViews(binding.btnSwitch, this);
        // Must be set before initData, which reads the display metrics through it.
        context = this;

        initData();

        // Starts the permission request; the camera is built only in its callback.
        checkPermission();
        binding.btnBack.setOnClickListener((v) -> {
            onLeftClick();
        });
    }

    private void checkPermission() {

        // requestEach emits one Permission per requested name, so this consumer runs once, for
        // CAMERA.
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {

                if (permission.granted) {
                    // Created here because the preview needs the permission; onStart and onStop
                    // act only once this is non-null.
                    fotoapparat = createFotoapparat();
                    fotoapparat.start();


                } else {
                    // Both branches show the same hint, whether or not the system would still
                    // display its own dialog.
                    if (permission.shouldShowRequestPermissionRationale) {
                        showMsg(getString(R.string.hint_permission_allow));//show alert 1st time
                    } else {
                        showMsg(getString(R.string.hint_permission_allow));//no show alert 2nd...
                    }
                }

            }
        });
    }

    /**
     * In preview mode the button leaves the screen. In review mode it restarts the camera,
     * restores the capture controls and sets the label back to cancel.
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
            binding.tvHintTitle.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.VISIBLE);

            binding.btnLeft.setText(R.string.tx_cancle);

        }
    }


    /**
     * Builds the camera session: back lens, a centre-cropped preview into cameraView with
     * focusView showing focus, logs to logcat and to a file, and camera errors shown as a message.
     * The caller still has to call start().
     */
    private Fotoapparat createFotoapparat() {
        return Fotoapparat.with(this).into(binding.cameraView)
                .focusView(binding.focusView)
                .previewScaleType(ScaleType.CenterCrop.INSTANCE)
                .lensPosition(LensPositionSelectorsKt.back())
                .frameProcessor(new SampleFrameProcessor())
                .logger(LoggersKt.loggers(
                        LoggersKt.logcat(),
                        LoggersKt.fileLogger(this)
                ))
                .cameraErrorCallback(new CameraErrorListener() {
                    @Override
                    public void onError(@NonNull CameraException e) {
                        showMsg(e.toString());
                    }
                })
                .build();
    }

    /**
     * Accepts each preview frame and does nothing with it.
     */
    private class SampleFrameProcessor implements FrameProcessor {
        @Override
        public void process(@NonNull Frame frame) {
        }
    }

    /**
     * Converts the frame size to pixels: at a density of 3, 300 dp is 900 px wide, and 900 / 1.6
     * gives a height of 562.5 px.
     */
    private void initData() {

        DisplayMetrics display = context.getResources().getDisplayMetrics();
        screenWidth = display.widthPixels;
        screenHeight = display.heightPixels;

        margin = SystemUtils.dp2px(this, 20);

        rectangleW = SystemUtils.dp2px(this, 300);
        rectangleH = (rectangleW / defaultProportion);

    }

    /**
     * btnRight acts only after a capture has been saved, because resultFile is set only in the
     * save callback.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLeft) {
            onLeftClick();
        } else if (id == R.id.btnShot) {
            takePicture();
        } else if (id == R.id.btnRight) {

            if (null != resultFile) {
                launchFile(resultFile);
            }

        }
    }

    private void takePicture() {
        if (fotoapparat == null) return;
        PhotoResult photoResult = fotoapparat.takePicture();
        // The file is named with a timestamp, for example 12345photo.jpg, so each retake gets its
        // own file.
        File file = new File(getExternalFilesDir("photos"), System.currentTimeMillis() + "photo.jpg");
        // Runs when saving ends. A null result means the save failed, so the screen stays in
        // preview mode. Stopping the camera and setting resultFile before the UI switch keeps
        // btnRight and onLeftClick consistent with review mode.
        photoResult.saveToFile(file).whenDone(unit -> {
            if (unit == null) return;
            fotoapparat.stop();
            resultFile = file;
            binding.imgResult.setVisibility(View.VISIBLE);
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnShot.setVisibility(View.INVISIBLE);
            binding.tvHintTitle.setVisibility(View.INVISIBLE);
            binding.tvHint.setVisibility(View.INVISIBLE);
            binding.btnLeft.setText(R.string.tx_retake);
            isTakingPhoto = false;

            showPicture();
        });
    }

    private void showPicture() {

        // The save callback can arrive after the activity is destroyed, and Glide cannot load into
        // a destroyed activity, so the method returns early in that case.
        if (isDestroyed()) {
            return;
        }

        if (null != resultFile) {

            Glide.with(this)
                    .load(resultFile)
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgResult);
        }
    }


    private void launchFile(File file) {
        // mkdir creates only the last folder of SDPATH, so its parent must already exist for the
        // target directory to be created.
        File outFile = new File(FileUtils.SDPATH);
        if (!outFile.exists()) {
            outFile.mkdir();
        }
        Luban.with(this)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)                        // 设置压缩后文件存储位置
                .ignoreBy(300)                                  // 设置大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    // Returns the compressed copy's path to the caller and closes the screen; on
                    // error the screen stays open and shows the message.
                    @Override
                    public void onSuccess(File file) {
                        img_path = file.getPath();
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
                })
                .launch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the preview when the activity returns to the foreground; before the permission
        // is granted this is null and nothing happens.
        if (fotoapparat != null) {
            fotoapparat.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
    }

    /**
     * 启动预览
     *
     * @param mCamera
     */
    private void startPreview(Camera mCamera, SurfaceHolder holder) {
        // A null camera is ignored. Otherwise the steps run in order: parameters, then the
        // surface, then the display orientation, then the preview start. Any exception is printed
        // and swallowed, which leaves the preview off.
        if (mCamera == null) {
            return;
        }
        try {
            setupCamera(mCamera);
            mCamera.setPreviewDisplay(holder);
            CameraUtil.getInstance().setCameraDisplayOrientation(this, mCameraId, mCamera);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 准备相机
     */
    private void setupCamera(Camera camera) {
        //设置参数，优化尺寸
        Camera.Parameters mParameters = camera.getParameters();
        //1.设置对焦模式
        List<String> focusModes = mParameters.getSupportedFocusModes();
        // Continuous-picture focus is set only when the device lists it; otherwise the current
        // focus mode stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        //2.1 预览分辨率
        List<Camera.Size> previewSizes = mParameters.getSupportedPreviewSizes();
        // CameraUtil picks the preview size from the supported list, with 800 passed as the height
        // argument.
        Camera.Size previewSize = CameraUtil.getInstance().getPropSizeForHeight(previewSizes, 800);
        mParameters.setPreviewSize(previewSize.width, previewSize.height);

        //2.2 保存图片分辨率
        List<Camera.Size> pictureSizes = mParameters.getSupportedPictureSizes();
        Camera.Size pictureSize = CameraUtil.getInstance().getPropSizeForHeight(pictureSizes, 800);
        mParameters.setPictureSize(pictureSize.width, pictureSize.height);

        // None of the changes take effect until the modified Parameters are written back here.
        camera.setParameters(mParameters);

        // Integer math, multiplying before dividing: a screen 1080 px wide and a 1280×720 picture
        // give 1080 × 1280 / 720 = 1920.
        picHeight = screenWidth * pictureSize.width / pictureSize.height;
        // The camera view is then sized to the full screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        binding.cameraView.setLayoutParams(layoutParams);
    }


    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stop and release so no frames reach a
            // released camera. Setting the field to null makes a second call do nothing.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "-------onDestroy-------");
        // Frees the camera if surfaceDestroyed has not already done so.
        releaseCamera();
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // The preview is stopped before the restart so that startPreview applies the new surface
        // size.
        mCamera.stopPreview();
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    private Camera mCamera;
    private SurfaceHolder mHolder;
}
