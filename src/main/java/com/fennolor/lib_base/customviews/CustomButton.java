/*
 * Button whose label comes from shared preferences: the btn_key attribute names the preference,
 * btn_def_key gives the literal text used when nothing is stored, and the typeface is the one
 * AppUtils returns for Typeface.NORMAL.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fennolor.lib_base.R;
import com.fennolor.lib_base.prefs.PrefsHelper;
import com.google.android.material.button.MaterialButton;

import com.fennolor.tutorials.AppUtils;

public class CustomButton extends MaterialButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialButtonStyle);
        setTypeface(AppUtils.getTypeface(context, Typeface.NORMAL));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
        String key = array.getString(R.styleable.CustomButton_btn_key);
        String defKey = array.getString(R.styleable.CustomButton_btn_def_key);
        // Without btn_def_key the fallback is an empty string, so a key with no stored value
        // leaves the button with no text.
        if (TextUtils.isEmpty(defKey))
            defKey = "";
        setText(PrefsHelper.getInstance(context).preferences.getString(key, defKey));

        array.recycle();
    }
}
