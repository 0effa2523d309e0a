/*
 * Lists the deepest nested address entries (ChildrenBeanB) in a RecyclerView with the same
 * item_address row as the other address adapters, and reports taps through OnItemClickListener.
 * Binding derives each row's colour and enabled state from two fields: getStatus picks green or
 * dark grey, and a non-zero stop flag overrides both with translucent black and disables the row.
 * The list reference is stored, not copied, so changes the caller makes show up once the caller
 * notifies the adapter.
 */
package com.dortevel.uavproject.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevel.uavproject.R;
import com.dortevel.uavproject.entity.AddressDataBean;

import java.util.List;

public class AreaAddressAdpter extends RecyclerView.Adapter<AreaAddressAdpter.ItemViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no bind call reads it.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> mAddressBeans;

    public AreaAddressAdpter(List<AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB> mAddressBeans) {
        this.mAddressBeans = mAddressBeans;

    }
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        AddressDataBean.RowsBean.ChildrenBean.ChildrenBeanA.ChildrenBeanB AddressBean=mAddressBeans.get(position);
        viewHolder.tv_address_textview.setText(AddressBean.getText());
        // This colour is kept by the stop-flag branch that follows unless the entry is
        // fully stopped.
        if (AddressBean.getStatus()){
            //当前地址,增加绿色字体
            viewHolder.tv_address_textview.setTextColor(Color.parseColor("#65C15C"));
        }else {
            viewHolder.tv_address_textview.setTextColor(Color.parseColor("#444444"));
        }
        //"Stopflag": 1 , //(0-否，1-是)字段表示为县区是否全部停产，1为全停，0为未全停
        //全部停产，使地址字体透明
        if (AddressBean.getAttributes().getStopflag()==0){
            // Example: status true with stop flag 0 gives green #65C15C and an enabled view, while
            // status false with flag 0 gives #444444.
            viewHolder.tv_address_textview.setTextColor(Color.parseColor(AddressBean.getStatus() ? "#65C15C" : "#444444"));
            viewHolder.tv_address_textview.setEnabled(true);
        }else {
            viewHolder.tv_address_textview.setTextColor(Color.parseColor("#66000000"));
            // Disabled views do not fire the click listener set below, so stopped entries cannot
            // be chosen.
            viewHolder.tv_address_textview.setEnabled(false);
        }
        // Stores the entry on the view so the click listener, which is passed this TextView, can
        // retrieve it with getTag.
        viewHolder.tv_address_textview.setTag(AddressBean);
        //设置点击事件
        viewHolder.tv_address_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener!=null){
                    // The adapter itself, the row's TextView and the position from this bind call
                    // are handed on.
                    mOnItemClickListener.onItemClick(AreaAddressAdpter.this,viewHolder.tv_address_textview,position);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        if (mAddressBeans==null){
            return 0;
        }else {
            return mAddressBeans.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_address_textview;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_address_textview=itemView.findViewById(R.id.tv_address_textview);
        }
    }

}
