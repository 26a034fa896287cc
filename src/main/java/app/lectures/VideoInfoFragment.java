/*
 * Shows details for one video in a chapter: the video's data, its index, the chapter's video count
 * and the chapter's total running time in whole hours. setVideo stores the chapter, video and
 * index and refreshes the view, and onViewCreated refreshes again. This way data given before the
 * view exists still appears once the view is created.
 */
package app.lectures;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.FragmentInfoBinding;
import app.tutor.base.fragment.BaseFragment;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        return binding.getRoot();
    }

    public void refreshDuration() {

        // Without a chapter nothing is bound. If binding is still null because the view is not yet
        // created, the exception is caught below, and the later refresh from onViewCreated fills
        // the view.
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
                            // Because the zone is UTC, parsing "01:30:00" gives 5,400,000 ms since
                            // the epoch, which is the duration itself; an empty or unparseable
                            // value adds 0.
                            if (mDate != null) timeInMilliseconds = mDate.getTime();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    caltime = caltime + timeInMilliseconds;

                }

                // Hours are truncated: videos of 01:30:00 and 00:45:00 sum to 2 h 15 min and show
                // as "2".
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        refreshDuration();
    }
}
