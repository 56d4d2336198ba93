/*
 * Concrete binding for login_new_activity: it finds the 39 id-tagged views under a
 * NestedScrollView root in one pass and hands them to LoginNewActivityBinding's constructor. No
 * binding variables or observable fields exist, so the class keeps only a dirty flag, which
 * construction and invalidateAll set and executeBindings clears. hasPendingBindings is therefore
 * true from construction until the first executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class LoginNewActivityBindingImpl extends LoginNewActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 through 39. Slot 0 is reserved for the root, which is why
        // the array size below is 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.title_im_left, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.rgLanguage, 4);
        sViewsWithIds.put(R.id.ll_en, 5);
        sViewsWithIds.put(R.id.rbEn, 6);
        sViewsWithIds.put(R.id.ll_id, 7);
        sViewsWithIds.put(R.id.rbIn, 8);
        sViewsWithIds.put(R.id.llBody, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvSetNewPwdHint, 11);
        sViewsWithIds.put(R.id.rlPhone, 12);
        sViewsWithIds.put(R.id.tvAreaCode, 13);
        sViewsWithIds.put(R.id.edMobile, 14);
        sViewsWithIds.put(R.id.ivClearMobile, 15);
        sViewsWithIds.put(R.id.viewLineMobile, 16);
        sViewsWithIds.put(R.id.tvMobileErrorHint, 17);
        sViewsWithIds.put(R.id.rlPwd, 18);
        sViewsWithIds.put(R.id.edPwd, 19);
        sViewsWithIds.put(R.id.toggleButton, 20);
        sViewsWithIds.put(R.id.btnTimeSend, 21);
        sViewsWithIds.put(R.id.viewLinePwd, 22);
        sViewsWithIds.put(R.id.tvPwdErrorHint, 23);
        sViewsWithIds.put(R.id.rlRetypePwd, 24);
        sViewsWithIds.put(R.id.edRetypePwd, 25);
        sViewsWithIds.put(R.id.retypeToggleButton, 26);
        sViewsWithIds.put(R.id.viewLineRetypePwd, 27);
        sViewsWithIds.put(R.id.tvRetypePwdErrorHint, 28);
        sViewsWithIds.put(R.id.tvFogotPwd, 29);
        sViewsWithIds.put(R.id.btnLogin, 30);
        sViewsWithIds.put(R.id.rlOtherMethods, 31);
        sViewsWithIds.put(R.id.ftvOthers, 32);
        sViewsWithIds.put(R.id.tvEmail, 33);
        sViewsWithIds.put(R.id.tvKtp, 34);
        sViewsWithIds.put(R.id.tvTerms, 35);
        sViewsWithIds.put(R.id.rlHelp, 36);
        sViewsWithIds.put(R.id.ivHelp, 37);
        sViewsWithIds.put(R.id.tvNeedHelp, 38);
        sViewsWithIds.put(R.id.imgRight, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public LoginNewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree, placing each view whose id is in sViewsWithIds at
        // its slot and the root at 0. Any id absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LoginNewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot recorded for that id, in the parent's parameter order. btnLogin
        // was mapped to 30, so bindings[30] comes first, then btnTimeSend from 21 and edMobile
        // from 14. A wrong slot fails with ClassCastException if the types differ, or silently
        // swaps views if they match.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[30]
            , (com.example.ktbaselibrary.widget.button.CountDownButton) bindings[21]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontEditText) bindings[19]
            , (com.example.baselibrary.widget.FontEditText) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ToggleButton) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            );
        // The root occupies slot 0 and is cast to NestedScrollView, so the layout's outermost
        // element must be that type.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // After its tag is cleared, setRootTag attaches this binding to the root view so the
        // binding can be recovered from it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, even though there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable or field can be dirty on its own. The
                // initial all-ones value is overwritten here during construction.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so none is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
