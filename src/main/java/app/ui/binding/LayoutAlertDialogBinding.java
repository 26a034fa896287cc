/*
 * Binds an alert dialog layout to one AlertDialogModel. setAlertModel stores the model, sets bit 1
 * and schedules a rebind. When either the model bit or the initial bit is set, executeBindings
 * copies the title, message and both button labels into their views and shows each button only if
 * its flag is true. The two buttons are handed to the base constructor and reached afterwards
 * through its fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.tutorials.api.model.AlertDialogModel;

/**
 * Slots: 0 root, 1 title, 2 message, 3 negativeButton, 4 positiveButton; all tagged. Dirty bits:
 * 0x1 alertModel, 0x2 initial pass.
 */
public class LayoutAlertDialogBinding extends AlertDialogBaseBinding {

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;

    public long dirtyFlags = -1L;

    public LayoutAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five slots are found by binding tags; the setTag(null) calls
        // below then clear those tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutAlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Only the initial bit is pending, so the first scheduled pass runs the whole mask 3
            // branch even without a model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The local shadows the field, so the field is read through this; clearing it inside
            // the lock lets a setter that runs during the pass set a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertDialogModel alertModel = this.alertModel;
        // A null model leaves every value at its default, giving null texts and both buttons GONE;
        // for example, isPositive true and isNegative false shows only the positive button.
        if ((dirtyFlags & 0x3L) != 0) {
            String title = null;
            String message = null;
            String positiveText = null;
            String negativeText = null;
            boolean isPositive = false;
            boolean isNegative = false;
            if (alertModel != null) {
                title = alertModel.title;
                message = alertModel.message;
                positiveText = alertModel.positiveText;
                negativeText = alertModel.negativeText;
                isPositive = alertModel.isPositive;
                isNegative = alertModel.isNegative;
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.positiveButton.setVisibility(isPositive ? View.VISIBLE : View.GONE);
            this.negativeButton.setVisibility(isNegative ? View.VISIBLE : View.GONE);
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

    @Override
    public void setAlertModel(AlertDialogModel AlertModel) {
        this.alertModel = AlertModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
