/*
 * Binds the dashboard layout, which has no variables: the constructor locates three views, hands
 * the bottom navigation and the fragment container to BottomNavBinding, tags the root with this
 * binding and schedules one pass. That pass only clears the initial dirty bit, and nothing here
 * sets a flag again, so from then on hasPendingBindings reports false and the views keep whatever
 * the fragment code sets on them.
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

/**
 * Binds no variables. Three slots: 0 the root RelativeLayout, 1 the NavHostFragment container
 * (main_frame) and 2 the bottom navigation (bnNav).
 */
public class FragmentDashboardBinding extends BottomNavBinding {
    /**
     * Maps view ids to the slots of the array that mapBindings fills; slot 0, the root, is not
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.main_frame, 1);
        VIEW_IDS.put(R.id.bnNav, 2);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the slot count; the filled array goes to the private constructor so its views
        // can be cast in the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2],
                (FragmentContainerView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The lock guards the flags, which executeBindings and hasPendingBindings also touch only
        // under this monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
