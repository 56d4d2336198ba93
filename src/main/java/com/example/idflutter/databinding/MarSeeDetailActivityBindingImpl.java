/*
 * Concrete binding for the detail layout. A static table assigns slots 1 to 16 to the views that
 * have ids, mapBindings fills a seventeen-slot array from the root, and the constructor casts each
 * slot into the base constructor's alphabetical parameter order. mDirtyFlags, guarded by the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and schedules one, and
 * executeBindings only clears it. The model set through setViewMode or setVariable is stored but
 * not read by any binding step.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarSeeDetailActivityBindingImpl extends MarSeeDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the sixteen ids take slots 1 to 16 and
        // mapBindings is sized 17. Changing a number here also requires changing the matching cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTotal, 1);
        sViewsWithIds.put(R.id.sdvCmpicon, 2);
        sViewsWithIds.put(R.id.tvCmpname, 3);
        sViewsWithIds.put(R.id.tvProname, 4);
        sViewsWithIds.put(R.id.tvProprice, 5);
        sViewsWithIds.put(R.id.tvStartdate, 6);
        sViewsWithIds.put(R.id.tvEnddate, 7);
        sViewsWithIds.put(R.id.tv_tag_allyear, 8);
        sViewsWithIds.put(R.id.tvBasetotal, 9);
        sViewsWithIds.put(R.id.tvServicefee, 10);
        sViewsWithIds.put(R.id.tvAdminfee, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.tvSubtotal, 13);
        sViewsWithIds.put(R.id.ll_discount, 14);
        sViewsWithIds.put(R.id.nor_price_detail_tv_discountfee, 15);
        sViewsWithIds.put(R.id.tvBottomtotal, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarSeeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings looks up only the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MarSeeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters. For example, llDiscount is the
        // first argument but comes from slot 14, and tvTopTotal is the last argument but comes
        // from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call replaces the
        // all-bits-set value with 0x2L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against executeBindings, which clears the flags under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set initial value and
            // the 0x2L that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 88 is handled, and other ids return false. Passing an object that is
        // not a MarSeeDetailMode throws ClassCastException.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarSeeDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarSeeDetailMode ViewMode) {
        // Only the reference is stored. No flag changes and no rebind is requested, because
        // executeBindings does not read the model.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the sixteen views; the only effect is that hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
