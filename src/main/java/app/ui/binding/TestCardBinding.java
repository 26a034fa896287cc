/*
 * Binds a test card layout: a card view root with a title head, test name, test date, image and a
 * view text. The constructor finds the views once, hands five of them to the base class, tags the
 * root with this binding and schedules a rebind. executeBindings has nothing to apply and only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

public class TestCardBinding extends TestCardBaseBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final CardView rootCard;

  static {
    viewsWithIds.put(R.id.ll_titleHead, 1);
    viewsWithIds.put(R.id.tvTestname, 2);
    viewsWithIds.put(R.id.tvTestdate, 3);
    viewsWithIds.put(R.id.imgTest, 4);
    viewsWithIds.put(R.id.tvView, 5);
  }

  public TestCardBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
  }

  private TestCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 3 (tvTestdate) comes first among the texts and slot 2 (tvTestname) second, matching the
    // base constructor's date-then-name order.
    super(bindingComponent, view, 0, (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until the scheduled pass resets it to 0.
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
