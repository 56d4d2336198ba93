/*
 * Runs a photo-capture screen. On Android M and later it hands off to askForPermission; otherwise
 * it goes straight to updateUI, which shows a guide dialog whose confirm button builds and starts
 * a Fotoapparat front-camera session. The shot button saves a JPEG under the app's external
 * "photos" directory, stops the camera and switches the controls into review mode. In review mode
 * the left button restarts capture, while the right button compresses the shot with Luban and
 * returns its path as the activity result. The isTakingPhoto flag ties these states together and
 * also decides whether onStart restarts the camera. Separate network helpers post the
 * IdentityParam or two images and finish through setResultOk.
 */
package com.torbevan.fusepro.faceIdentity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.IdentityParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.selector.AspectRatioSelectorsKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.PreviewFpsRangeSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.selector.SensorSensitivitySelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PoseDetectActivityTwo extends DemoBaseActivity {
    private static final String TAG = "RevlectLiveCheckDemo";
    private static final int FACE_PERMISSION_QUEST_CAMERA = 1024;
    private TextView tvHint;
    private ImageView imgResult;
    private YWLoadingDialog processDialog;

    /**
     * Only switchCameraOnClick passes this configuration. The first session built in
     * createFotoapparat does not get it, so these choices take effect after the first lens switch.
     * Each firstAvailable list is tried in order: for example, focus falls back from
     * continuous-picture to auto and then to fixed.
     */
    private CameraConfiguration cameraConfiguration = CameraConfiguration.builder()
            .photoResolution(AspectRatioSelectorsKt.standardRatio(ResolutionSelectorsKt.highestResolution()))
            .focusMode(SelectorsKt.firstAvailable(
                    FocusModeSelectorsKt.continuousFocusPicture(),
                    FocusModeSelectorsKt.autoFocus(),
                    FocusModeSelectorsKt.fixed()))
            .flash(SelectorsKt.firstAvailable(
                    FlashSelectorsKt.autoRedEye(),
                    FlashSelectorsKt.autoFlash(),
                    FlashSelectorsKt.torch(),
                    FlashSelectorsKt.off()))
            .previewFpsRange(PreviewFpsRangeSelectorsKt.highestFps())
            .sensorSensitivity(SensorSensitivitySelectorsKt.highestSensorSensitivity())
            .frameProcessor(new SampleFrameProcessor())
            .build();
    /**
     * True while the live preview is showing. takePicture's completion sets it false and the
     * retake branch of onLeftClick sets it back. Because it starts true, the first left or
     * back-arrow press finishes the activity.
     */
    private boolean isTakingPhoto = true;
    String typeBntClass = "";
    /**
     * Dispatches detection results to DetectHandler on the main thread.
     */
    private Handler handler = new DetectHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pose_detect_activity_two);
        processDialog = new YWLoadingDialog(this);
        initYoutu();
        cameraView = findViewById(R.id.cameraView);
        mDesiredPreviewWidth = cameraView.getWidth();
        mDesiredPreviewHeight = cameraView.getHeight();
        focusView = findViewById(R.id.focusView);
        capture = findViewById(R.id.capture);
        btnShot = findViewById(R.id.btnShot);
        tvHintTitle = findViewById(R.id.tvHintTitle);
        btnLeft = findViewById(R.id.btnLeft);
        btnRight = findViewById(R.id.btnRight);
        tvHint = findViewById(R.id.tvHint);
        imgResult = findViewById(R.id.imgResult);
        // The top back area shares the left button's logic, so in review mode it means retake
        // rather than leave.
        findViewById(R.id.wbcf_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        cameraView.setVisibility(View.VISIBLE);
        // Splits the local class name on dots. Only the last piece is used, by pagePause; a name
        // such as "faceIdentity.PoseDetectActivityTwo" yields "PoseDetectActivityTwo".
        className = getLocalClassName().split("\\.");
        // The caller's IdentityParam arrives under the "data" key. setResultOk returns it under
        // the same key, and path takes its local KTP image path.
        if (getIntent().getExtras() != null){
            param = (IdentityParam)getIntent().getExtras().getSerializable("data");
            if (param != null){
                this.path = param.getLocalKTPpath();
            }
        }
        // Pre-M devices grant the camera at install time, so they skip the runtime request and go
        // straight to the hint dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG, "begin askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            askForPermission();
        } else {
            Log.d(TAG, "no need to askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            updateUI();
        }
        // Listeners are attached here, before any camera exists. Their handlers therefore check
        // fotoapparat for null or wait for a saved file.
        pageCreate();
        takePictureOnClick();
        toggleTorchOnSwitch();
        initOkhttp();
    }


    /**
     * Receives each preview frame and does nothing with it, so frames are delivered and dropped.
     */
    private class SampleFrameProcessor implements FrameProcessor {

        @Override
        public void process(@NonNull Frame frame) {
        }

    }



    private RequestUIHelper helper;

    /**
     * Without a stored user it returns before any request. Otherwise it posts param serialized as
     * JSON to an account-specific path. A successful BaseResponse finishes with RESULT_OK; a
     * failed one shows its error code in popTip, and a transport failure shows the error message.
     */
    private void submitIdentity(){
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer==null)return;
        okHttpUtil.postTextJSONBody(helper,
                "/insurance-finance-vs-api/api/fuse/userauth/ktp/auth/v3/"+customer.getAccountId(),
                JSON.toJSONString(param),new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String content) {
                        BaseResponse response = JSON.parseObject(content, BaseResponse.class);
                        if (url.contains("/insurance-finance-vs-api/api/fuse/userauth/ktp/auth/v3/")){
                            if (response.isSuccess()){
                                setResultOk();
                            }else {
                                popTip("",response.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        popTip("",errorMsg);
                    }
                });
    }

    /**
     * 首先展示一张引导图片
     */
    private void showFirstHintDialog() {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setContens(getString(R.string.liveness_des));
        dialog.rightContent(getString(R.string.liveness_contniue));
        dialog.setShowIcon(R.drawable.icon_liveness_hint);
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                initCamera();
            }

            @Override
            public void gdCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "firsthint");
    }

    private Fotoapparat fotoapparat;

    /**
     * The order matters here. switchCameraOnClick queries fotoapparat.isAvailable, so the instance
     * must be built first, and start comes last, once the switch button is wired.
     */
    private void initCamera() {
        fotoapparat = createFotoapparat();
        switchCameraOnClick();
        fotoapparat.start();
    }


    private OkHttpUtil okHttpUtil;

    /**
     * The helper shows the loading dialog when a request starts and hides it when the request
     * ends. Both steps are skipped once the activity is finishing, which avoids touching a window
     * that is going away.
     */
    private void initOkhttp(){
        okHttpUtil = new OkHttpUtil(this);
        helper = new RequestUIHelper() {
            @Override
            public void onRequestStart() {
                if (!processDialog.isShowing() && !PoseDetectActivityTwo.this.isFinishing()) {
                    processDialog.show();
                }
            }

            @Override
            public void onRequestEnd() {
                if (processDialog.isShowing() && !PoseDetectActivityTwo.this.isFinishing()) {
                    processDialog.dismiss();
                }
            }

            @Override
            public void onNetWorkException(int code) {
            }

            @Override
            public void onUserLocked(boolean isThree, String errorMsg) {

            }

            @Override
            public void onUserFailure(String errorMessage) {

            }

        };
    }

    private CameraView cameraView;
    private View capture;
    private View btnShot;
    private TextView btnLeft, btnRight;
    private View tvHintTitle;
    private FocusView focusView;

    /**
     * The switch button is only wired when a front lens exists; otherwise tapping it has no
     * effect.
     */
    private void switchCameraOnClick() {
        View v = findViewById(R.id.switchCamera);
        if (fotoapparat.isAvailable(LensPositionSelectorsKt.front())) {
            switchCameraOnClick(v);
        }
    }

    private void toggleTorchOnSwitch() {
        SwitchCompat switchCompat = findViewById(R.id.torchSwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This listener is registered in onCreate, before the guide dialog is confirmed,
                // so the toggle is ignored until a camera exists. Checking it turns on torch
                // flash; unchecking sets flash off.
                if (fotoapparat == null) return;
                fotoapparat.updateConfiguration(
                        UpdateConfiguration.builder()
                                .flash(b ? FlashSelectorsKt.torch() : FlashSelectorsKt.off())
                                .build()
                );
            }
        });
    }

    private void switchCameraOnClick(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activeCameraBack starts false, matching the front lens chosen in
                // createFotoapparat. The first click flips it to true and moves to the back lens,
                // and the next click returns to the front.
                activeCameraBack = !activeCameraBack;
                fotoapparat.switchTo(
                        activeCameraBack ? LensPositionSelectorsKt.back() : LensPositionSelectorsKt.front(),
                        cameraConfiguration
                );
            }
        });
    }

    private void takePictureOnClick() {
        btnShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });
        // The confirm action only works after a shot has been saved, because resultFile is set
        // solely in takePicture's completion.
        btnRight.setOnClickListener((v) -> {
            if (resultFile == null) return;
            launchFile(resultFile);
        });
        btnLeft.setOnClickListener((v) -> {
            onLeftClick();
        });
    }

    /**
     * In capture mode this leaves the screen. In review mode it restarts the preview and restores
     * the capture controls, while leaving resultFile as it was.
     */
    private void onLeftClick() {
        if (isTakingPhoto) {
            this.finish();
        } else {
            fotoapparat.start();
            isTakingPhoto = true;
            imgResult.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnShot.setVisibility(View.VISIBLE);
            tvHintTitle.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            btnLeft.setText(R.string.tx_cancle);
        }

    }

    private void takePicture() {
        if (fotoapparat == null) return;
        final PhotoResult photoResult = fotoapparat.takePicture();
        // The name is the current time in milliseconds followed by "photo.jpg", so each shot gets
        // its own file.
        final File file = new File(getExternalFilesDir("photos"), System.currentTimeMillis() + "photo.jpg");
        PendingResult<Unit> result = photoResult.saveToFile(file);
        result.whenDone(new WhenDoneListener<Unit>() {
            @Override
            public void whenDone(@Nullable Unit unit) {
                // A null result leaves the screen in capture mode with the preview still running.
                if (unit == null) return;
                // Stopping the preview lets the saved image replace it. Because isTakingPhoto
                // becomes false, a later onStart will not restart the camera.
                fotoapparat.stop();
                resultFile = file;
                imgResult.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                btnShot.setVisibility(View.INVISIBLE);
                tvHintTitle.setVisibility(View.INVISIBLE);
                tvHint.setVisibility(View.INVISIBLE);
                btnLeft.setText(R.string.tx_retake);
                isTakingPhoto = false;
                showPicture();
            }
        });
    }

    private void showPicture() {
        // Glide refuses to start a load for a destroyed activity, and the save callback can arrive
        // after destruction.
        if (isDestroyed() || resultFile == null) return;
        Glide.with(this).load(resultFile).apply(RequestOptions.centerCropTransform()).into(imgResult);
    }

    private File resultFile;

    /**
     * compare writes this value, and setResultOk copies it into param.
     */
    private int faceIdentityResult = 3;//1 match, 2 mismatch or error, 3 not checked


    /**
     * Builds the session with the front lens, a center-cropped preview, and logging to both logcat
     * and a file. Camera errors are printed and shown as a long toast, and the activity stays
     * open.
     */
    private Fotoapparat createFotoapparat() {
        return Fotoapparat
                .with(this)
                .into(cameraView)
                .focusView(focusView)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(LensPositionSelectorsKt.front())
                .frameProcessor(new SampleFrameProcessor())
                .logger(LoggersKt.loggers(LoggersKt.logcat(), LoggersKt.fileLogger(this)))
                .cameraErrorCallback(new CameraErrorListener() {
                    @Override
                    public void onError(@NonNull CameraException e) {
                        e.printStackTrace();
                        Toast.makeText(PoseDetectActivityTwo.this, e.toString(), Toast.LENGTH_LONG).show();
                    }
                })
                .build();
    }

    boolean activeCameraBack = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 21, the fixed cache file under FileUtils.SDPATH goes through the same
        // compress-and-return path as a captured shot.
        if (requestCode != 1 && requestCode == 21) {
            File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
            launchFile(file);
        }
    }

    /**
     * The target directory is created with a single mkdir when it is missing. Luban leaves files
     * under 300 KB uncompressed. On success the output path is returned under "IntentKeyFilePath"
     * with RESULT_OK and the activity finishes; on error it shows a toast and stays open so the
     * user can retake.
     */
    private void launchFile(File file) {
        File f = new File(FileUtils.SDPATH);
        if (!f.exists()) {
            f.mkdir();
        }
        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).ignoreBy(300).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String filePath = file.getPath();
                Intent intent = new Intent();
                intent.putExtra("IntentKeyFilePath", filePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(PoseDetectActivityTwo.this, getString(R.string.hint_wrongpic), Toast.LENGTH_LONG).show();
            }
        }).launch();
    }

    /**
     * Deletes each path that is non-empty and exists. Only a failure to delete src is logged.
     */
    private static void removeOutputFile(String src, String dst) {
        if (!TextUtils.isEmpty(src)) {
            File srcFile = new File(src);
            if (srcFile.exists()) {
                if (!srcFile.delete()) {
                    Log.i(TAG, "video file detele failed!");
                }
            }
        }
        if (!TextUtils.isEmpty(dst)) {
            File dstFile = new File(dst);
            if (dstFile.exists()) {
                dstFile.delete();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // pagePause arms ftStart, so the next onStart reports the page start again.
        pagePause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is released while the screen is hidden; onStart restarts it only in capture
        // mode.
        if (fotoapparat != null) {
            fotoapparat.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    boolean ftStart = false;

    @Override
    protected void onStart() {
        super.onStart();
        if (fotoapparat != null && isTakingPhoto) {
            fotoapparat.start();
        }
        // ftStart is false on the first start and is set only by pagePause. pageStart therefore
        // runs only on returns after a pause, once each.
        if (ftStart) {
            pageStart();
            ftStart = false;
        }
    }

    private IdentityParam param;

    @Override
    public void updateUI() {
        showFirstHintDialog();
    }

    /**
     * Uploads both files as fields imageA and imageB. A "result" of true, whether boolean or
     * string, gives 1 and finishes with RESULT_OK. Any other "result" value, an "error" key or a
     * transport failure gives 2 and shows the failure dialog. A null body or one with neither key
     * changes nothing, so the value stays 3.
     */
    private void compare(File fileA, File fileB) {
        okHttpUtil.postFileUploadForOCR(helper, "/fuse-api/api/faceCompare", new String[]{"imageA", "imageB"}, new File[]{fileA, fileB},
                new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String content) {
                        Log.d("face_compare_success", content);
                        JSONObject json = JSON.parseObject(content);
                        if (json == null) {
                        } else if (json.containsKey("result")) {
                            if ("true".equals(json.getString("result"))) {
                                faceIdentityResult = 1;
                                setResultOk();
                            } else {
                                faceIdentityResult = 2;
                                showFaceFailDialog();
                            }
                        } else if (json.containsKey("error")) {
                            faceIdentityResult = 2;
                            showFaceFailDialog();
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        Log.d("face_compare_fail", errorMsg);
                        faceIdentityResult = 2;
                        showFaceFailDialog();
                    }
                });

    }



    private void showFaceFailDialog() {
        // The dialog is skipped if the request finishes after the activity has begun closing.
        if (isFinishing()) return;
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.identity_str_face_fail),
                getString(R.string.identity_str_tryagain),
                getString(R.string.guide_skip));
        dialog.setContentGrivaty(Gravity.CENTER);
        // gdSubmit still finishes with RESULT_OK, now carrying faceIdentityResult 2. gdCancel only
        // closes the dialog and leaves the user on this screen.
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                dialog.dismiss();
                setResultOk();
            }

            @Override
            public void gdCancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void initYoutu() {
    }

    private CustomDialog mDialog;

    public void myDismiss() {
        if (processDialog.isShowing()) {
            processDialog.dismiss();
        }
    }

    private void popTip(String title, String tips) {
        popTip(title, tips, 0);
    }

    /**
     * An existing dialog is re-shown as it is, so title, tips and type only apply when a new one
     * is built. A type of 2 relabels the button "Retry". onYesClick clears mDialog so that the
     * next call builds a fresh dialog with the new text.
     */
    private void popTip(String title, String tips, final int type) {
        if (mDialog == null) {
            mDialog = new CustomDialog(this)
                    .setTitle(title)
                    .setTips(tips)
                    .setPositiveText("ok");
            if (type == 2) {
                mDialog.setPositiveText("Retry");
            }
            mDialog.setOnClickListener(new CustomDialog.DialogListener() {
                @Override
                public void onYesClick() {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                @Override
                public void onNoClick() {
                }
            });
        }
        mDialog.show();
    }

    private static final int DETECT_SUCCESS = 1;
    private static final int DETECT_FAIL = 2;
    /**
     * DetectHandler compares the "similarity" value in a result bundle with this threshold.
     */
    private static final double SIMILARITY_LIMIT = 80f;
    public int mDesiredPreviewWidth = 1280;
    public int mDesiredPreviewHeight = 720;
    String path = "";
    String[] className;
    /**
     * Any message first closes the loading dialog. For DETECT_SUCCESS, a similarity of 75.5 is
     * below 80 and shows the failure tip, while 80 or more does nothing further. DETECT_FAIL shows
     * the same tip without the bundle's "errormsg", and a message with no bundle shows nothing.
     */
    class DetectHandler extends Handler {

        private WeakReference<DemoBaseActivity> fragmentWeakReference;

        DetectHandler(DemoBaseActivity activity) {
            fragmentWeakReference = new WeakReference<DemoBaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DemoBaseActivity activity = fragmentWeakReference.get();
            if (activity != null) {
                Bundle bundle = msg.getData();
                if (processDialog.isShowing()) {
                    processDialog.dismiss();
                }
                switch (msg.what) {
                    case DETECT_SUCCESS:
                        if (bundle != null) {
                            double simi = bundle.getDouble("similarity");
                            if (simi >= SIMILARITY_LIMIT) {

                            } else {
                                popTip("", getString(R.string.detect_fail_msg));
                            }
                        }

                        break;
                    case DETECT_FAIL:
                        if (bundle != null) {
                            String errorMsg = bundle.getString("errormsg");
                            popTip("", getString(R.string.detect_fail_msg));
                        }
                        break;

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller gets the default cancelled result
        // unless one was set earlier.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When param is present, faceIdentityResult is written into it. The StartPageInfor type is
     * then cleared, param is returned under "data" with RESULT_OK, and the activity finishes. If
     * param is null, the "data" extra is null.
     */
    private void setResultOk() {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", param);
        if (param != null){
            param.setFaceRecognition(faceIdentityResult);
        }
        StartPageInfor.getInstance().setType("");
        Intent intent = new Intent();
        intent.putExtras(mBundle);
        setResult(RESULT_OK, intent);
        PoseDetectActivityTwo.this.finish();
    }

    public void pageCreate() {

    }

    public void pageStart() {

    }

    public void setPictureComparison(String path) {

    }

    public void pagePause() {
        // Records the current StartPageInfor type joined with the last class-name piece, for
        // example the type followed by "PoseDetectActivityTwo". It also arms ftStart so that the
        // next onStart calls pageStart.
        if (className != null) {
            ftStart = true;
            StartPageInfor.getInstance().setClassName(StartPageInfor.getInstance().getType() + className[className.length - 1]);

        }
    }
}
