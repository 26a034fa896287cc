/*
 * Base binding for a two-button dialog: keeps the negative and positive buttons and an alert model
 * that subclasses apply through setAlertModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.AlertDialogModel;

public abstract class AlertDialogBaseBinding extends ViewDataBinding {

  public AlertDialogModel alertModel;
  public final Button positiveButton;
  public final Button negativeButton;

  public AlertDialogBaseBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2) {
    super(bindingComponent, view, localFieldCount);
    // The first button argument becomes the negative button and the second the positive one.
    this.negativeButton = button;
    this.positiveButton = button2;
  }

  public abstract void setAlertModel(AlertDialogModel alertDialogModel);
}
