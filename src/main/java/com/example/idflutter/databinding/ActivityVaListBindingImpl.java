/*
 * Concrete binding for activity_va_list, which contains an included xrcv_datalist layout as a
 * child binding. The static tables place the root LinearLayout in slot 0, an inner LinearLayout
 * that hosts the include in slot 1, the included binding in slot 2 and the title bar in slot 3.
 * The constructor links xcv as a contained binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on xcv. Change reports
 * from xcv arrive at onFieldChange as local field 0 and set dirty flag 0x1.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public class ActivityVaListBindingImpl extends ActivityVaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 4 covers the root, the inner LinearLayout, the included binding and
        // the title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the view at slot 1, the include tagged xrcv_datalist is inflated from
        // R.layout.xrcv_datalist and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"xrcv_datalist"},
            new int[] {2},
            new int[] {R.layout.xrcv_datalist});
        // Only the title bar needs an id lookup; it goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange maps to xcv.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of xcv, so rebind requests from xcv are
        // forwarded here.
        setContainedBinding(this.xcv);
        setRootTag(root);
        // Runs last, after xcv is linked, so that invalidateAll can also invalidate xcv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both of them schedule work.
        xcv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in xcv counts as pending here even when this binding's own flags are clear.
        if (xcv.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Passes the same owner to xcv, so the included layout observes the same lifecycle as its
     * container.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        xcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is xcv; any other id returns false.
            case 0 :
                return onChangeXcv((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which covers all fields, sets flag 0x1 and reports the change as handled. A
     * specific property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeXcv(XrcvDatalistBinding Xcv, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs any pending bindings of xcv.
        executeBindingsOn(xcv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xcv
        flag 1 (0x2L): null
    flag mapping end*/
}
