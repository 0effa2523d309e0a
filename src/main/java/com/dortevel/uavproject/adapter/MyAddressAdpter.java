/*
 * Shows ChildrenBean address entries in a RecyclerView and reports taps through
 * OnItemClickListener, with a stricter rule than the other address adapters for which rows can be
 * picked. A row is greyed out and disabled when its stop flag is exactly 1 or its id equals one of
 * five fixed codes; every other row stays enabled. Text colour is settled in two steps: status
 * first, then the block-or-enable rule.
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

public class MyAddressAdpter extends RecyclerView.Adapter<MyAddressAdpter.ItemViewHolder> {

    /**
     * Null is allowed and counts as an empty list.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean> mAddressBeans;

    public MyAddressAdpter(List<AddressDataBean.RowsBean.ChildrenBean> mAddressBeans) {
        this.mAddressBeans = mAddressBeans;
        notifyDataSetChanged();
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
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AddressDataBean.RowsBean.ChildrenBean AddressBean=mAddressBeans.get(position);
        holder.tv_address_textview.setText(AddressBean.getText());

        // The grey set here for non-current rows is replaced below; the green is kept unless the
        // row is greyed out below.
        if (AddressBean.getStatus()){
            //当前地址,增加绿色字体
            holder.tv_address_textview.setTextColor(Color.parseColor("#65C15C"));
        }else {
            holder.tv_address_textview.setTextColor(Color.parseColor("#444444"));
        }
        //停产或下列地区编码时置灰，不可点击
        if (AddressBean.getAttributes().getStopflag()==1 || AddressBean.getId().equals("710000000000")||
        AddressBean.getId().equals("810000000000")||AddressBean.getId().equals("820000000000") ||
        AddressBean.getId().equals("990000000000")||AddressBean.getId().equals("999900000000")){
            //全部停产，使地址字体透明
            holder.tv_address_textview.setTextColor(Color.parseColor("#66000000"));
            holder.tv_address_textview.setEnabled(false);
        }else {
            if (!AddressBean.getStatus()){
                // Example: status false, stop flag 0 and an id not in the list ends black #000000,
                // replacing the #444444 set above; a current row keeps its green.
                holder.tv_address_textview.setTextColor(Color.parseColor("#000000"));
            }
            // Re-enabling here resets holders recycled from a blocked row.
            holder.tv_address_textview.setEnabled(true);
        }
        // The listener gets this TextView and can read the entry back through getTag.
        holder.tv_address_textview.setTag(AddressBean);
        //设置点击事件
        holder.tv_address_textview.setOnClickListener(view -> {
            if (mOnItemClickListener!=null){
                mOnItemClickListener.onItemClick(MyAddressAdpter.this,holder.tv_address_textview,position);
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
