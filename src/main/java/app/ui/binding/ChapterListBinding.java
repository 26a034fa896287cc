/*
 * Binds a chapter list layout with subject and description texts above a RecyclerView. The
 * constructor looks up the views once, clears the root tag, registers this binding on the view,
 * sets a dirty bit and schedules a rebind. With no bound variables, executeBindings just clears
 * the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vaa.eclass.R;

public class ChapterListBinding extends ChapterListBaseBinding {

  /**
   * Maps view ids to slots in the mapBindings array; the root layout takes slot 0, so the array
   * has four slots.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;

  static {
    viewsWithIds.put(R.id.tvSubject, 1);
    viewsWithIds.put(R.id.tvDescription, 2);
    viewsWithIds.put(R.id.rvChapter, 3);
  }

  public ChapterListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
  }

  private ChapterListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The lock orders this write with the reads in executeBindings and hasPendingBindings, which
    // use the same monitor.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }
}
