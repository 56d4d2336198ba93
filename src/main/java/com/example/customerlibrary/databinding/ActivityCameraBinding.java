package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCameraBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnFlashLight;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnGalley;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnShot;
    @NonNull
    public final io.fotoapparat.view.CameraView cameraView;
    @NonNull
    public final io.fotoapparat.view.FocusView focusView;
    @NonNull
    public final android.widget.LinearLayout llRect;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final android.widget.RelativeLayout rlRect;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvHintTitle;

    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView btnFlashLight
        , com.example.baselibrary.widget.FontTextView btnGalley
        , com.example.baselibrary.widget.FontTextView btnShot
        , io.fotoapparat.view.CameraView cameraView
        , io.fotoapparat.view.FocusView focusView
        , android.widget.LinearLayout llRect
        , com.example.baselibrary.widget.MytitleBar mytitle
        , android.widget.RelativeLayout rlRect
        , com.example.baselibrary.widget.FontTextView tvHintTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlashLight = btnFlashLight;
        this.btnGalley = btnGalley;
        this.btnShot = btnShot;
        this.cameraView = cameraView;
        this.focusView = focusView;
        this.llRect = llRect;
        this.mytitle = mytitle;
        this.rlRect = rlRect;
        this.tvHintTitle = tvHintTitle;
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_camera, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCameraBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.customerlibrary.R.layout.activity_camera, null, false, component);
    }
    public static ActivityCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCameraBinding)bind(component, view, com.example.customerlibrary.R.layout.activity_camera);
    }
}
