/*
 * Concrete binding for activity_create_claim that fills nine FormOperationView fields from a
 * ClaimDetailsBean. mapBindings builds a 19-slot view array from the id table and the views'
 * layout tags, and the private constructor casts each slot into a parent field. setVariable routes
 * variable ids to the two bean setters; setDetailsBean marks bit 0x2 and requests a rebind;
 * executeBindings snapshots and clears the flags under the lock, reads nine strings from the bean
 * and pushes them through FormOperationView.setText. invalidateAll sets bit 0x4, so a full refresh
 * and a new details bean both pass the same 0x6 mask.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.CreateClaimBean;

public class ActivityCreateClaimBindingImpl extends ActivityCreateClaimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed, at slots 10 to 18; slots 1 to 9 hold the
        // FormOperationViews, which mapBindings locates by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitleBar, 10);
        sViewsWithIds.put(R.id.spvDamage, 11);
        sViewsWithIds.put(R.id.ftvNO, 12);
        sViewsWithIds.put(R.id.ftvYes, 13);
        sViewsWithIds.put(R.id.llPhotos, 14);
        sViewsWithIds.put(R.id.spvPhotoID, 15);
        sViewsWithIds.put(R.id.spvSIMID, 16);
        sViewsWithIds.put(R.id.spvSTNKID, 17);
        sViewsWithIds.put(R.id.mrlSubmit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateClaimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the tagged views at 1 to 9 and the id views at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateClaimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot of the field it fills, so the order differs from slot
        // order; for example fovReporterName is slot 1 while fovChronologyIncident, passed first,
        // is slot 6.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FormOperationView) bindings[6]
            , (com.example.baselibrary.widget.FormOperationView) bindings[8]
            , (com.example.baselibrary.widget.FormOperationView) bindings[7]
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[18]
            , (com.example.baselibrary.widget.MytitleBar) bindings[10]
            , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[11]
            , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[15]
            , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[16]
            , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[17]
            );
        // Clears the lookup tags that mapBindings read on slots 1 to 9.
        this.fovChronologyIncident.setTag(null);
        this.fovEstimateSurveyDate.setTag(null);
        this.fovEventDate.setTag(null);
        this.fovReporterEmail.setTag(null);
        this.fovReporterName.setTag(null);
        this.fovReporterTelphone.setTag(null);
        this.fovSelectCity.setTag(null);
        this.fovSelectProvince.setTag(null);
        this.fovSurveyLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask in executeBindings, so
                // invalidateAll re-pushes all nine texts even when no new bean was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 30 are the binding ids of claimBean and detailsBean; any other id leaves
        // variableSet false, which tells the caller the value was not consumed.
        if (19 == variableId) {
            setClaimBean((CreateClaimBean) variable);
        }
        else if (30 == variableId) {
            setDetailsBean((ClaimDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClaimBean(@Nullable CreateClaimBean ClaimBean) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mClaimBean = ClaimBean;
    }
    public void setDetailsBean(@Nullable ClaimDetailsBean DetailsBean) {
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x4 before the first bind, alongside the
            // details bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with id 30, then schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter that runs during
        // binding sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts null, so a null bean passes null to each setText call.
        java.lang.String detailsBeanEventDates = null;
        java.lang.String detailsBeanLocationIncidentText = null;
        java.lang.String detailsBeanReporterTelephone = null;
        java.lang.String detailsBeanChronologyIncident = null;
        java.lang.String detailsBeanLocationCityText = null;
        java.lang.String detailsBeanSurveyLocation = null;
        // Read once into a local so all nine getters use the same bean even if setDetailsBean runs
        // meanwhile.
        com.torbevan.fusepro.claim.bean.ClaimDetailsBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanEventSurveyDates = null;
        java.lang.String detailsBeanReporterName = null;
        java.lang.String detailsBeanReporterEmail = null;

        // Example: after setDetailsBean the flags are 0x2, and 0x2 & 0x6 is 0x2, so the bean is
        // read; with flags 0 both blocks are skipped and the views keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsBean != null) {
                    // read detailsBean.eventDates
                    detailsBeanEventDates = detailsBean.getEventDates();
                    // read detailsBean.locationIncidentText
                    detailsBeanLocationIncidentText = detailsBean.getLocationIncidentText();
                    // read detailsBean.reporterTelephone
                    detailsBeanReporterTelephone = detailsBean.getReporterTelephone();
                    // read detailsBean.chronologyIncident
                    detailsBeanChronologyIncident = detailsBean.getChronologyIncident();
                    // read detailsBean.locationCityText
                    detailsBeanLocationCityText = detailsBean.getLocationCityText();
                    // read detailsBean.surveyLocation
                    detailsBeanSurveyLocation = detailsBean.getSurveyLocation();
                    // read detailsBean.eventSurveyDates
                    detailsBeanEventSurveyDates = detailsBean.getEventSurveyDates();
                    // read detailsBean.reporterName
                    detailsBeanReporterName = detailsBean.getReporterName();
                    // read detailsBean.reporterEmail
                    detailsBeanReporterEmail = detailsBean.getReporterEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // FormOperationView.setText is a static adapter taking the view and its value; note
            // the pairings eventSurveyDates to fovEstimateSurveyDate and locationIncidentText to
            // fovSelectProvince.
            com.example.baselibrary.widget.FormOperationView.setText(this.fovChronologyIncident, detailsBeanChronologyIncident);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovEstimateSurveyDate, detailsBeanEventSurveyDates);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovEventDate, detailsBeanEventDates);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterEmail, detailsBeanReporterEmail);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterName, detailsBeanReporterName);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterTelphone, detailsBeanReporterTelephone);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSelectCity, detailsBeanLocationCityText);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSelectProvince, detailsBeanLocationIncidentText);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSurveyLocation, detailsBeanSurveyLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
