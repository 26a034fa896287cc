/*
 * Binds a confirmation dialog made of title, message, delete and cancel text views inside a
 * constraint layout. The constructor finds the views once, marks the binding dirty and requests a
 * rebind. executeBindings has no values to apply and only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {

  /**
   * Slots 1 to 4 of the mapBindings array come from these ids; slot 0 is the root, so five slots
   * are requested.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.message, 2);
    viewsWithIds.put(R.id.delete, 3);
    viewsWithIds.put(R.id.cancel, 4);
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Always false: no observable fields are registered, since the superclass was given a local
   * field count of 0.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }
}
