/*
 * Binds the main activity layout, which has no variables. Mapping finds the root RelativeLayout at
 * slot 0 through its binding tag. It finds the fragment container at slot 1 and the bottom
 * navigation view at slot 2 by id, and passes those two to the superclass. A pass only clears the
 * flag set by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vaa.eclass.R;

public class MainActivityBinding extends MainActivityBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Both entries are looked up by view id, while slot 0 is found through the root's binding
        // tag.
        VIEW_IDS.put(R.id.main_parent_frame, 1);
        VIEW_IDS.put(R.id.bottomParentNavigation, 2);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the bottom navigation view, comes before slot 1, the fragment container, in the
        // superclass argument order.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2],
                (FragmentContainerView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // This bit makes hasPendingBindings return true until the first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }
}
