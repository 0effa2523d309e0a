// Stand-in for Android-PickerView 4.1 com.bigkoo.pickerview.listener.OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Selected index of each column (0 for a column that is not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
