package app.ui.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.Attendance;
import com.vaa.eclass.R;

import e.k.f_2;

import app.tutor.base.list.BaseRecyclerAdapter;
import app.tutor.base.list.BaseViewHolder;
import app.tutor.base.model.AdapterPayload;
import app.tutor.main.databinding.ItemAttendanceBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AttendanceAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.b0 j(ViewGroup parent, int viewType) {
        ItemAttendanceBinding binding = (ItemAttendanceBinding)
                f_2.c(LayoutInflater.from(parent.getContext()), R.layout.item_attendance, parent, false);
        return new AttendanceViewHolder(binding);
    }

    public class AttendanceViewHolder extends BaseViewHolder {
        public ItemAttendanceBinding binding;

        public AttendanceViewHolder(ItemAttendanceBinding binding) {
            super(binding.f_4);
            this.binding = binding;
        }

        @Override
        public void bind(Object item, AdapterPayload payload) {
            Attendance.Attendances attendance = (Attendance.Attendances) item;
            binding.dateText.setText(attendance.date);
            if (attendance.status.equals("Present")) {
                binding.dayText.setBackgroundResource(R.drawable.present_circle_stroke);
            } else if (attendance.status.equals("Absent")) {
                binding.dayText.setBackgroundResource(R.drawable.absent_circle_stroke);
            } else
                binding.dayText.setBackgroundResource(R.drawable.holiday_circle_stroke);

            if (!attendance.status.isEmpty()) {
                char firstChar = attendance.status.charAt(0);
                binding.dayText.setText(String.valueOf(firstChar));
            }

            String[] split = attendance.date.split(" ");
            String dateString = split[0];

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            simpleDateFormat.applyPattern("EEE, dd MMM");
            String format = simpleDateFormat.format(date);

            String[] split1 = format.split(",");
            String s = split1[0];
            binding.dateText.setText(s.substring(0, 3));

            binding.statusText.setText(split1[1]);
        }
    }

    public AttendanceAdapter(Context context) {
        super(context);
    }
}
