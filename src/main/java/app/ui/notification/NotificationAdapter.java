/*
 * Shows notification items in item_notification rows. onCreateViewHolder inflates the data-bound
 * layout. bind sets the NotifyModel on the binding, then overwrites the description view with the
 * description parsed as HTML, or with the text NA when the description is empty.
 */
package app.ui.notification;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.NotifyModel;
import com.vaa.eclass.R;

import app.ui.binding.NotificationItemBinding;
import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;

public class NotificationAdapter extends BaseRecyclerAdapter {

    public NotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    public class NotificationViewHolder extends BaseViewHolder {

        public NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object obj, AdapterPayload adapterPayload) {
            NotifyModel notifyModel = (NotifyModel) obj;
            binding.setNotification(notifyModel);
            try {
                // TextUtils.isEmpty treats null and an empty string alike, so both show NA.
                if (!TextUtils.isEmpty(notifyModel.description)) {
                    // Html.fromHtml turns markup such as bold tags into styled spans instead of
                    // showing the tags as text.
                    binding.tvDescription.setText(Html.fromHtml(notifyModel.description));
                } else {
                    binding.tvDescription.setText("NA");
                }
            } catch (Exception e) {
                // Any exception while converting or setting the text is printed, and the row keeps
                // whatever description text it already had.
                e.printStackTrace();
            }
        }
    }
}
