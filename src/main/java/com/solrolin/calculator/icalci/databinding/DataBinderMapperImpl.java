/*
 * Chooses the binding class for an inflated layout: for activity_main it builds
 * ActivityMainBindingImpl from the component and root view, but only when the root carries the
 * expected tag. Any other layout id returns null.
 */
package com.solrolin.calculator.icalci.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolin.calculator.icalci.R;

/**
 * The app's mapping from layout to binding class, as data binding's generator writes it; listed in
 * META-INF/services/androidx.databinding.DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            Object tag = view.getTag();
            // ViewDataBinding.mapBindings reads the number after the last underscore as the root's
            // slot, here 0. Any other tag, including none, is rejected rather than bound.
            if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return null;
    }
}
