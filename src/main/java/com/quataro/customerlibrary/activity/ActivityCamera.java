/*
 * Shows a camera preview inside a framing rectangle, lets the user shoot a photo or pick one from
 * the gallery, compresses the image with Luban and then routes it by the integer TYPE extra. TYPE
 * 1 returns the compressed path to the caller, TYPE 2 opens a card OCR screen, and the plate and
 * engine modes upload the file and open an OCR result screen. The preview runs through
 * Fotoapparat, which is built only after the runtime permissions are granted and is then started
 * in onStart and stopped in onStop. Gallery picks and frames from the legacy Camera callback are
 * decoded to a Bitmap, saved through FileUtils and fed into the same compression step. A separate
 * android.hardware.Camera path on mCamera is driven by the SurfaceHolder callbacks, and a
 * "finishCamera" LiveEventBus event closes the screen.
 */
package com.quataro.customerlibrary.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cn.bertsir.zbar.utils.QRUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.OCRResult;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.oldBase.OkHttpUtil;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityCameraBinding;
import com.quataro.customerlibrary.utils.BitmapUtils;
import com.quataro.customerlibrary.utils.CameraUtil;
import com.quataro.customerlibrary.utils.SystemUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qcloud.image.ImageClient;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements SurfaceHolder.Callback for the legacy Camera path; the Fotoapparat preview does not
 * go through these callbacks.
 */
public class ActivityCamera extends BaseActivity implements SurfaceHolder.Callback {

    ImageClient imageClient;
    private static final String TAG = "----CameraActivity----";
    private RequestUIHelper helper;
    private OkHttpUtil okHttpUtil;
    ActivityCameraBinding binding;
    Fotoapparat fotoapparat;
    //闪光灯是否打开
    private boolean flashOn;

    /**
     * On Android 13 and later the granular media permissions take the place of the storage
     * permissions; CAMERA stays first in both arrays, which onRequestPermissionsResult relies on.
     */
    private static final String[] PERMISSION_CAMERAS_13 = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
    private static final String[] PERMISSION_CAMERAS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code that onRequestPermissionsResult matches before it acts on the grant results.
     */
    private static final int FACE_PERMISSION_QUEST_CAMERA = 1024;

    private SurfaceHolder mHolder;
    //相机实例
    private Camera mCamera;
    /**
     * Used both for the preview display orientation and for rotating captured pictures, so it must
     * name the camera that mCamera was opened with.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The margin of 50 is replaced in initData by 20dp converted to pixels.
     */
    private int screenHeight, screenWidth, margin = 50;
    private int picHeight;
    private Context context;
    /**
     * Width-to-height ratio of the framing rectangle; rectangleH is derived from it in initData.
     */
    private double defaultProportion = 1.6;
    private double rectangleW, rectangleH;
    /**
     * Padding added on each side of the rectangle when cropping in captrue; expandWidth keeps the
     * same ratio, 10 * 1.6 = 16.
     */
    private double expandHeight = 10, expandWidth = expandHeight * defaultProportion;
    private String img_path;
    /**
     * Scan modes 3 and 4; values 1 and 2 are handled separately in launchFile, and any other value
     * compresses the image without acting on it.
     */
    public static final int MODE_PLATE_SCAN = 3, MODE_ENGINE_SCAN = 4;
    int TYPE;
    private String areaCode;
    final static int REQUEST_IMAGE_GET = 1000;
    /**
     * The handler holds the activity only through a weak reference, so a pending message does not
     * keep a finished activity alive.
     */
    private Handler handler = new ResultHandler(this);

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; the title texts change only for the plate and
        // engine modes.
        TYPE = getIntent().getIntExtra("TYPE", 0);
        if (TYPE == MODE_PLATE_SCAN)
        {
            binding.tvHintTitle.setText(getString(R.string.car_scan_hint_title));
            binding.mytitle.setTitleText(getString(R.string.car_plate_scan));
        }
        else if (TYPE == MODE_ENGINE_SCAN)
        {
            binding.tvHintTitle.setText(getString(R.string.car_scan_hint_title));
            binding.mytitle.setTitleText(getString(R.string.car_engine_scan));
        }
        areaCode = getIntent().getStringExtra("areaCode");

        MyRxView.getInstance().setRxViews(binding.btnFlashLight,this);
        MyRxView.getInstance().setRxViews(binding.btnShot,this);
        MyRxView.getInstance().setRxViews(binding.btnGalley,this);
        context = this;

        // initData reads resources through context, so context must be assigned on the line above
        // before this call.
        initData();
        checkPermission();

        //初始化tecent
        imageClient = new ImageClient("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", "recognition.image.myqcloud.com");

        // The observer is bound to this activity's lifecycle; any value posted on the
        // "finishCamera" channel closes the screen.
        LiveEventBus.get().with("finishCamera", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String climbCircle) {
                Logger.d("finishCamera", "event received");
                finish();
            }
        });

        // plateOCR depends on okHttpUtil and helper, so this call must run before any image can
        // reach the upload step.
        initOkhttp();
    }

    private void initOkhttp(){
        okHttpUtil = new OkHttpUtil(this);
        // Shows a progress dialog while a request runs and hides it at the end; the error
        // callbacks are empty, so failures are reported only through the listener given to each
        // request.
        helper = new RequestUIHelper() {

            @Override
            public void onRequestStart() {
                showDialog("");
            }

            @Override
            public void onRequestEnd() {
                dismissDialog();
            }

            @Override
            public void onNetWorkException(int requestType) {}

            @Override
            public void onUserFailure(String msg) {}

            @Override
            public void onUserLocked(boolean isLogin, String msg) {}
        };
    }

    /**
     * Builds a fresh Fotoapparat bound to the preview view and starts it; it is called only once
     * the camera permission is known to be granted.
     */
    private void updateUI(){
        fotoapparat = createFotoapparat();
        fotoapparat.start();
    }

    private void askReadPhonePermissionError() {
        showMsg(getString(R.string.hint_permission_allow));
    }

    /**
     * When every permission is already held the preview starts at once; otherwise the system
     * dialog is shown and the preview waits for onRequestPermissionsResult.
     */
    public void checkPermission() {
        String[] permissions = permissions();
        if (!checkPermissions(permissions)) {
            Log.w(TAG,"didnt get permission,ask for it!");
            ActivityCompat.requestPermissions(this, permissions, FACE_PERMISSION_QUEST_CAMERA);
        } else {
            updateUI();
        }
    }

    private String[] permissions() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return PERMISSION_CAMERAS_13;
        } else {
            return PERMISSION_CAMERAS;
        }
    }

    /**
     * ANDs the grant states, so a single missing permission makes the result false for good; an
     * empty array yields true.
     */
    private boolean checkPermissions(String[] permissions) {
        boolean grant = true;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grant && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
                grant = true;
            else grant = false;
        }

        return grant;
    }

    /**
     * Each denied entry shows the hint message, but the preview starts whenever index 0 (CAMERA)
     * is granted. For example, with camera granted and storage denied, the preview starts and one
     * message appears. An empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == FACE_PERMISSION_QUEST_CAMERA){
            for(int i=0;i<grantResults.length;i++){
                int result = grantResults[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    askReadPhonePermissionError();
                } else if(i == 0) {
                    updateUI();
                }
            }
        }
    }

    /**
     * Uses the back lens with a center-cropped preview, logs to logcat and to a file, and shows
     * camera errors as a message; frames go to SampleFrameProcessor.
     */
    private Fotoapparat createFotoapparat() {

        return Fotoapparat
                .with(this)
                .into(binding.cameraView)           // view which will draw the camera preview
                .focusView(binding.focusView)          // (optional) view which will represent the auto-focus UI
                .previewScaleType(ScaleType.CenterCrop)  // (optional) we want the preview to fill the view
                .lensPosition(LensPositionSelectorsKt.back())       // (optional) we want to use the back lens (default)
                .frameProcessor(new SampleFrameProcessor())     // (optional) receives each frame from preview stream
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

    /**
     * Sizes the framing view at 300dp wide with its height set to the width divided by 1.6. At
     * density 3 that gives 900 px by 562.5, cast to 562 px.
     */
    private void initData() {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        margin = SystemUtils.dp2px(this, 20);
        rectangleW = SystemUtils.dp2px(this, 300);
        rectangleH = rectangleW / defaultProportion;
        Log.i(TAG, "screenWidth:" + screenWidth + ",screenHeight:" + screenHeight);
        Log.i(TAG, "rectangleW:" + rectangleW + ",rectangleH:" + rectangleH);
        ViewGroup.LayoutParams layoutParams = binding.rlRect.getLayoutParams();
        layoutParams.width = (int) rectangleW;
        layoutParams.height = (int) rectangleH;
        binding.rlRect.setLayoutParams(layoutParams);
    }

    /**
     * Click handler for the flash, shutter and gallery buttons.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnFlashLight) {
            // The preview runs through fotoapparat, so its flash is the one switched.
            if (fotoapparat == null) return;
            flashOn = !flashOn;
            // torch keeps the light on continuously. flashOn is flipped before the update, so it
            // always holds the state that was last requested.
            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(flashOn ? FlashSelectorsKt.torch() : FlashSelectorsKt.off()).build());
        } else if (id == R.id.btnShot) {
            takePicture();
        } else if (id == R.id.btnGalley) {
            fromAlbum();
        }
    }

    /**
     * Does nothing before Fotoapparat exists. The photo is written asynchronously to a
     * millisecond-named file in the app's "photos" directory, and compression starts only after
     * the save finishes.
     */
    private void takePicture() {
        if (fotoapparat == null) return;
        PhotoResult photoResult = fotoapparat.takePicture();
        File file = new File(getExternalFilesDir("photos"), System.currentTimeMillis() +"photo.jpg");
        photoResult
                .saveToFile(file)
                .whenDone(new WhenDoneListener<Unit>() {
                    @Override
                    public void whenDone(Unit unit) {
                        // Without a Unit result there is no saved file to process, so the flow
                        // stops here.
                        if (unit == null) return;
                        launchFile(file);
                    }
                });
    }

    /**
     * mkdir creates only the last directory level, so FileUtils.SDPATH's parent must already
     * exist. Luban leaves files under 300 KB uncompressed and writes its output to the same
     * directory.
     */
    private void launchFile(File file){
        File directory = new File(FileUtils.SDPATH);// 设定存放图片的文件夹
        if (!directory.exists()) {
            directory.mkdir();
        }
        Luban.with(this).load(file)
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File f) {
                        // img_path is stored before branching because toOcrCard and toOCRResult
                        // read the field rather than a parameter.
                        img_path = f.getPath();
                        Log.i(TAG,"img_path:"+img_path);
                        // Mode 1 hands the compressed path back to the caller under result code
                        // 1001 and closes the screen.
                        if(TYPE == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("IntentKeyFilePath",img_path);
                            setResult(1001,intent);
                            finish();
                        }
                        else if (TYPE == 2){
                            toOcrCard();
                        }
                        else if (TYPE == MODE_PLATE_SCAN || TYPE == MODE_ENGINE_SCAN){
                            plateOCR(new File(img_path));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "compress failed", e);
                        showMsg(getString(R.string.ocr_fail));
                    }
                }).launch();
    }



    /**
     * Acts only on a successful gallery pick. The whole image is decoded at full size; if the
     * stream cannot be opened or decoded, bitmap stays null and nothing else happens. super is
     * called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GET) {
                Bitmap bitmap = null;
                Uri uri = data.getData();
                if (null != uri) {
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != bitmap) {
                    finishPhotograph(bitmap);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * On MIUI the MediaStore picker is used; elsewhere API levels below 19 use GET_CONTENT and
     * newer ones use OPEN_DOCUMENT limited to openable items. Both paths reply with
     * REQUEST_IMAGE_GET.
     */
    private void fromAlbum() {
        if (QRUtils.getInstance().isMIUI()) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(Intent.createChooser(pickIntent, getString(R.string.choose_img)), REQUEST_IMAGE_GET);
        } else {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
            }
            startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_img)), REQUEST_IMAGE_GET);
        }
    }

    /**
     * The null check covers the time before permission is granted, when no Fotoapparat instance
     * exists yet.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (fotoapparat != null)
            fotoapparat.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops the camera while the activity is hidden; onStart restarts it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (fotoapparat != null)
            fotoapparat.stop();
    }

    /**
     * The order matters: parameters are set, the surface is attached and the orientation is fixed
     * before startPreview. Failures are only logged, so the preview simply stays blank.
     */
    private void startPreview(Camera camera, SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            setupCamera(camera);
            camera.setPreviewDisplay(holder);
            CameraUtil.getInstance().setCameraDisplayOrientation(this, mCameraId, camera);
            camera.startPreview();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every preview frame from Fotoapparat and currently ignores it.
     */
    private class SampleFrameProcessor implements FrameProcessor {
        @Override
        public void process(final Frame frame) {
        }
    }

    /**
     * Continuous-picture focus is set only when the device reports it. Preview and picture sizes
     * are chosen by CameraUtil for a target height of 800.
     */
    private void setupCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();

        //设置自动对焦模式
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        Camera.Size previewSize = CameraUtil.getInstance().getPropSizeForHeight(parameters.getSupportedPreviewSizes(), 800);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        Camera.Size pictureSize = CameraUtil.getInstance().getPropSizeForHeight(parameters.getSupportedPictureSizes(), 800);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);

        // Height the picture would take at full screen width; for example, 1080 * 1600 / 1200 =
        // 1440.
        picHeight = screenWidth * pictureSize.width / pictureSize.height;
        // The preview view is stretched to the full screen size, matching the size that captrue
        // scales pictures to.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        binding.cameraView.setLayoutParams(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "-------onDestroy-------");
        releaseCamera();
    }


    /**
     * Clearing the callback before stopping prevents frames from arriving during release. Setting
     * the field to null makes the second call, from surfaceDestroyed and then onDestroy, do
     * nothing.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // 停止回掉
            mCamera.setPreviewCallback(null);
            // 停止预览
            mCamera.stopPreview();
            // 释放摄像头
            mCamera.release();
            // 吧摄像头对象置为空
            mCamera = null;
        }
    }


    /**
     * Rotates the JPEG to the display orientation and scales it to the screen size, so the crop
     * below can use on-screen pixel coordinates.
     */
    private void captrue() {
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // data是采集到的图像数据

                // 将获取到的字节数组解析生成图片
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                //根据拍照方向旋转位图
                Bitmap rotatedBitmap = CameraUtil.getInstance().setTakePicktrueOrientation(mCameraId, bitmap);

                //创建新的图片
                Bitmap saveBitmap = Bitmap.createScaledBitmap(rotatedBitmap, screenWidth, screenHeight, true);

                Log.i(TAG, "onPictureTaken-----bitmapWidth==" + bitmap.getWidth());
                Log.i(TAG, "onPictureTaken-----bitmapHeight==" + bitmap.getHeight());
                Log.i(TAG, "onPictureTaken-----saveBitmapWidth==" + saveBitmap.getWidth());
                Log.i(TAG, "onPictureTaken-----saveBitmapHeight==" + saveBitmap.getHeight());

                Bitmap rectBitmap;

                //  * 由于设备的不同，caputure出来的图片大小有可能和屏幕大小不一致，所以最好的办法就是将图片和屏幕的大小统一化。
                //  * 求出比率，然后按照比率对图片进行裁剪
                double rectHeight = rectangleH + expandHeight * 2;
                // The crop adds 2 * 16 horizontally and 2 * 10 vertically to the frame. For 900 by
                // 562.5 this gives 932 by 582.5, and startX = (1080 - 932) / 2 = 74 on a 1080-wide
                // screen.
                double rectWidth = rectangleW + expandWidth * 2;
                double startX = (screenWidth - rectWidth) / 2;
                double startY = (screenHeight - rectHeight) / 2;
                // The centered startY is replaced by the top of llRect, so the crop follows where
                // that view is actually laid out.
                startY = binding.llRect.getTop();
                // createBitmap needs the crop to fit inside the scaled bitmap, so the rectangle
                // plus padding must fit within the screen.
                rectBitmap = Bitmap.createBitmap(saveBitmap, (int) startX, (int) startY, (int) rectWidth, (int) rectHeight);
                img_path = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + System.currentTimeMillis() + ".jpeg";
                BitmapUtils.saveJPGE_After(context, rectBitmap, img_path, 100);
                finishPhotograph(rectBitmap);


            }
        });
    }

    /**
     * Saves the bitmap under a timestamped name, then recycles it, so callers must not use the
     * bitmap afterwards. The saved file then goes into the same compression flow used by the
     * shutter button.
     */
    void finishPhotograph(Bitmap bitmap)
    {
        String file_name = "camera" + System.currentTimeMillis();
        FileUtils.saveBitmap(bitmap, file_name);
        bitmap.recycle();
        launchFile(new File(FileUtils.getBasePicPath(file_name)));
    }

    /**
     * Starts the legacy preview on mCamera as soon as the surface exists; startPreview ignores a
     * null camera.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(mCamera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        mCamera.stopPreview();
        startPreview(mCamera, holder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the surface goes away; onDestroy's later call then finds mCamera
        // null.
        releaseCamera();
    }

    /**
     * Uploads the file as the multipart field "image". A JSON "result" value is forwarded as a raw
     * string, an "error" key shows the failure message, and a response with neither key, or one
     * that fails to parse, is ignored.
     */
    private void plateOCR(File file)
    {
        okHttpUtil.postFileUploadForOCR(helper, "/fuse-api/api/ocr", new String[]{"image"}, new File[]{file}, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String returnStr) {
                Log.d("plate_ocr_success", returnStr);
                JSONObject reJson = JSON.parseObject(returnStr);
                if (reJson != null) {
                    if (reJson.containsKey("result")) {
                        toOCRResult(reJson.getString("result"));
                    } else if (reJson.containsKey("error")) {
                        showMsg(getString(R.string.ocr_fail));
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                Log.d("plate_ocr_fail", msg);
                showMsg(getString(R.string.ocr_fail));
            }
        });
    }

    /**
     * Clears the tracking page type, passes the compressed image path to the card OCR screen and
     * closes this screen.
     */
    private void toOcrCard(){
        StartPageInfor.getInstance().setType("");
        ARouter.getInstance().build("/customerlibrary/ActivityCardOcr").withString("img_path",img_path).navigation(mActivity);
        finish();
    }

    /**
     * Unlike toOcrCard this does not finish, so the camera stays on the back stack until a
     * "finishCamera" event or back navigation closes it.
     */
    private void toOCRResult(String ocrResult)
    {
        StartPageInfor.getInstance().setType("");
        ARouter.getInstance().build("/carstep/ActivityOCRResult").withString("OCRImage",img_path).withString("OCRResult",ocrResult).withString("areaCode",areaCode).withInt("TYPE",TYPE).navigation(mActivity);
    }

    // 打开指定摄像头，失败时返回null
    private Camera getCamera(int id)
    {
        Camera camera = null;
        try {
            camera = Camera.open(id);
        } catch (Exception e) {
        }
        return camera;
    }

    /**
     * Handles only messages with what == 1. It first hides the dialog, then parses the "response"
     * string into OCRResult: on success the raw response goes to the result screen, otherwise the
     * server's message is shown, and a null parse is ignored.
     */
    static class ResultHandler extends Handler {

        private WeakReference<ActivityCamera> cameraWeakReference;

        ResultHandler(ActivityCamera activity) {
            cameraWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ActivityCamera activity = cameraWeakReference.get();
            if (activity != null) {
                activity.dismissDialog();
                int type = msg.what;
                if (type == 1) {
                    Bundle data = msg.getData();
                    String response = data.getString("response");
                    OCRResult result = JSON.parseObject(response, OCRResult.class);
                    if (result != null) {
                        if (result.success()) {
                            activity.toOCRResult(response);
                        } else {
                            activity.showMsg(result.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies no page descriptor to the base class.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
