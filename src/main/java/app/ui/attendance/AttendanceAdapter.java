/*
 * Lists attendance records, one row per day, each with a short weekday, the day and month, and a
 * status badge. bind picks the badge background from the status text and writes the status's first
 * letter. It then reformats the date from its leading yyyy-MM-dd part.
 */
package app.ui.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.Attendance;
import com.vaa.eclass.R;

import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;
import app.ui.binding.NoticeItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AttendanceAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_attendance, parent, false);
        return new AttendanceViewHolder(binding);
    }

    public class AttendanceViewHolder extends BaseViewHolder {
        public NoticeItemBinding binding;

        public AttendanceViewHolder(NoticeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item, AdapterPayload payload) {
            Attendance.Attendances attendance = (Attendance.Attendances) item;
            binding.tvDay.setText(attendance.date);
            // status must not be null. The match is case-sensitive: only "Present" and "Absent"
            // get their own drawables, and any other value, empty included, gets the holiday
            // drawable.
            if (attendance.status.equals("Present")) {
                binding.tvStatus.setBackgroundResource(R.drawable.present_circle_stroke);
            } else if (attendance.status.equals("Absent")) {
                binding.tvStatus.setBackgroundResource(R.drawable.absent_circle_stroke);
            } else
                binding.tvStatus.setBackgroundResource(R.drawable.holiday_circle_stroke);

            // An empty status leaves the badge text untouched, so a recycled row keeps the letter
            // from the last record it showed.
            if (!attendance.status.isEmpty()) {
                char firstChar = attendance.status.charAt(0);
                binding.tvStatus.setText(String.valueOf(firstChar));
            }

            // Only the part before the first space is parsed, so a value with a time after a space
            // keeps just its date part.
            String[] split = attendance.date.split(" ");
            String dateString = split[0];

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The same formatter is reused with a new pattern. In English its output is a
            // three-letter weekday, a comma, a space, a two-digit day and a three-letter month.
            // Splitting on the comma gives the weekday and the day-month text with its leading
            // space.
            simpleDateFormat.applyPattern("EEE, dd MMM");
            String format = simpleDateFormat.format(date);

            String[] split1 = format.split(",");
            String s = split1[0];
            binding.tvDay.setText(s.substring(0, 3));

            binding.tvDate.setText(split1[1]);
        }
    }

    public AttendanceAdapter(Context context) {
        super(context);
    }
}
