package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_notification (the student's exam schedules) has the same views and variables as
 * fragment_parent_notification, so it is bound the same way.
 */
public class FragmentNotificationBinding extends CourseHeaderBinding {
  public FragmentNotificationBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
