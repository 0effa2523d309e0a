/*
 * Base binding for the level_of_detail_item layout. It carries one bindable LevelDataEntity in
 * mData, whose fields the concrete subclass writes into the item's text views. Callers get an
 * instance from an inflate or bind factory and then call setData; getData returns whatever was
 * last set. No child views are exposed as fields, so every view update goes through the data
 * variable.
 */
package com.dortevel.uavproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevel.uavproject.R;
import com.dortevel.uavproject.entity.LevelDataEntity;

public abstract class LevelOfDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected LevelDataEntity mData;

  /**
   * Passes no views, only the local field count, because the layout exposes none as public fields.
   */
  protected LevelOfDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LevelDataEntity Data);

  @Nullable
  public LevelDataEntity getData() {
    // Returns the stored entity without reading its fields; it is null until setData is called.
    return mData;
  }

  @NonNull
  public static LevelOfDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelOfDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelOfDetailItemBinding>inflateInternal(inflater, R.layout.level_of_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LevelOfDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelOfDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<LevelOfDetailItemBinding>inflateInternal(inflater, R.layout.level_of_detail_item, null, false, component);
  }

  public static LevelOfDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelOfDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LevelOfDetailItemBinding)bind(component, view, R.layout.level_of_detail_item);
  }
}
