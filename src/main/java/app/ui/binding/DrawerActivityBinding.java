/*
 * Binds a drawer layout that has no variables. Mapping finds the DrawerLayout at slot 0 through
 * its binding tag and the navigation view at slot 1 by id, and hands both to DrawerLayoutBinding.
 * Because nothing is bound, a pass only clears the pending flag set by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.vaa.eclass.R;

public class DrawerActivityBinding extends DrawerLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.nav_view, 1);
    }

    public long dirtyFlags = -1L;

    public DrawerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private DrawerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (NavigationView) bindings[1]);

        this.drawerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // This bit makes hasPendingBindings return true until the first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No views are updated here. The pass only resets the flags under the lock.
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
        // With no observable fields, this always returns false.
        return false;
    }
}
