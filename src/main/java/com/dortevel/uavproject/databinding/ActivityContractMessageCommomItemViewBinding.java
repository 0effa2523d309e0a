/*
 * Exposes the title text view and the divider view of the
 * activity_contract_message_commom_item_view layout as public fields, and provides static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every factory passes the data binding library this one layout id. The overloads without a
 * component argument pass the library's default component. Callers read tvTitle and vLine directly
 * after creation, and the layout has no bindable variables.
 */
package com.dortevel.uavproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevel.uavproject.R;

public abstract class ActivityContractMessageCommomItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores views that the concrete subclass has already located; both must be non-null, as their
   * annotations require.
   */
  protected ActivityContractMessageCommomItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityContractMessageCommomItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractMessageCommomItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractMessageCommomItemViewBinding>inflateInternal(inflater, R.layout.activity_contract_message_commom_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractMessageCommomItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractMessageCommomItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractMessageCommomItemViewBinding>inflateInternal(inflater, R.layout.activity_contract_message_commom_item_view, null, false, component);
  }

  public static ActivityContractMessageCommomItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractMessageCommomItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from this same layout.
    return (ActivityContractMessageCommomItemViewBinding)bind(component, view, R.layout.activity_contract_message_commom_item_view);
  }
}
