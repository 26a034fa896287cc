package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_resolution_dialog. The layout binds no values and no view of it is looked up, so only its root is
 * kept (getRoot()).
 */
public class FragmentResolutionDialogBinding extends ViewDataBinding {

  public FragmentResolutionDialogBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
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
