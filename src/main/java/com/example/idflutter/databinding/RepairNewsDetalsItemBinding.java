/*
 * Holds four views of repair_news_detals_item, two text views and two plain View segments, as
 * final fields that a list adapter sets for each row. The layout defines no variable. The
 * three-argument inflate and bind use the default binding component with this layout's id. The
 * one-argument inflate forwards to the three-argument form with no parent.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

/**
 * Typed holder for repair_news_detals_item: one step of a claim's repair progress, its time
 * (tvKey) and its news (tvValue), between the timeline segments above (viewTop) and below
 * (viewBottom).
 */
public abstract class RepairNewsDetalsItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * The parameter order differs from the subclass's slot order: viewTop is slot 1 and tvKey is
   * slot 3. The subclass's call must therefore follow this signature, not the id table.
   */
  protected RepairNewsDetalsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvKey, FontTextView tvValue, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static RepairNewsDetalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false when a RecyclerView attaches the row itself.
    return ViewDataBinding.<RepairNewsDetalsItemBinding>inflateInternal(inflater, R.layout.repair_news_detals_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairNewsDetalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static RepairNewsDetalsItemBinding bind(@NonNull View view) {
    // The lookup is keyed on repair_news_detals_item, so the view must be that layout's root.
    return (RepairNewsDetalsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.repair_news_detals_item);
  }
}
