/*
 * Holds the web view of fragment_exam's binding; inflate goes through DataBindingUtil, which
 * supplies the concrete subclass for that layout.
 */
package com.fennolor.tutorials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

/**
 * Binding of fragment_exam: the web view the exam link is loaded into. No variables.
 */
public abstract class ExamBinding extends ViewDataBinding {
  public final WebView webView;

  public ExamBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static ExamBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the caller places the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_exam, null, false);
  }
}
