/*
 * Declares the typed view handles for the activity_other_insurance layout and its two bindable
 * variables, clickListener and otherBean; the implementing class supplies the setters. Callers get
 * an instance through the static inflate or bind methods. Each overload without a component
 * forwards to its component-taking twin, passing DataBindingUtil's default component. Those twins
 * hand R.layout.activity_other_insurance to ViewDataBinding and cast the result to this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.OtherInsParam;

public abstract class ActivityOtherInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final FontEditText fetPicInsuredName;
    @NonNull
    public final FontEditText fetPicMeail;
    @NonNull
    public final FontEditText fetPicMobile;
    @NonNull
    public final FontEditText fetPicName;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final SelectPhotoView spvPic;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvFleetSendEmail;
    @NonNull
    public final FontTextView tvPhotoTitle;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Stored by the subclass setter and returned as is by getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The form's backing object. The subclass registers it for change notifications, reads its
     * fields into the edit texts and writes user edits back into it.
     */
    @Bindable
    protected OtherInsParam mOtherBean;

    /**
     * Receives views the subclass constructor has already located and keeps them in public final
     * fields, so each handle stays the same for the binding's lifetime.
     */
    protected ActivityOtherInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontEditText fetPicInsuredName, FontEditText fetPicMeail, FontEditText fetPicMobile
        , FontEditText fetPicName, MytitleBar mytitle, SelectPhotoView spvPic, TextView tvExplain
        , TextView tvFleetSendEmail, FontTextView tvPhotoTitle, TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetPicInsuredName = fetPicInsuredName;
        this.fetPicMeail = fetPicMeail;
        this.fetPicMobile = fetPicMobile;
        this.fetPicName = fetPicName;
        this.mytitle = mytitle;
        this.spvPic = spvPic;
        this.tvExplain = tvExplain;
        this.tvFleetSendEmail = tvFleetSendEmail;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvSubmit = tvSubmit;
    }
    /**
     * In the implementing class this setter only stores the value in mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The implementing class stores the value in mOtherBean, moves the change registration to it
     * and schedules a rebind.
     */
    public abstract void setOtherBean(@Nullable OtherInsParam otherBean);
    @Nullable
    public OtherInsParam getOtherBean() {
        return mOtherBean;
    }
    @NonNull
    public static ActivityOtherInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOtherInsuranceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout root gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOtherInsuranceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_insurance, null, false, component);
    }
    public static ActivityOtherInsuranceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_other_insurance, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOtherInsuranceBinding)bind(component, view, R.layout.activity_other_insurance);
    }
}
