/*
 * Edit text whose hint is read from shared preferences under the hint_key attribute, falling back
 * to the literal def_hint_key value, and drawn in the typeface AppUtils returns for
 * Typeface.NORMAL.
 */
package com.fennolor.lib_base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fennolor.lib_base.R;
import com.fennolor.lib_base.prefs.PrefsHelper;

import androidx.appcompat.widget.AppCompatEditText;
import com.fennolor.tutorials.AppUtils;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        setTypeface(AppUtils.getTypeface(context, Typeface.NORMAL));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        String key = array.getString(R.styleable.CustomEditText_hint_key);
        String defKey = array.getString(R.styleable.CustomEditText_def_hint_key);
        // Without def_hint_key the fallback is an empty string, so a key with no stored value
        // leaves the field with no hint.
        if (TextUtils.isEmpty(defKey))
            defKey = "";
        setHint(PrefsHelper.getInstance(context).preferences.getString(key, defKey));
        array.recycle();
    }

}
