package app.ui.notification;

import com.vaa.eclass.R;

/**
 * The parent's notifications: the same exam schedules in fragment_parent_notification.
 */
public class ParentNotificationFragment extends NotificationFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_notification;
    }
}
