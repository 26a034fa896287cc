/*
 * Holds the date, day and status text views of a notice item layout. It declares no bindable
 * variables, so it has no setters, and a subclass only has to supply the three views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class NoticeItemBinding extends ViewDataBinding {
  public final CustomTextView tvDate;

  public final CustomTextView tvDay;

  public final CustomTextView tvStatus;

  public NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDate, CustomTextView tvDay, CustomTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
  }
}
