package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

/**
 * The views of the delete-video dialog (fragment_video_delete_dialog): a title, a message and the
 * delete and cancel actions.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  public final CustomTextView cancel;

  public final CustomTextView delete;

  public final CustomTextView message;

  public final CustomTextView title;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancel, CustomTextView delete, CustomTextView message, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.message = message;
    this.title = title;
  }
}
