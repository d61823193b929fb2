/*
 * Wraps the views of the activity_main layout as final fields and holds four bindable click
 * listeners, with static factories that inflate or bind that layout into a binding object. Each
 * factory ends in a ViewDataBinding helper given R.layout.activity_main, which yields the concrete
 * subclass with every view field already filled. Callers then pass listeners through the abstract
 * setters, and the subclass attaches them to the date, reset and calculate views on its next
 * binding pass. The getters only return the stored listener fields, which stay null until a setter
 * runs.
 */
package com.solrolin.calculator.icalci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrolin.calculator.icalci.R;
import com.solrolin.calculator.icalci.utils.EditTextWithClearButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNewStockCancel;

  @NonNull
  public final TextView btNewStockDone;

  @NonNull
  public final Group compoundInterestGp;

  /**
   * Typed as a plain View rather than a Spinner, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View durationSpinner;

  @NonNull
  public final EditTextWithClearButton edInterestRate;

  @NonNull
  public final EditTextWithClearButton edPrincipalAmount;

  @NonNull
  public final RadioButton radioButtonCompoundInterest;

  @NonNull
  public final RadioButton radioButtonMonthly;

  @NonNull
  public final RadioButton radioButtonSimpleInterest;

  @NonNull
  public final RadioButton radioButtonYearly;

  @NonNull
  public final RadioGroup radioGroupInterestCalType;

  @NonNull
  public final RadioGroup radioGroupInterestType;

  /**
   * Both this field and tvResult are TextViews, and they are filled from separate binding slots.
   */
  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCompoundInterestType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompoundInterestType;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDateText;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPrincipalAmount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateText;

  /**
   * Attached by the subclass to both the from-date label and value views, so either one triggers
   * it.
   */
  @Bindable
  protected View.OnClickListener mOnFromDateClickListener;

  @Bindable
  protected View.OnClickListener mOnToDateClickListener;

  /**
   * Attached by the subclass to btNewStockCancel, despite that field's name.
   */
  @Bindable
  protected View.OnClickListener mOnResetClickListener;

  /**
   * Attached by the subclass to btNewStockDone.
   */
  @Bindable
  protected View.OnClickListener mOnCalculateClickListener;

  /**
   * The subclass casts every view out of its bindings array before calling this, so the parameters
   * must stay in this exact order; _localFieldCount is the number of observable fields the binding
   * watches.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNewStockCancel, TextView btNewStockDone, Group compoundInterestGp,
      View durationSpinner, EditTextWithClearButton edInterestRate,
      EditTextWithClearButton edPrincipalAmount, RadioButton radioButtonCompoundInterest,
      RadioButton radioButtonMonthly, RadioButton radioButtonSimpleInterest,
      RadioButton radioButtonYearly, RadioGroup radioGroupInterestCalType,
      RadioGroup radioGroupInterestType, TextView result, ScrollView scrollView,
      Spinner spCompoundInterestType, Toolbar toolbar, TextView tvCompoundInterestType,
      TextView tvFromDate, TextView tvFromDateText, TextView tvInterestRate,
      TextView tvPrincipalAmount, TextView tvResult, TextView tvToDate, TextView tvToDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNewStockCancel = btNewStockCancel;
    this.btNewStockDone = btNewStockDone;
    this.compoundInterestGp = compoundInterestGp;
    this.durationSpinner = durationSpinner;
    this.edInterestRate = edInterestRate;
    this.edPrincipalAmount = edPrincipalAmount;
    this.radioButtonCompoundInterest = radioButtonCompoundInterest;
    this.radioButtonMonthly = radioButtonMonthly;
    this.radioButtonSimpleInterest = radioButtonSimpleInterest;
    this.radioButtonYearly = radioButtonYearly;
    this.radioGroupInterestCalType = radioGroupInterestCalType;
    this.radioGroupInterestType = radioGroupInterestType;
    this.result = result;
    this.scrollView = scrollView;
    this.spCompoundInterestType = spCompoundInterestType;
    this.toolbar = toolbar;
    this.tvCompoundInterestType = tvCompoundInterestType;
    this.tvFromDate = tvFromDate;
    this.tvFromDateText = tvFromDateText;
    this.tvInterestRate = tvInterestRate;
    this.tvPrincipalAmount = tvPrincipalAmount;
    this.tvResult = tvResult;
    this.tvToDate = tvToDate;
    this.tvToDateText = tvToDateText;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so views receive
   * it only when the bindings next execute; passing null removes the view's listener on that pass.
   */
  public abstract void setOnFromDateClickListener(@Nullable OnClickListener onFromDateClickListener);

  @Nullable
  public OnClickListener getOnFromDateClickListener() {
    return mOnFromDateClickListener;
  }

  public abstract void setOnToDateClickListener(@Nullable OnClickListener onToDateClickListener);

  @Nullable
  public OnClickListener getOnToDateClickListener() {
    return mOnToDateClickListener;
  }

  public abstract void setOnResetClickListener(@Nullable OnClickListener onResetClickListener);

  @Nullable
  public OnClickListener getOnResetClickListener() {
    return mOnResetClickListener;
  }

  public abstract void setOnCalculateClickListener(@Nullable OnClickListener onCalculateClickListener);

  @Nullable
  public OnClickListener getOnCalculateClickListener() {
    return mOnCalculateClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is left
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding so it can reach binding adapters; the other overloads
    // pass the default component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns a general ViewDataBinding, which is cast here to this layout's
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
