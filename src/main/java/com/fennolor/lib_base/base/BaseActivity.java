/*
 * Abstract base screen: onCreate inflates the shared activity_base layout and, when the subclass
 * gives a non-empty title, passes this activity and that title to AppUtils.showFragment;
 * hideKeyboard closes the soft keyboard for a given view's window.
 */
package com.fennolor.lib_base.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fennolor.lib_base.R;

import androidx.appcompat.app.AppCompatActivity;
import com.fennolor.tutorials.AppUtils;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract String getActivityTitle();

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // getActivityTitle is called twice here, so it should return the same value both times; a
        // null or empty title skips showFragment.
        if (!TextUtils.isEmpty(getActivityTitle()))
            AppUtils.showFragment(this, getActivityTitle());
    }
}
