/*
 * Binds a property insurance form layout to a PropertyMultiyearParam and one shared click
 * listener, and writes five string fields of the param into five FormOperationView rows. Setters
 * and observable change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters whose
 * bits are set, and then writes the views. The param is registered as observable slot 0, so a
 * field change on it arrives through onFieldChange and onChangeParam, which map each field id to
 * its own bit. Every text write is gated by a mask that also holds the param bit and the all bit,
 * so a new param or a full invalidation refreshes every row.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * Adds the dirty-flag state to the view fields held by ActivityPropertyInsuranceBinding; every
 * setter, change callback and executeBindings touches mDirtyFlags only inside synchronized(this).
 */
public class ActivityPropertyInsuranceBindingImpl extends ActivityPropertyInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding go into fixed slots of the bindings array:
        // mytitle at 7, tvTitles at 8 and tvStep at 9. The private constructor casts these slots
        // back, so changing an index here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 7);
        sViewsWithIds.put(R.id.tvTitles, 8);
        sViewsWithIds.put(R.id.tvStep, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPropertyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root LinearLayout at 0, the six bound views at 1 to 6 and the three
        // id-mapped views at 7 to 9; mapBindings walks the root view and fills the array before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single slot 0 that setParam
        // registers; the cast arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.MytitleBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset only on the views that take bound values, and on the root LinearLayout
        // below.
        this.foCity.setTag(null);
        this.foFlood.setTag(null);
        this.foOccupation.setTag(null);
        this.foProvince.setTag(null);
        this.foType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listener is attached and every row is
        // written even if no setter is ever called; with no param set, each row is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending bits are replaced by 0x80, which every mask in
        // executeBindings includes; this also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or change callback until the next executeBindings zeroes the flags.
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
        // Id 67 routes to setParam and 15 to setClickListener; an object of the wrong type for
        // either id throws ClassCastException at the cast, and any other id returns false with no
        // side effect.
        if (67 == variableId) {
            setParam((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Param) {
        // Registers the param in observable slot 0 before storing it, so later property changes on
        // that object reach onFieldChange with localFieldId 0.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // Bit 0x1 by itself refreshes all five text rows, because each text mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 triggers only the listener block under mask 0x82; the text rows are not
            // rewritten when only the listener changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false and the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Param, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as a new param; each
        // named id sets one bit, so only its own row is rewritten; an unknown id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // province
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // countryTown
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // buildingFunctions
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // constructionType
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // floodZone
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets new bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paramCountryTown = null;
        // Copies the fields to locals once, so the whole pass uses one param and one listener even
        // if a setter replaces them in the meantime.
        com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam param = mParam;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String paramFloodZone = null;
        java.lang.String paramBuildingFunctions = null;
        java.lang.String paramConstructionType = null;
        java.lang.String paramProvince = null;

        // 0xfd is every bit except 0x2, so a change to the listener alone calls no getters; with a
        // null param each string stays null.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Worked mask: 0x91 is 0x80 (all), 0x10 (buildingFunctions) and 0x01 (param). A
            // buildingFunctions change leaves dirty at 0x10, and 0x10 & 0x91 = 0x10, so only this
            // getter of the five runs.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (param != null) {
                        // read param.buildingFunctions
                        paramBuildingFunctions = param.getBuildingFunctions();
                    }
            }

            if ((dirtyFlags & 0x85L) != 0) {
                    if (param != null) {
                        // read param.province
                        paramProvince = param.getProvince();
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                    if (param != null) {
                        // read param.floodZone
                        paramFloodZone = param.getFloodZone();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {
                    if (param != null) {
                        // read param.countryTown
                        paramCountryTown = param.getCountryTown();
                    }
            }

            if ((dirtyFlags & 0xa1L) != 0) {
                    if (param != null) {
                        // read param.constructionType
                        paramConstructionType = param.getConstructionType();
                    }
            }
        }
        // 0x82 covers a listener change and a full invalidation. The same listener object goes to
        // all five rows and tvSubmit, so it has to tell them apart itself, for example by view id.
        if ((dirtyFlags & 0x82L) != 0) {

            this.foCity.setOnClickListener(clickListener);
            this.foFlood.setOnClickListener(clickListener);
            this.foOccupation.setOnClickListener(clickListener);
            this.foProvince.setOnClickListener(clickListener);
            this.foType.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Repeats the read mask above, so a row is written only in a pass where its value was
            // read; countryTown feeds foCity.
            com.example.baselibrary.widget.FormOperationView.setText(this.foCity, paramCountryTown);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.foFlood, paramFloodZone);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // foOccupation is fed from buildingFunctions, tied to it by mask 0x91.
            com.example.baselibrary.widget.FormOperationView.setText(this.foOccupation, paramBuildingFunctions);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.foProvince, paramProvince);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.foType, paramConstructionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: param
        0x2L: clickListener
        0x4L: param.province
        0x8L: param.countryTown
        0x10L: param.buildingFunctions
        0x20L: param.constructionType
        0x40L: param.floodZone
        0x80L: all
    */
}
