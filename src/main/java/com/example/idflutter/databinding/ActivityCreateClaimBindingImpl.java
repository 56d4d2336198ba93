/*
 * Concrete binding for the create-claim layout. It finds nine FormOperationView fields through
 * layout tags and nine other views by id, then keeps the form fields in step with the
 * ClaimDetailsBean variable. Setting the details bean stores it, raises dirty bit 0x2, notifies
 * listeners and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and
 * clears the flags under a lock, reads nine string properties from the bean when either bit is
 * set, and writes them into the form views. The CreateClaimBean variable is only stored.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityCreateClaimBindingImpl extends ActivityCreateClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 18 are views found by id. Slots 1 to 9 are absent because they are the
        // tagged form views, and slot 0 is the root.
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

    public ActivityCreateClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, nine tagged form views and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's slot, and the arguments are not in slot order:
        // fovReporterName comes from slot 1, fovReporterEmail from slot 2 and
        // fovChronologyIncident from slot 6.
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
        // These views are missing from sViewsWithIds, so mapBindings found them through their
        // tags; the tags are cleared once mapping is done.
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
        // Schedules the first rebind. With bit 0x4 set, executeBindings passes null to every form
        // view at this point, because no details bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, distinct from the 0x2 used by setDetailsBean;
                // both fall inside the 0x6 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because mDirtyFlags is a long, whose unsynchronized access is
            // not guaranteed atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: claimBean, 25: detailsBean
        if (14 == variableId) {
            // A value of another type makes this cast throw ClassCastException, while null passes
            // through and clears the variable.
            setClaimBean((com.torbevan.fusepro.claim.bean.CreateClaimBean) variable);
        }
        else if (25 == variableId) {
            setDetailsBean((com.torbevan.fusepro.claim.bean.ClaimDetailsBean) variable);
        }
        else {
            // An unrecognised id returns false, telling the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClaimBean(@Nullable com.torbevan.fusepro.claim.bean.CreateClaimBean ClaimBean) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // do not change on this call.
        this.mClaimBean = ClaimBean;
    }
    public void setDetailsBean(@Nullable com.torbevan.fusepro.claim.bean.ClaimDetailsBean DetailsBean) {
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            // Bit 0x2 records that the details bean changed. The OR keeps any bit already pending,
            // such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 25, then schedules executeBindings for the new values.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0, so nothing is
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means that a change arriving during this
            // pass sets a fresh bit and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all nine values come from the same bean even if the field is
        // replaced during the pass.
        com.torbevan.fusepro.claim.bean.ClaimDetailsBean detailsBean = mDetailsBean;
        java.lang.String eventSurveyDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventSurveyDates = null;
        java.lang.String locationIncidentTextDetailsBean = null;
        java.lang.String reporterTelephoneDetailsBean = null;
        java.lang.String eventDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventDates = null;
        java.lang.String chronologyIncidentDetailsBean = null;
        java.lang.String reporterEmailDetailsBean = null;
        java.lang.String locationCityTextDetailsBean = null;
        java.lang.String surveyLocationDetailsBean = null;
        java.lang.String reporterNameDetailsBean = null;

        // Mask 0x6 covers 0x2 (details bean set) and 0x4 (invalidateAll). For example, after
        // setDetailsBean alone dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every string stays null, and null is what each form view then
                // receives.
                if (detailsBean != null) {
                    // read detailsBean.eventSurveyDates
                    eventSurveyDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventSurveyDates = detailsBean.getEventSurveyDates();
                    // read detailsBean.locationIncidentText
                    locationIncidentTextDetailsBean = detailsBean.getLocationIncidentText();
                    // read detailsBean.reporterTelephone
                    reporterTelephoneDetailsBean = detailsBean.getReporterTelephone();
                    // read detailsBean.eventDates
                    eventDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventDates = detailsBean.getEventDates();
                    // read detailsBean.chronologyIncident
                    chronologyIncidentDetailsBean = detailsBean.getChronologyIncident();
                    // read detailsBean.reporterEmail
                    reporterEmailDetailsBean = detailsBean.getReporterEmail();
                    // read detailsBean.locationCityText
                    locationCityTextDetailsBean = detailsBean.getLocationCityText();
                    // read detailsBean.surveyLocation
                    surveyLocationDetailsBean = detailsBean.getSurveyLocation();
                    // read detailsBean.reporterName
                    reporterNameDetailsBean = detailsBean.getReporterName();
                }
        }
        // Uses the same mask as the read step, so views are written only in a pass that has just
        // read the values.
        if ((dirtyFlags & 0x6L) != 0) {

            // Note the pairing of views and bean properties: fovEstimateSurveyDate gets
            // eventSurveyDates, fovSelectProvince gets locationIncidentText and fovSelectCity gets
            // locationCityText.
            com.example.baselibrary.widget.FormOperationView.setText(this.fovChronologyIncident, chronologyIncidentDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovEstimateSurveyDate, eventSurveyDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventSurveyDates);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovEventDate, eventDatesDetailsBeanJavaLangStringDetailsBeanNullDetailsBeanEventDates);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterEmail, reporterEmailDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterName, reporterNameDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovReporterTelphone, reporterTelephoneDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSelectCity, locationCityTextDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSelectProvince, locationIncidentTextDetailsBean);
            com.example.baselibrary.widget.FormOperationView.setText(this.fovSurveyLocation, surveyLocationDetailsBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
