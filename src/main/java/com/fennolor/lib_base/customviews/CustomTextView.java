/*
 * Text view that reads its textStyle attribute, defaulting to 0 (Typeface.NORMAL), and applies the
 * typeface AppUtils returns for that style.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fennolor.lib_base.R;

import androidx.appcompat.widget.AppCompatTextView;
import com.fennolor.tutorials.AppUtils;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme text view style is applied
        // beyond what attrs set.
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        int style = array.getInt(R.styleable.CustomTextView_textStyle, 0);
        setTypeface(AppUtils.getTypeface(context, style));
        array.recycle();
    }

}
