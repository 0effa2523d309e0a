/*
 * Builds a bottom popup entirely in code and reuses it across shows. The constructor creates the
 * views once and wires the row click. Each show() rewrites the title, the selection flags, the
 * adapter data and the list height, then dims the activity window. The dismiss listener undoes the
 * dimming and notifies the listener. The click lambda reads mListener and mTarget when it runs, so
 * it always sees the values from the latest setOnItemClickListener and show() calls.
 */
package com.dortevel.uavproject.mvp.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevel.uavproject.mvp.model.entity.PopBean;
import com.dortevel.uavproject.mvp.ui.adapter.PersonalAdapter;

import java.util.ArrayList;

/**
 * 底部单选弹窗：标题、选项列表和“取消”。
 * A tap on a choice calls onItemClick(name) and, when the popup was opened for a TextView,
 * onItemClickView(name, thatTextView); the listener decides when to dismiss. The views are built
 * in code; the rows use PersonalAdapter.
 */
public class PersonalPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final TextView mTitleView;
    private final PersonalAdapter mAdapter;
    private OnChoiceItemClickListener mListener;
    /**
     * Reassigned on every show(); the four-argument overload sets it to null, so a tap after a
     * plain show never reports the TextView of an earlier show.
     */
    private TextView mTarget;
    private final RecyclerView mListView;
    /**
     * Half the display height in pixels, taken once at construction; on a 1920 px tall display
     * this is 960.
     */
    private final int mMaxListHeight;

    public PersonalPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTitleView = new TextView(activity);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.parseColor("#999999"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(12);
        mTitleView.setPadding(pad, pad, pad, pad);
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new PersonalAdapter(new ArrayList<PopBean>(), activity);
        // The row name is looked up by position in the adapter's current data. With no listener
        // set, a tap does nothing and the popup stays open.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PopBean bean = mAdapter.getData().get(position);
            String name = bean.getName();
            if (mListener != null) {
                mListener.onItemClick(name);
                if (mTarget != null) {
                    mListener.onItemClickView(name, mTarget);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        mListView = recyclerView;
        mMaxListHeight = activity.getResources().getDisplayMetrics().heightPixels / 2;
        root.addView(recyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View gap = new View(activity);
        gap.setBackgroundColor(Color.parseColor("#F2F2F2"));
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.BLACK);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(pad, dp(14), pad, dp(14));
        // dismiss() also runs the OnDismissListener set below, so cancelling restores the window
        // alpha and reports onPopupWindowDismiss.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background lets the back key and taps
        // outside the content dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal path (cancel, outside tap, back, or the listener calling
        // dismiss), so the 0.6 dimming from show() is always reset to fully opaque.
        setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
            if (mListener != null) {
                mListener.onPopupWindowDismiss();
            }
        });
    }

    public void setOnItemClickListener(OnChoiceItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the choices; a tap reports only onItemClick.
     *
     * @param selected the current value; the choice with this name is highlighted
     */
    public void show(View anchor, ArrayList<PopBean> list, String title, String selected) {
        show(anchor, list, null, title, selected);
    }

    /**
     * Shows the choices for target; a tap reports onItemClick and onItemClickView(name, target).
     */
    public void show(View anchor, ArrayList<PopBean> list, TextView target, String title, String selected) {
        mTarget = target;
        mTitleView.setText(title);
        // A null or empty title hides the title row instead of leaving an empty padded strip.
        mTitleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        for (PopBean bean : list) {
            // A null name is never selected, and a null selected value matches no row, so nothing
            // is highlighted.
            bean.setSelect(bean.getName() != null && bean.getName().equals(selected));
        }
        // A copy, so the caller may clear and refill its list while the popup is open.
        mAdapter.setNewInstance(new ArrayList<>(list));
        // Long lists are limited to half the screen height and scroll.
        ViewGroup.LayoutParams lp = mListView.getLayoutParams();
        // Size is read from the caller's list: 9 or more rows fix the height at mMaxListHeight,
        // and 8 or fewer wrap their content.
        lp.height = list.size() > 8 ? mMaxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        mListView.setLayoutParams(lp);
        // When already showing, the new data and height still apply in place, but the popup is not
        // shown again and the alpha is not touched. A finishing activity gets no popup.
        if (mActivity.isFinishing() || isShowing()) {
            return;
        }
        // Dims the whole activity window behind the popup; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.6f);
        showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    private int dp(int value) {
        // The result is truncated to an int; at density 2.75, dp(12) is 33.0 and gives 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics());
    }

    /**
     * Callbacks of a choice; item is the PopBean name of the tapped row.
     */
    public interface OnChoiceItemClickListener {
        void onItemClick(String item);

        /**
         * Called only after onItemClick, and only when the popup was opened with a non-null
         * target.
         */
        void onItemClickView(String item, TextView view);

        void onPopupWindowDismiss();
    }
}
