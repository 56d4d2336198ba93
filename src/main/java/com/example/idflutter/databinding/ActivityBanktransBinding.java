/*
 * Declares the view references and the view-model slot for the bank-transfer layout
 * R.layout.activity_banktrans, plus static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, so the object returned is the concrete subclass the runtime creates, and
 * that subclass supplies setViewModel and the update logic. The constructor fills the final view
 * fields once, and they never change afterwards.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.BankTransViewModel;

public abstract class ActivityBanktransBinding extends ViewDataBinding {
    /**
     * Only banktransLlAddbank, myRecycle and withdrawTvSaldoBonus are driven by the subclass (two
     * visibilities and one text); the other fields are handles for the activity to use directly.
     */
    @NonNull
    public final FontButton banktransBtnProses;

    @NonNull
    public final FontEditText banktransEdAmount;

    @NonNull
    public final FontEditText banktransEdPassword;

    @NonNull
    public final LinearLayout banktransLlAddbank;

    @NonNull
    public final LinearLayout banktransLlChoosebank;

    @NonNull
    public final FontTextView banktransTvBankname;

    @NonNull
    public final CardView cvBank;

    @NonNull
    public final FontTextView fusePoints;

    @NonNull
    public final RecyclerView myRecycle;

    @NonNull
    public final RecyclerView rvNotes;

    @NonNull
    public final FontTextView tvContactFuse;

    @NonNull
    public final FontTextView tvGoExchange;

    @NonNull
    public final FontTextView withdrawTvSaldoBonus;

    @Bindable
    protected BankTransViewModel mViewModel;

    protected ActivityBanktransBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontButton banktransBtnProses, FontEditText banktransEdAmount,
        FontEditText banktransEdPassword, LinearLayout banktransLlAddbank,
        LinearLayout banktransLlChoosebank, FontTextView banktransTvBankname, CardView cvBank,
        FontTextView fusePoints, RecyclerView myRecycle, RecyclerView rvNotes,
        FontTextView tvContactFuse, FontTextView tvGoExchange, FontTextView withdrawTvSaldoBonus) {
        // _localFieldCount is how many observables the subclass may register;
        // ActivityBanktransBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.banktransBtnProses = banktransBtnProses;
        this.banktransEdAmount = banktransEdAmount;
        this.banktransEdPassword = banktransEdPassword;
        this.banktransLlAddbank = banktransLlAddbank;
        this.banktransLlChoosebank = banktransLlChoosebank;
        this.banktransTvBankname = banktransTvBankname;
        this.cvBank = cvBank;
        this.fusePoints = fusePoints;
        this.myRecycle = myRecycle;
        this.rvNotes = rvNotes;
        this.tvContactFuse = tvContactFuse;
        this.tvGoExchange = tvGoExchange;
        this.withdrawTvSaldoBonus = withdrawTvSaldoBonus;
    }

    @Nullable
    public BankTransViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BankTransViewModel viewModel);

    @NonNull
    public static ActivityBanktransBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the component registered with DataBindingUtil as the default, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBanktransBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaches it only when attachToRoot is true, and returns
        // the binding the runtime created for it.
        return ViewDataBinding.<ActivityBanktransBinding>inflateInternal(inflater, R.layout.activity_banktrans, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBanktransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBanktransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout parameters are not resolved against any
        // parent.
        return ViewDataBinding.<ActivityBanktransBinding>inflateInternal(inflater, R.layout.activity_banktrans, null, false, component);
    }
    public static ActivityBanktransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBanktransBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the runtime for this layout's binding on the given view, so the view is expected to
        // come from activity_banktrans.
        return (ActivityBanktransBinding)bind(component, view, R.layout.activity_banktrans);
    }
}
