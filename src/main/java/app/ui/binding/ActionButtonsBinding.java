/*
 * Binds a layout holding a title text, a subject text and three buttons, passing those views to
 * the base class and keeping the root layout itself. The constructor finds the views once, marks
 * the binding dirty and schedules a rebind. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

public class ActionButtonsBinding extends ActionButtonsBaseBinding {

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the root
   * layout, so six slots are requested.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final RelativeLayout rootLayout;

  static {
    viewsWithIds.put(R.id.tvTitle, 1);
    viewsWithIds.put(R.id.tvSubject, 2);
    viewsWithIds.put(R.id.btnSkip, 3);
    viewsWithIds.put(R.id.btnHome, 4);
    viewsWithIds.put(R.id.btnPayNow, 5);
  }

  public ActionButtonsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
  }

  private ActionButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[5], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings clears
      // it.
      this.dirtyFlags = 2;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }
}
