package app.lectures;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import e.k.f_2;

import app.ui.binding.FragmentInfoBinding;
import f.d.a.k.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VideoInfoFragment extends BaseFragment {

    public FragmentInfoBinding binding;
    public VideoListItem video;
    public ChapterWiseVideosListItem chapter;
    public int index = 0;

    public VideoInfoFragment() {
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = f_2.c(inflater, R.layout.fragment_info, container, false);
        return binding.f_4;
    }

    public void refreshDuration() {

        if (chapter != null) {
            try {
                long caltime = 0L;
                if (video != null) {
                    binding.setVideo(video);
                }

                binding.setIndex(index);

                binding.setVideoCount(chapter.videoList.size());

                for (VideoListItem item : chapter.videoList) {

                    String timeText = item.duration;
                    SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    long timeInMilliseconds = 0L;
                    try {
                        // durations are parsed as offsets from midnight UTC
                        time.setTimeZone(TimeZone.getTimeZone("UTC"));
                        if (!TextUtils.isEmpty(timeText)) {
                            Date mDate = time.parse(timeText);
                            if (mDate != null) timeInMilliseconds = mDate.getTime();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    caltime = caltime + timeInMilliseconds;

                }

                long hours = TimeUnit.MILLISECONDS.toHours(caltime);

                binding.setTotalHours(String.valueOf(hours));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setVideo(ChapterWiseVideosListItem chapter, VideoListItem data, int indexData) {
        this.chapter = chapter;
        video = data;
        index = indexData;

        refreshDuration();
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        v0(true);
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        refreshDuration();
    }
}
