/*
 * Binds the activity_logoutregister layout. The constructor maps the view tree into a 31-slot
 * array, passes thirty views to the parent and keeps the root LinearLayout itself. The only
 * variable is the click handler: setClickview stores it, sets dirty bit 0x1 and requests a rebind.
 * The later executeBindings pass copies the handler into a reusable OnClickListenerImpl and
 * attaches it to btnNext. The dirty bits are shared between the caller's thread and the binding
 * pass, so every read or write of mDirtyFlags happens under the instance lock.
 */
package com.dortevel.uavproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.dortevel.uavproject.mvp.ui.activity.LogoutRegisterActivity;

public class ActivityLogoutregisterBindingImpl extends ActivityLogoutregisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 30 are found by view id. Slot 0 (the root) and slot 1 (btnNext) are absent
        // from this map, so mapBindings locates them through their binding tags instead.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.llcplb, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_reason, 5);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.etReason, 6);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_registration_mark, 7);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_sccsmc, 8);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zxRadioXlh, 9);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zxRadioSbm, 10);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zxLlSbm, 11);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zxWysbm, 12);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zxLlXlh, 13);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_cpxlh, 14);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_cpxh, 15);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_cplx, 16);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.llPersonal, 17);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.personName, 18);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.llselect, 19);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.zjlx, 20);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.psersonId, 21);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.personEmail, 22);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.personMobile, 23);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.llUnit, 24);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_company_name, 25);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_credit_code, 26);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_unit_type, 27);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_contact_person, 28);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.tv_unit_phone, 29);
        sViewsWithIds.put(com.dortevel.uavproject.R.id.cbAgree, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickviewBtnNestAndroidViewViewOnClickListener;

    public ActivityLogoutregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: one slot for the root plus thirty child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[30]
            , (com.dortevel.commonsdk.view.MyEdiText) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortevel.commonsdk.view.MyEdiText) bindings[22]
            , (com.dortevel.commonsdk.view.MyEdiText) bindings[23]
            , (com.dortevel.commonsdk.view.MyEdiText) bindings[18]
            , (com.dortevel.commonsdk.view.MyEdiText) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Only btnNext and the root have their tags cleared; views listed in sViewsWithIds keep
        // theirs.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the listener code even if no handler has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and the 0x3 mask that executeBindings tests
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending work, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of Clickview
        if (1 == variableId) {
            setClickview((LogoutRegisterActivity.OnClickView) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickview(@Nullable LogoutRegisterActivity.OnClickView Clickview) {
        this.mClickview = Clickview;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags in one locked step.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is scheduled; the listener itself
        // changes only in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setClickview that
            // arrives during this pass therefore sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutRegisterActivity.OnClickView clickview = mClickview;
        OnClickListenerImpl clickviewBtnNestAndroidViewViewOnClickListener = null;

        // Example: after setClickview(h) the flags are 0x1, so 0x1 & 0x3 is nonzero and h is
        // wrapped. After only invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickview != null) {
                    // read Clickview.btnNest(android.view.View)
                    if (mClickviewBtnNestAndroidViewViewOnClickListener == null) {
                        // Created lazily and then reused, so rebinding with a new handler swaps
                        // its target without allocating another listener.
                        mClickviewBtnNestAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickviewBtnNestAndroidViewViewOnClickListener = mClickviewBtnNestAndroidViewViewOnClickListener.setValue(clickview);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local stays null, so this call removes any listener
            // previously set on btnNext.
            this.btnNext.setOnClickListener(clickviewBtnNestAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LogoutRegisterActivity.OnClickView value;
        /**
         * Returns null for a null value so the caller attaches no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(LogoutRegisterActivity.OnClickView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's btnNest. The listener is attached only
            // after setValue has received a non-null handler.
            this.value.btnNest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Clickview
        flag 1 (0x2L): null
    flag mapping end*/
}
