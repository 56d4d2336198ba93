/*
 * Declares the typed view fields for the statistical_visits_fragment layout and the static ways to
 * get an instance. inflate builds the view tree from the layout and returns its binding, and bind
 * wraps a view already inflated from it. Both go through the data binding library with its default
 * component. That component creates the concrete subclass, which fills the eight final fields
 * through the protected constructor, so the fields are set once and never reassigned.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of statistical_visits_fragment: the period, the line chart of the last 30 days and the picked day's count. */
public abstract class StatisticalVisitsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitles;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvStartDate;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvEndDate;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lcContent;

  @NonNull
  public final android.widget.LinearLayout llStatistical;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvDate;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvVisits;

  /**
   * The subclass passes in the views it found by id in the inflated tree; _localFieldCount tells
   * the base class how many observable fields it must watch.
   */
  protected StatisticalVisitsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView ftvTitles, com.example.baselibrary.widget.FontTextView ftvStartDate, com.example.baselibrary.widget.FontTextView ftvEndDate, android.widget.LinearLayout llContent, com.github.mikephil.charting.charts.LineChart lcContent, android.widget.LinearLayout llStatistical, com.example.baselibrary.widget.FontTextView ftvDate, com.example.baselibrary.widget.FontTextView ftvVisits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ftvStartDate = ftvStartDate;
    this.ftvEndDate = ftvEndDate;
    this.llContent = llContent;
    this.lcContent = lcContent;
    this.llStatistical = llStatistical;
    this.ftvDate = ftvDate;
    this.ftvVisits = ftvVisits;
  }

  @NonNull
  public static StatisticalVisitsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached, for example when a fragment returns it from onCreateView.
    return ViewDataBinding.<StatisticalVisitsFragmentBinding>inflateInternal(inflater, R.layout.statistical_visits_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticalVisitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes have no container to be resolved against.
    return ViewDataBinding.<StatisticalVisitsFragmentBinding>inflateInternal(inflater, R.layout.statistical_visits_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatisticalVisitsFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from statistical_visits_fragment; the library looks the binding
    // class up by that layout id, which is why the cast holds.
    return (StatisticalVisitsFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.statistical_visits_fragment);
  }
}
