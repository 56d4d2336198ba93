/*
 * Declares the binding type for the question list item layout, exposing its question text view and
 * nested RecyclerView as fields fixed at construction. Every static inflate and bind method
 * resolves to the rop_question_list_item layout resource. The inflate forms create a new view tree
 * and the bind forms attach to a view already inflated from that layout. The overloads without a
 * component argument fill in the default binding component.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;

public abstract class RopQuestionListItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvQuestion;
    /**
     * Subclasses pass the views already found in the inflated tree; _localFieldCount sizes the
     * superclass's tracking of observable fields.
     */
    protected RopQuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.example.baselibrary.widget.FontTextView tvQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static RopQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RopQuestionListItemBinding)inflateInternal(inflater, R.layout.rop_question_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RopQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and takes no layout
        // params from a container.
        return (RopQuestionListItemBinding)inflateInternal(inflater, R.layout.rop_question_list_item, null, false, bindingComponent);
    }
    public static RopQuestionListItemBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopQuestionListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RopQuestionListItemBinding)bind(bindingComponent, view, R.layout.rop_question_list_item);
    }
}
