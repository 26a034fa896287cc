/*
 * Binds the three views of the update dialog to public fields and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root's view tree into a four-slot array
 * laid out by sViewsWithIds. The private constructor casts those slots into the fields, tags the
 * root with this binding and schedules one first pass. executeBindings then only clears the dirty
 * flags, because the layout binds nothing.
 */
package com.fennolor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

/**
 * Binding of layout update_dialog (root tag "layout/update_dialog_0"): the update message and its
 * Cancel / Update buttons. The layout binds no variables.
 */
public class UpdateDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnUpdate, 3);
    }

    public final Button btnCancel;
    public final Button btnUpdate;
    public final TextView tvMessage;

    private final LinearLayout mboundView0;

    /**
     * All bits set (-1) until the constructor narrows the flags to the single initial pass.
     */
    private long mDirtyFlags = -1;

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        this.tvMessage = (TextView) bindings[1];
        this.btnCancel = (Button) bindings[2];
        this.btnUpdate = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, leaving the root with only the binding tag
        // set next.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 marks the first pass as pending, so hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to push into views, so a pass only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
