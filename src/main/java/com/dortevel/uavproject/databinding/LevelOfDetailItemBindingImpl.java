/*
 * Copies four string fields of a LevelDataEntity into the four TextViews of the
 * level_of_detail_item layout. mapBindings fills a five-slot array using only binding tags, since
 * there is no id map. The root LinearLayoutCompat sits at slot 0 and the text views at slots 1 to
 * 4. setData stores the entity and sets dirty bit 0x1, and invalidateAll sets 0x2. Either bit
 * makes executeBindings read the entity again and push its jcrq, sjlb, qzlx and ksy values into
 * slots 1, 2, 3 and 4 respectively.
 */
package com.dortevel.uavproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevel.uavproject.entity.LevelDataEntity;

public class LevelOfDetailItemBindingImpl extends LevelOfDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is located by its binding tag and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LevelOfDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LevelOfDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each mapped view's tag is cleared after lookup, and setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the four texts are set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of data
        if (2 == variableId) {
            setData((LevelDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LevelDataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Done under the lock so the bit is not lost if executeBindings is clearing the flags
            // at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 is the data variable, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags zeroed together, so a setData during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataKsyEtceteraData = null;
        java.lang.String dataSjlb = null;
        java.lang.String dataQzlx = null;
        LevelDataEntity data = mData;
        java.lang.String dataJcrq = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves all four strings null.
                if (data != null) {
                    // read data.ksy
                    dataKsyEtceteraData = data.getKsy();
                    // read data.sjlb
                    dataSjlb = data.getSjlb();
                    // read data.qzlx
                    dataQzlx = data.getQzlx();
                    // read data.jcrq
                    dataJcrq = data.getJcrq();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an entity with jcrq "A" and ksy "D" puts "A" in slot 1 and "D" in slot 4.
            // With null data, each setText receives null, which clears the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataJcrq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSjlb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQzlx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataKsyEtceteraData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
