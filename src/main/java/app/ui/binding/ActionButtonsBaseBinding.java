/*
 * Holds the five views of the payment alert for a concrete binding. The constructor stores each
 * view it is passed in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the payment alert dialog (dialog_payment_alert): a title, a message and three
 * action buttons.
 */
public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
  public final Button btnHome;

  public final Button btnPayNow;

  public final Button btnSkip;

  public final TextView tvSubject;

  public final TextView tvTitle;

  /**
   * The views arrive in this parameter order, not in layout order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActionButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHome, Button btnPayNow, Button btnSkip, TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnPayNow = btnPayNow;
    this.btnSkip = btnSkip;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }
}
