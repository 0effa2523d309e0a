/*
 * Holds typed references to thirty views of the activity_logoutregister layout, plus one bindable
 * variable, mClickview, whose handler the concrete subclass wires to btnNext. Static factories
 * inflate that layout or bind to an existing tree, and each goes through the data binding library,
 * using the default component unless one is given. The constructor only copies references. The
 * subclass resolves each view from its index in the mapped array and passes the views in
 * declaration order.
 */
package com.dortevel.uavproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevel.commonsdk.view.MyEdiText;
import com.dortevel.uavproject.R;
import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity;

public abstract class ActivityLogoutregisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MyEdiText etReason;

  @NonNull
  public final LinearLayout llPersonal;

  /**
   * Unlike the other containers, this one is a LinearLayoutCompat, which matches the type the
   * subclass casts slot 24 to.
   */
  @NonNull
  public final LinearLayoutCompat llUnit;

  @NonNull
  public final LinearLayout llcplb;

  @NonNull
  public final LinearLayout llselect;

  @NonNull
  public final MyEdiText personEmail;

  @NonNull
  public final MyEdiText personMobile;

  @NonNull
  public final MyEdiText personName;

  @NonNull
  public final MyEdiText psersonId;

  @NonNull
  public final TextView time;

  /**
   * Declared as a plain View, so callers must cast it before using anything more specific.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvCplx;

  @NonNull
  public final TextView tvCpxh;

  @NonNull
  public final TextView tvCpxlh;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRegistrationMark;

  @NonNull
  public final TextView tvSccsmc;

  @NonNull
  public final TextView tvUnitPhone;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView zjlx;

  @NonNull
  public final LinearLayout zxLlSbm;

  @NonNull
  public final LinearLayout zxLlXlh;

  @NonNull
  public final RadioButton zxRadioSbm;

  @NonNull
  public final RadioButton zxRadioXlh;

  @NonNull
  public final TextView zxWysbm;

  /**
   * Holds the last handler passed to setClickview. It is null until one is set, and while it is
   * null the subclass leaves btnNext with no click listener.
   */
  @Bindable
  protected LogoutRegisterActivity.OnClickView mClickview;

  /**
   * Arguments arrive in declaration order, and the subclass's constructor call must match them
   * position by position. Swapping two arguments of the same type still compiles but points the
   * fields at the wrong views.
   */
  protected ActivityLogoutregisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CheckBox cbAgree, MyEdiText etReason,
      LinearLayout llPersonal, LinearLayoutCompat llUnit, LinearLayout llcplb,
      LinearLayout llselect, MyEdiText personEmail, MyEdiText personMobile, MyEdiText personName,
      MyEdiText psersonId, TextView time, View title, TextView tvCompanyName,
      TextView tvContactPerson, TextView tvCplx, TextView tvCpxh, TextView tvCpxlh,
      TextView tvCreditCode, TextView tvReason, TextView tvRegistrationMark, TextView tvSccsmc,
      TextView tvUnitPhone, TextView tvUnitType, TextView zjlx, LinearLayout zxLlSbm,
      LinearLayout zxLlXlh, RadioButton zxRadioSbm, RadioButton zxRadioXlh, TextView zxWysbm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbAgree = cbAgree;
    this.etReason = etReason;
    this.llPersonal = llPersonal;
    this.llUnit = llUnit;
    this.llcplb = llcplb;
    this.llselect = llselect;
    this.personEmail = personEmail;
    this.personMobile = personMobile;
    this.personName = personName;
    this.psersonId = psersonId;
    this.time = time;
    this.title = title;
    this.tvCompanyName = tvCompanyName;
    this.tvContactPerson = tvContactPerson;
    this.tvCplx = tvCplx;
    this.tvCpxh = tvCpxh;
    this.tvCpxlh = tvCpxlh;
    this.tvCreditCode = tvCreditCode;
    this.tvReason = tvReason;
    this.tvRegistrationMark = tvRegistrationMark;
    this.tvSccsmc = tvSccsmc;
    this.tvUnitPhone = tvUnitPhone;
    this.tvUnitType = tvUnitType;
    this.zjlx = zjlx;
    this.zxLlSbm = zxLlSbm;
    this.zxLlXlh = zxLlXlh;
    this.zxRadioSbm = zxRadioSbm;
    this.zxRadioXlh = zxRadioXlh;
    this.zxWysbm = zxWysbm;
  }

  /**
   * The concrete subclass implements this: it stores the handler and schedules a rebind, which
   * updates btnNext's listener.
   */
  public abstract void setClickview(@Nullable LogoutRegisterActivity.OnClickView Clickview);

  @Nullable
  public LogoutRegisterActivity.OnClickView getClickview() {
    // Returns the stored handler directly; it neither triggers nor waits for a rebind.
    return mClickview;
  }

  @NonNull
  public static ActivityLogoutregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component. root may be null, and attachToRoot decides
    // whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutregisterBinding>inflateInternal(inflater, R.layout.activity_logoutregister, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutregisterBinding>inflateInternal(inflater, R.layout.activity_logoutregister, null, false, component);
  }

  public static ActivityLogoutregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutregisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree inflated from activity_logoutregister.
    return (ActivityLogoutregisterBinding)bind(component, view, R.layout.activity_logoutregister);
  }
}
