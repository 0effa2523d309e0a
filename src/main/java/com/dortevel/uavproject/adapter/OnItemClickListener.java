/*
 * Callback the address adapters use to report a tapped row's adapter, view and position.
 */
package com.dortevel.uavproject.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
        /**
         * item 点击
         */
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);


}
