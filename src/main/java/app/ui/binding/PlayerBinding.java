/*
 * Binds a player screen: a frame layout root holding the tutorial player view. The constructor
 * maps both views, stores the player in the base class, tags the root view with this binding and
 * schedules a first rebind. After that, executeBindings only clears the dirty flags, since nothing
 * is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.vaa.eclass.R;

public class PlayerBinding extends PlayerBaseBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final FrameLayout playerContainer;

  static {
    viewsWithIds.put(R.id.tutorialsPlayerView, 1);
  }

  public PlayerBinding(DataBindingComponent bindingComponent, View view) {
    // Two slots: 0 for the frame layout root and 1 for the player view found through viewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
  }

  private PlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (TutorialsPlayerView) bindings[1]);
    this.playerContainer = (FrameLayout) bindings[0];
    this.playerContainer.setTag(null);
    // Lets the data binding utilities find this binding again from the root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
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
