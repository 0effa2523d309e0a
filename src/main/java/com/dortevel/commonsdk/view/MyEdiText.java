/*
 * AppCompatEditText subclass that adds no behaviour; each constructor passes its arguments
 * straight to the parent, so it inflates from XML like a plain EditText.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 表单输入框（布局中使用）。
 */
public class MyEdiText extends AppCompatEditText {

    public MyEdiText(Context context) {
        super(context);
    }

    public MyEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEdiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
