/*
 * Binds course responses into item_courses rows of a RecyclerView and reports row taps.
 * onCreateViewHolder inflates the data-bound layout and gives each CourseViewHolder the adapter's
 * listener. bind sets the course on the binding and picks the course image. A tap on the row root
 * calls that payload with the root view and the holder's current adapter position.
 */
package app.ui.course;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.CourseResponse;
import com.squareup.picasso.Picasso;
import com.vaa.eclass.R;

import app.ui.binding.CourseHeaderBinding2;
import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;

public class CourseAdapter extends BaseRecyclerAdapter {

    public CourseAdapter(Context context, AdapterPayload payload) {
        super(context, payload);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseHeaderBinding2 view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_courses, parent, false);
        // The inherited listener becomes the payload that the holder's click handler calls.
        return new CourseViewHolder(view, listener);
    }

    public class CourseViewHolder extends BaseViewHolder {

        public final CourseHeaderBinding2 binding;

        public CourseViewHolder(CourseHeaderBinding2 itemView, AdapterPayload payload) {
            super(itemView.getRoot(), payload);
            this.binding = itemView;
            // Registered once per holder, so a recycled row keeps the same handler and reads its
            // position only when tapped.
            binding.getRoot().setOnClickListener(v -> onClick(payload, v));
        }


        @Override
        public void bind(Object obj, AdapterPayload adapterPayload) {
            CourseResponse course = (CourseResponse) obj;

            binding.setCourse(course);

            // A null or empty URL sets the launcher icon directly instead of asking Picasso for a
            // remote image.
            if (course.course.img_url == null || course.course.img_url.isEmpty()) {
                binding.ivCourse.setImageResource(R.mipmap.ic_launcher_round);
            } else {
                Picasso.get().load(course.course.img_url).into(binding.ivCourse);
            }
        }

        public void onClick(AdapterPayload payload, View view) {
            // With no payload, taps are ignored.
            if (payload != null) {
                payload.onItemClick(binding.getRoot(), getAdapterPosition());
            }
        }
    }
}
