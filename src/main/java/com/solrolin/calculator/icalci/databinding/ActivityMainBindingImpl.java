/*
 * Concrete binding for activity_main that locates the layout's views by index, stores four click
 * listeners and applies them to their views in executeBindings. Bits in mDirtyFlags record which
 * listeners changed: each setter ORs in its bit and requests a rebind, and invalidateAll sets
 * 0x10, which is part of every mask and so forces all four updates. The constructor maps the
 * views, clears tags on eight of them, tags the root and invalidates, so the first pass pushes all
 * listeners, null included. executeBindings takes and clears the flags under the object lock, then
 * calls setOnClickListener only on views whose bit is set.
 */
package com.solrolin.calculator.icalci.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrolin.calculator.icalci.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because the layout pulls in no included layouts.
        sIncludes = null;
        // Maps view ids to slots 8 through 25 of the bindings array; slots 0 to 7 are absent here
        // and are the views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.durationSpinner, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.radio_group_interest_type, 11);
        sViewsWithIds.put(R.id.radio_button_simple_interest, 12);
        sViewsWithIds.put(R.id.radio_button_compound_interest, 13);
        sViewsWithIds.put(R.id.tv_compound_interest_type, 14);
        sViewsWithIds.put(R.id.sp_compound_interest_type, 15);
        sViewsWithIds.put(R.id.radio_group_interest_cal_type, 16);
        sViewsWithIds.put(R.id.radio_button_monthly, 17);
        sViewsWithIds.put(R.id.radio_button_yearly, 18);
        sViewsWithIds.put(R.id.tv_principal_amount, 19);
        sViewsWithIds.put(R.id.ed_principal_amount, 20);
        sViewsWithIds.put(R.id.tv_interest_rate, 21);
        sViewsWithIds.put(R.id.ed_interest_rate, 22);
        sViewsWithIds.put(R.id.tv_result, 23);
        sViewsWithIds.put(R.id.result, 24);
        sViewsWithIds.put(R.id.compound_interest_gp, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are watched. Slot numbers follow the superclass parameter order, so tvFromDate
        // takes slot 3 while tvFromDateText takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.view.View) bindings[8]
            , (com.solrolin.calculator.icalci.utils.EditTextWithClearButton) bindings[22]
            , (com.solrolin.calculator.icalci.utils.EditTextWithClearButton) bindings[20]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.Spinner) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These eight views are the ones located through slots 0 to 7, and their tags are set to
        // null once mapping is done.
        this.btNewStockCancel.setTag(null);
        this.btNewStockDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvFromDateText.setTag(null);
        this.tvToDate.setTag(null);
        this.tvToDateText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this call nothing would be scheduled, and no view would receive a listener until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x10 appears in every mask in executeBindings:
                // 0x10 & 0x12 is 0x10, so all four branches still run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binding variable ids 1 to 4 map to calculate, reset, from-date and to-date; any other id
     * returns false, and a non-listener value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnFromDateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setOnResetClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setOnToDateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setOnCalculateClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit order differs from the variable ids: from-date is bit 0x1 but property id 3, reset
     * is 0x2 with id 2, to-date is 0x4 with id 4 and calculate is 0x8 with id 1.
     */
    public void setOnFromDateClickListener(@Nullable android.view.View.OnClickListener OnFromDateClickListener) {
        this.mOnFromDateClickListener = OnFromDateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property with the same id that setVariable uses for this
        // listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnResetClickListener(@Nullable android.view.View.OnClickListener OnResetClickListener) {
        this.mOnResetClickListener = OnResetClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnToDateClickListener(@Nullable android.view.View.OnClickListener OnToDateClickListener) {
        this.mOnToDateClickListener = OnToDateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnCalculateClickListener(@Nullable android.view.View.OnClickListener OnCalculateClickListener) {
        this.mOnCalculateClickListener = OnCalculateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means a setter that runs during this
        // pass sets a new bit for the next pass and loses nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onFromDateClickListener = mOnFromDateClickListener;
        android.view.View.OnClickListener onResetClickListener = mOnResetClickListener;
        android.view.View.OnClickListener onToDateClickListener = mOnToDateClickListener;
        android.view.View.OnClickListener onCalculateClickListener = mOnCalculateClickListener;

        // Example: after only setOnResetClickListener, the flags are 0x2; 0x2 & 0x12 is nonzero
        // while the other three masks give 0, so only the cancel view is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btNewStockCancel.setOnClickListener(onResetClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btNewStockDone.setOnClickListener(onCalculateClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvFromDate.setOnClickListener(onFromDateClickListener);
            this.tvFromDateText.setOnClickListener(onFromDateClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvToDate.setOnClickListener(onToDateClickListener);
            this.tvToDateText.setOnClickListener(onToDateClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onFromDateClickListener
        flag 1 (0x2L): onResetClickListener
        flag 2 (0x4L): onToDateClickListener
        flag 3 (0x8L): onCalculateClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
