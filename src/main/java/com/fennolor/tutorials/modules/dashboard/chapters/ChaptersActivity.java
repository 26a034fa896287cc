/*
 * Activity whose onCreate only defers to BaseActivity and whose getActivityTitle returns the fully
 * qualified class name of VideoChapterListFragment rather than display text.
 */
package com.fennolor.tutorials.modules.dashboard.chapters;

import android.os.Bundle;

import com.fennolor.lib_base.base.BaseActivity;

import app.course.chapters.VideoChapterListFragment;

public class ChaptersActivity extends BaseActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public String getActivityTitle() {
        return VideoChapterListFragment.class.getName();
    }


}
