/*
 * Runs a camera check with the Fotoapparat library. The preview opens on the front lens, and the
 * activity records whether a front and a back lens exist. About two seconds later it switches to
 * the back lens if there is one. About one second after that it returns those two flags as the
 * activity result. The back button or back key returns the same result sooner. The camera starts
 * in onStart and stops in onStop. Pending handler callbacks are cleared before the result is set
 * and on destroy, so the delayed steps never run after the activity finishes.
 */
package com.torbevan.fusepro.common.testPhone;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.faceIdentity.DemoBaseActivity;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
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

public class ActivityCameraCheck extends DemoBaseActivity {

    String path = "";
    /**
     * Lens availability, filled in by switchCameraOnClick() and returned under the keys "Front"
     * and "Back" by setResultOk(); both stay false until that query runs.
     */
    private boolean isFrontAvaliable;
    private boolean isBackAvaliable;
    private static final String TAG = "ActivityCameraCheck";
    public int mDesiredPreviewWidth = 1280;
    public int mDesiredPreviewHeight = 720;
    private CameraView cameraView;
    private FocusView focusView;
    private View capture;
    private Fotoapparat fotoapparat;
    /**
     * Tracks the lens the switch button last chose; it starts false to match the front lens set in
     * createFotoapparat(), so the first click moves to the back lens.
     */
    boolean activeCameraBack = false;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity;
     * both delayed steps of the check run there.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torbevan.fusepro.R.layout.pose_detect_activity_two);

        cameraView = (CameraView) findViewById(R.id.cameraView);
        mDesiredPreviewWidth = cameraView.getWidth();
        mDesiredPreviewHeight = cameraView.getHeight();

        focusView = (FocusView) findViewById(R.id.focusView);
        capture = findViewById(R.id.capture);
        // The check takes no photo, so the capture control and the hint are hidden.
        capture.setVisibility(View.GONE);

        ((TextView)findViewById(R.id.tvTitle)).setText("Camera Check");
        findViewById(R.id.tvHint).setVisibility(View.GONE);

        findViewById(R.id.wbcf_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultOk();
                finish();
            }
        });

        // Built before the availability query, the torch listener and onStart(), because each of
        // them calls into this instance.
        fotoapparat = createFotoapparat();
        cameraView.setVisibility(View.VISIBLE);

        // Stays "" when the intent has no extras; if extras exist without this key,
        // Bundle.getString returns null.
        if (getIntent().getExtras() != null) {
            path = getIntent().getExtras().getString("localComparePath");
        }

        // On API 23 and above, the base activity's permission request runs; below that, no runtime
        // permission is needed and updateUI() is called at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(TAG,"begin askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            askForPermission();
        }
        else {
            Log.d(TAG,"no need to askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            updateUI();
        }

        switchCameraOnClick();
        toggleTorchOnSwitch();

        // after a short preview, try the back camera, then report the result
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a back lens the preview stays on the front one, but the nested post
                // still runs. Either way the result is reported about 3000 ms after onCreate (2000
                // + 1000).
                if(isBackAvaliable){
                    fotoapparat.switchTo(LensPositionSelectorsKt.back(),cameraConfiguration);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResultOk();
                    }
                },1000);
            }
        },2000);
    }

    /**
     * Chooses the front lens first and center-crop scaling, and logs to logcat and to a file.
     * Camera errors are shown as a long toast and are not added to the result.
     */
    private Fotoapparat createFotoapparat() {
        return Fotoapparat.with(this)
                .into(cameraView)           // view which will draw the camera preview
                .focusView(focusView)       // (optional) we want to have this view to show focus
                .previewScaleType(ScaleType.CenterCrop)  // (optional) we want the preview to fill the view
                .lensPosition(LensPositionSelectorsKt.front()) // (optional) we want front camera
                .logger(LoggersKt.loggers(
                        LoggersKt.logcat(),
                        LoggersKt.fileLogger(this)
                ))
                .cameraErrorCallback(new CameraErrorListener() {
                    @Override
                    public void onError(CameraException e) {
                        Toast.makeText(ActivityCameraCheck.this, e.toString(), Toast.LENGTH_LONG).show();
                    }
                })
                .build();
    }

    private void switchCameraOnClick() {
        View switchCameraView = findViewById(R.id.switchCamera);
        // Each lens is queried once here and cached in the fields. The switch button is shown, and
        // gets a click handler, only when a front lens exists.
        boolean isFrontAvaliable = fotoapparat.isAvailable(LensPositionSelectorsKt.front());
        this.isFrontAvaliable = fotoapparat.isAvailable(LensPositionSelectorsKt.front());
        this.isBackAvaliable = fotoapparat.isAvailable(LensPositionSelectorsKt.back());

        switchCameraView.setVisibility(
                isFrontAvaliable ? View.VISIBLE : View.GONE
        );

        if (isFrontAvaliable) {
            switchCameraOnClick(switchCameraView);
        }
    }

    private void switchCameraOnClick(View switchCameraView) {
        switchCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeCameraBack = !activeCameraBack;
                // Reuses the shared cameraConfiguration, so the resolution, focus, flash and fps
                // choices stay the same across lens changes.
                fotoapparat.switchTo(activeCameraBack ? LensPositionSelectorsKt.back() : LensPositionSelectorsKt.front(), cameraConfiguration);
            }
        });
    }

    private void toggleTorchOnSwitch() {
        SwitchCompat torchSwitch = (SwitchCompat) findViewById(R.id.torchSwitch);
        torchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flash is updated: torch while the switch is checked, off otherwise. The
                // rest of the running configuration is left as it is.
                fotoapparat.updateConfiguration(
                        UpdateConfiguration.builder()
                                .flash(
                                        isChecked ?
                                                FlashSelectorsKt.torch() :
                                                FlashSelectorsKt.off()
                                )
                                .build()
                );
            }
        });
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this is
     * non-null by the time the click handler or the delayed runnable passes it to switchTo. Each
     * firstAvailable list is tried in order: for focus, continuous picture focus, then auto, then
     * fixed; for flash, auto red-eye, auto, torch, then off. The frame processor ignores every
     * frame.
     */
    private CameraConfiguration cameraConfiguration = CameraConfiguration.builder()
            .photoResolution(AspectRatioSelectorsKt.standardRatio(
                    ResolutionSelectorsKt.highestResolution()))          // we want to have the biggest photo possible
            .focusMode(SelectorsKt.firstAvailable(              // (optional) use the first focus mode which is supported by device
                    FocusModeSelectorsKt.continuousFocusPicture(),
                    FocusModeSelectorsKt.autoFocus(),                        // in case if continuous focus is not available on device, auto focus will be used
                    FocusModeSelectorsKt.fixed()                             // if even auto focus is not available - fixed focus mode will be used
            ))
            .flash(SelectorsKt.firstAvailable(                  // (optional) similar to how it is done for focus mode, this time for flash
                    FlashSelectorsKt.autoRedEye(),
                    FlashSelectorsKt.autoFlash(),
                    FlashSelectorsKt.torch(),
                    FlashSelectorsKt.off()
            ))
            .previewFpsRange(PreviewFpsRangeSelectorsKt.highestFps())          // (optional) we want to have the highest possible FPS
            .sensorSensitivity(SensorSensitivitySelectorsKt.highestSensorSensitivity())
            .frameProcessor(new FrameProcessor() {
                @Override public void process(Frame frame) {}
            })
            .build();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run on top
        // of the result set here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResultOk();
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void setResultOk() {
        // Clears every pending callback first, so a delayed switch or a second report cannot run
        // after the result has been set.
        handler.removeCallbacksAndMessages(null);
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putBoolean("Front", isFrontAvaliable);
        bundle.putBoolean("Back", isBackAvaliable);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateUI() {
        createFotoapparat();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fotoapparat.stop();
    }

    @Override
    protected void onDestroy() {
        // Removes the delayed steps when the activity is destroyed some other way, so they never
        // act on a dead activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fotoapparat.start();
    }
}
