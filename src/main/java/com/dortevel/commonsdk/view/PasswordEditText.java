/*
 * EditText that masks its text and, when a right compound drawable is set, switches between masked
 * and plain display on each tap of that drawable. The constructor forces text-class input into the
 * password variation and installs the password transformation. onTouchEvent flips visible, swaps
 * the transformation method and moves the cursor to the end.
 */
package com.dortevel.commonsdk.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：默认隐藏输入内容；布局中设置了右侧图标（drawableRight/drawableEnd）时，点击图标切换明文/密文。
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * False while masked, matching the transformation the constructor installs.
     */
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only text-class input is rewritten; a numeric field keeps its class but is still masked
        // by the transformation set below.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int iconLeft = getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                visible = !visible;
                setTransformationMethod(visible
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end after the swap so typing continues after the last
                // character.
                if (getText() != null) {
                    setSelection(getText().length());
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
