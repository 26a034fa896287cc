/*
 * Base binding for a list screen that keeps a header layout and a RecyclerView for subclasses and
 * callers. The relative layout and text view passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class ListBaseBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;
  public final RecyclerView recyclerView;

  public ListBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout,
      RelativeLayout relativeLayout, RecyclerView recyclerView, CustomTextView customTextView) {
    super(bindingComponent, view, localFieldCount);
    this.headerLayout = linearLayout;
    this.recyclerView = recyclerView;
  }
}
