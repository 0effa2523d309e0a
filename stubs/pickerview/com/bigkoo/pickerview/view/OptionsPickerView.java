// Stand-in for Android-PickerView 4.1 com.bigkoo.pickerview.view.OptionsPickerView: one or two linked
// NumberPicker columns (the second column follows the first); confirm reports the selected indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<? extends T> mOptions1 = Collections.emptyList();
    private List<? extends List<? extends T>> mOptions2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private int mOption1;
    private int mOption2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** Element types are wildcards so Kotlin callers may pass e.g. a List<String> to a picker of Any. */
    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        mOptions1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        mOptions2 = options2Items;
        mOption1 = 0;
        mOption2 = 0;
        syncWheels();
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] result = new String[items.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = String.valueOf(items.get(i));
        }
        return result;
    }

    private List<? extends T> secondColumn() {
        if (mOptions2 == null || mOption1 < 0 || mOption1 >= mOptions2.size()) {
            return null;
        }
        return mOptions2.get(mOption1);
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = newWheel();
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption1 = newVal;
            mOption2 = 0;
            syncSecond();
        });
        row.addView(mWheel1, wheelParams());
        mWheel2 = newWheel();
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> mOption2 = newVal);
        row.addView(mWheel2, wheelParams());
        syncWheels();
        return row;
    }

    private void syncWheels() {
        if (mWheel1 == null) {
            return;
        }
        String[] first = texts(mOptions1);
        setWheelValues(mWheel1, first, mPickerOptions.cyclic);
        mOption1 = Math.max(0, Math.min(mOption1, Math.max(0, first.length - 1)));
        mWheel1.setValue(mOption1);
        syncSecond();
    }

    private void syncSecond() {
        if (mWheel2 == null) {
            return;
        }
        mWheel2.setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
        String[] second = texts(secondColumn());
        setWheelValues(mWheel2, second, mPickerOptions.cyclic);
        mOption2 = Math.max(0, Math.min(mOption2, Math.max(0, second.length - 1)));
        mWheel2.setValue(mOption2);
    }

    @Override
    protected void returnData(View clickView) {
        if (mOptions1.isEmpty()) {
            return;
        }
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, mOptions2 == null ? 0 : mOption2, 0, clickView);
        }
    }
}
