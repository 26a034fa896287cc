package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vaa.eclass.R;

/**
 * Binding of fragment_resolution_dialog: a root holding one recycler view (index 1) and no bound values.
 */
public class FragmentResolutionDialogBinding extends RecyclerBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.recyclerview, 1);
  }

  public FragmentResolutionDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
  }

  private FragmentResolutionDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
    view.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
