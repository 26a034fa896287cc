/*
 * Binds a video row layout with two text views. Mapping finds the root ConstraintLayout at slot 0
 * and the text views at slots 1 and 2 through binding tags, and finds slots 3 and 4 by view id.
 * Slots 4, 3, 1 and 2 go to the superclass. executeBindings snapshots and clears the dirty bits
 * under the lock, and when they match the 0x3 mask it writes null into both text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

public class VideoItemBinding extends CourseItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // ivPlay becomes slot 3 and the view with id container becomes slot 4, which is passed to
        // the superclass.
        VIEW_IDS.put(R.id.ivPlay, 3);
        VIEW_IDS.put(R.id.container, 4);
    }

    public final ConstraintLayout container;

    public long dirtyFlags = -1L;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[3],
                (CustomTextView) bindings[1], (CustomTextView) bindings[2]);

        // This class's container field is slot 0, the root view, not slot 4.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass runs the setText calls.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during the pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both text views are passed null through setText on every pass, including the first.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
            TextViewBindingAdapter.setText(this.textView1, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until a pass clears the constructor's 0x2.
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
