package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_lectures (ProgressListBinding is its implementation). showTitle shows the
 * empty message, showList the chapter list, showProgress the loading bar.
 */
public abstract class FragmentLecturesBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public Boolean showTitle;
  public Boolean showList;
  public Boolean showProgress;

  public FragmentLecturesBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setShowTitle(Boolean showTitle);

  public abstract void setShowList(Boolean showList);

  public abstract void setShowProgress(Boolean showProgress);
}
