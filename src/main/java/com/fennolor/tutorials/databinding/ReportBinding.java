/*
 * Exposes the report screen's tab row and its pager. Both views arrive through the constructor and
 * stay fixed for the binding's life.
 */
package com.fennolor.tutorials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_report: the two report tabs and their pager. No variables.
 */
public abstract class ReportBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
