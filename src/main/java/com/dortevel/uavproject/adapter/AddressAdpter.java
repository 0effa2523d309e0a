/*
 * Shows a list of ChildrenBean address entries in a RecyclerView, one item_address TextView per
 * entry, and forwards taps to a single OnItemClickListener. Each bind sets the text, colour,
 * enabled state and tag from the entry's status and stop flag, so a recycled holder never keeps a
 * previous row's look. The listener is kept in a field that is read at click time, so it can be
 * set before or after binding.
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

public class AddressAdpter extends RecyclerView.Adapter<AddressAdpter.ItemViewHolder> {

    /**
     * Entry list shown as given; a null list gives zero items in getItemCount rather than a
     * failure.
     */
    private List<AddressDataBean.RowsBean.ChildrenBean> mAddressBeans;

    public AddressAdpter(List<AddressDataBean.RowsBean.ChildrenBean> mAddressBeans) {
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
        // The status colour is kept by the stop-flag branch below unless the county is fully
        // stopped.
        if (AddressBean.getStatus()){
            //当前地址,增加绿色字体
            holder.tv_address_textview.setTextColor(Color.parseColor("#65C15C"));
        }else {
            holder.tv_address_textview.setTextColor(Color.parseColor("#444444"));
        }
        //"Stopflag": 1 , //(0-否，1-是)字段表示为县区是否全部停产，1为全停，0为未全停
        //全部停产，使地址字体透明
        if (AddressBean.getAttributes().getStopflag()==0){
            // A stop flag of 0 re-enables the view and re-applies the status colour. Because
            // setEnabled is set in both branches, a holder recycled from a stopped row becomes
            // clickable again.
            holder.tv_address_textview.setTextColor(Color.parseColor(AddressBean.getStatus() ? "#65C15C" : "#444444"));
            holder.tv_address_textview.setEnabled(true);
        }else {
            // Any stop flag other than 0, not only 1, greys the text with translucent black and
            // disables the view, and a disabled TextView delivers no clicks.
            holder.tv_address_textview.setTextColor(Color.parseColor("#66000000"));
            holder.tv_address_textview.setEnabled(false);
        }
        // The listener receives this TextView, so it can read the entry back with getTag instead
        // of indexing the list.
        holder.tv_address_textview.setTag(AddressBean);
        //设置点击事件
        holder.tv_address_textview.setOnClickListener(view -> {
            if (mOnItemClickListener!=null){
                // The position passed on is the one given to this bind call.
                mOnItemClickListener.onItemClick(AddressAdpter.this,holder.tv_address_textview,position);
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
