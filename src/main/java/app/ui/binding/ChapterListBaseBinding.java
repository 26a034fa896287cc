/*
 * Base binding for a chapter list layout; the constructor passes only the component, root view and
 * field count to the superclass and keeps none of the given views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChapterListBaseBinding extends ViewDataBinding {

  public ChapterListBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView,
                                TextView textView, TextView textView2) {
    super(bindingComponent, view, localFieldCount);
  }
}
