package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.NotifyModel;

/**
 * Row binding of item_notification. The title and course name are bound from notification; the
 * description view is filled by the adapter (it renders HTML).
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  public final TextView tvDescription;

  public NotifyModel notification;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  public abstract void setNotification(NotifyModel notification);
}
