/*
 * Lists one subject's chapters and their lectures, with download, delete and play actions on each
 * lecture. onAttach keeps the context and onCreate builds the adapter and view models, both of
 * which onViewCreated uses. onViewCreated takes the subject and course ids from
 * CourseTabsFragment, fetches the chapter videos through a repository callback into LiveData, and
 * observes a Room query of downloaded videos. The downloaded-video list is written into the
 * adapter's videos so rows can show their download state. Taps on a lecture go through
 * onChapterAction to the resolution dialog and download, to the delete dialog, or to a player
 * activity.
 */
package app.course.chapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.fennolor.lib_base.SessionManager;
import app.tutor.base.fragment.BaseFragment;
import core.adapter.DividerDecoration;
import app.data.dao.VideoListItemDaoImpl;
import app.data.dao.VideoListItemQuery;
import app.ui.binding.CourseListBinding2;
import app.main.study.dialog.DeleteVideoDialog;
import com.fennolor.tutorials.download.DataRepository;
import app.ui.password.PasswordViewModel;
import app.course.tabs.CourseTabsFragment;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.modules.dashboard.profile.DownloadPlayBackActivity;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.fennolor.tutorials.modules.videos.PlayerActivity;
import com.vaa.eclass.R;

import java.util.ArrayList;
import java.util.List;
import com.fennolor.tutorials.AppUtils;

public class VideoChapterListFragment extends BaseFragment {

    /**
     * openPlayer writes these same key strings as literals instead of reading these fields.
     */
    public static String webUrlExtra = "WEB_URL";
    public static String subjectIdExtra = "SUBJECT_ID";
    public static String courseIdExtra = "COURSE_ID";
    public static String chapterCountExtra = "CHAPTER_COUNT";
    public static String videoListItemExtra = "VIDEO_LIST_ITEM";
    public static String chapterWiseItemExtra = "CHAPTER_WISE_ITEM";

    public CourseListBinding2 binding;
    public ChapterAdapter chapterAdapter;
    /**
     * This view model and downloadViewModel are scoped to the activity, so other fragments of the
     * same activity share them.
     */
    public ChapterViewModel chapterViewModel;
    public VideoListViewModel downloadViewModel;


    // Id of the subject, used to fetch chapters.
    // Id of the course (course.coursesId), used to fetch chapters.
    public String subjectId = "", courseId = "";

    /**
     * Taken from BaseApp in onViewCreated; used both to start downloads and to delete them.
     */
    public DataRepository videoDownloader;
    public boolean isRefreshing;
    public PasswordViewModel authViewModel;

    public Context context;

    public void onUserChanged(User user) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chapters, container, false);
        binding.setHasCourses(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        var baseApp = (BaseApp) requireActivity().getApplication();
        // The download manager is set up before its repository is read just below.
        baseApp.initDownloadManager();
        videoDownloader = baseApp.dataRepository;

        binding.rcvCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rcvCourse.addItemDecoration(new DividerDecoration(context));
        binding.rcvCourse.setAdapter(chapterAdapter);

        chapterAdapter.listener = this::onChapterAction;

        // The ids are filled only when the static value is a CourseResponse. The fetch below
        // parses both with Integer.parseInt, so both must hold integers by then.
        Object obj = CourseTabsFragment.subjectId;
        if (obj instanceof CourseResponse) {
            CourseResponse item = (CourseResponse) obj;
            binding.setCourse(item);

            subjectId = String.valueOf(item.id);
            courseId = String.valueOf(item.course.coursesId);
        }

        authViewModel.getUser().observe(getViewLifecycleOwner(), this::onUserChanged);

        // On logout the stored credentials are blanked and the login screen opened. Finishing the
        // activity takes it off the back stack.
        authViewModel.logoutSuccess.observe(getViewLifecycleOwner(), loggedOut -> {
            if (loggedOut) {
                SessionManager.saveCredentials(requireActivity(), "", "");
                AppUtils.startActivity(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            } else {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });

        authViewModel.paymentInfo.observe(getViewLifecycleOwner(), new PaymentInfoObserver(this));

        // Fetch chapter/lectures and populate RecyclerView
        MutableLiveData<List<ChapterWiseVideosListItem>> chapterVideos = new MutableLiveData<>();
        // The admission id serves as the user id in the chapter fetch.
        int userId = AppUtils.getAdmissionId(chapterViewModel.application);
        chapterViewModel.repository.getSubjectVideosByIds(Integer.parseInt(subjectId), userId, Integer.parseInt(courseId))
                .enqueue(new ChapterVideosCallback(chapterViewModel, chapterVideos));
        chapterVideos.observe(getViewLifecycleOwner(), list -> {
            binding.setHasCourses(list == null || list.isEmpty());
            binding.setIsLoading(list != null && !list.isEmpty());

            if (list != null && !list.isEmpty()) {
                var index = 1;

                for (var chapter : list) {
                    // Numbers chapters with at least two digits: index 1 gives "01", 9 gives "09",
                    // 10 gives "10" and 123 gives "123".
                    chapter.position = index < 10 ? "0" + index : String.valueOf(index);
                    index++;
                }

                chapterAdapter.setItems(list);
            }

            // The password check runs each time the chapter list LiveData emits, that is, after
            // the chapters have arrived.
            authViewModel.fetchValidatePassword().observe(getViewLifecycleOwner(), new PasswordValidationObserver(this));
        });

        // Populate downloaded videos
        binding.setIsRefreshing(true);
        VideoListItemDaoImpl videoDao = (VideoListItemDaoImpl) downloadViewModel.videoDao;
        // The 2 is the number of placeholders to bind. The query returns rows whose downloadState
        // is 3 or 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VideoListItem WHERE downloadState =? OR downloadState =?", 2);
        query.bindLong(1, 3);
        query.bindLong(2, 2);
        // Room re-runs the query whenever the VideoListItem table changes. Saving a download at
        // state 2 therefore feeds onDownloadsChanged and refreshes the rows.
        videoDao.__db.getInvalidationTracker().createLiveData(new String[]{"VideoListItem"}, false, new VideoListItemQuery(videoDao, query))
                .observe(getViewLifecycleOwner(), this::onDownloadsChanged);

        binding.imageView.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Dispatches on the id of the tapped view. Any exception is logged and shown as a toast
     * instead of reaching the caller.
     */
    public void onChapterAction(View v, int position, VideoListItem video, ChapterWiseVideosListItem chapter) {
        try {
            switch (v.getId()) {
                case R.id.ivDownload:
                    showResolutionDialog(video);
                    break;

                case R.id.ivDelete:
                    deleteVideo(video);
                    break;

                // Play the video, from the download if there is one
                case R.id.ivDownloaded:
                case R.id.ivPlay:
                // Tapping the card or the play icon does the same as the downloaded icon. openPlayer picks
                // the player from whether a downloaded copy exists.
                case R.id.cardLecture:
                    // getVideo yields the stored copy of this lecture, or null when there is none,
                    // and openPlayer chooses the player from that.
                    downloadViewModel.getVideo(video.id).observe(getViewLifecycleOwner(), downloaded -> openPlayer(video, chapter, downloaded));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(context, "Failed to load the content", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * which is the index the user tapped in the dialog, built from this same publicLinkList, so it
     * selects the matching link.
     */
    public void onResolutionSelected(VideoListItem item, DialogInterface dialog, int which) {
        final var videoLink = toHttpsUrl(item.publicLinkList.get(which).link);

        saveDownloadedVideo(videoLink, item);

        dialog.dismiss();
    }

    public final void saveDownloadedVideo(String videoLink, VideoListItem video) {
        try {
            var app = (BaseApp) requireActivity().getApplication();

            // The shared list on the application is created on first use, then each downloaded
            // video is appended to it.
            if (app.videoItems == null) {
                app.videoItems = new ArrayList<>();
            }

            app.videoItems.add(video);

            var renderersFactory = app.createRenderersFactory(false);
            videoDownloader.download(requireActivity().getSupportFragmentManager(), video.title, Uri.parse(videoLink), "mp4", renderersFactory);

            // Only set after download() returns. If it throws, the item keeps its old state and
            // the error is logged and shown.
            video.internalVideoLink = videoLink;
            // State 2 is one of the two states the Room query matches, so once saved the lecture
            // shows up in the adapter's videos.
            video.downloadState = 2;

            // saveVideo runs on the disk executor, off the calling thread.
            downloadViewModel.saveVideo(video);
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(context, "Failed to load the content", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The player receives the subject id and the number of chapters in the adapter along with the
     * lecture and its chapter.
     */
    public void openPlayer(VideoListItem item, ChapterWiseVideosListItem chapter, VideoListItem downloaded) {
        // Open the DownloadPlayBackActivity if the video is downloaded, the PlayerActivity otherwise...
        if (downloaded != null) {
            var extras = new Bundle();
            extras.putParcelable("VIDEO_LIST_ITEM", downloaded);
            AppUtils.startActivity(requireActivity(), DownloadPlayBackActivity.class, extras);
        } else {
            var extras = new Bundle();
            extras.putString("SUBJECT_ID", subjectId);
            extras.putInt("CHAPTER_COUNT", chapterAdapter.getItemCount());
            extras.putParcelable("VIDEO_LIST_ITEM", item);
            extras.putParcelable("CHAPTER_WISE_ITEM", chapter);
            AppUtils.startActivity(requireActivity(), PlayerActivity.class, extras);
        }
    }

    public final void showResolutionDialog(VideoListItem video) {
        var builder = new AlertDialog.Builder(requireActivity());

        builder.setTitle("Select resolution");

        // Each link appears as its toString text, with the first link pre-checked. There is no OK
        // button: a tap calls onResolutionSelected at once.
        builder.setSingleChoiceItems(new ArrayAdapter(requireActivity(), android.R.layout.select_dialog_item, video.publicLinkList), 0, (dialog, which) -> onResolutionSelected(video, dialog, which));

        builder.create().show();
    }

    public final void deleteVideo(VideoListItem item) {
        // onVideoDeleted runs only through the dialog's callback, once the delete goes ahead.
        DeleteVideoDialog.confirmDelete(getChildFragmentManager(), item, videoDownloader, () -> onVideoDeleted(item));
    }

    /**
     * A null list keeps the previous videos. Every row is redrawn, since any lecture's download
     * state may have changed.
     */
    public void onDownloadsChanged(List<VideoListItem> list) {
        if (list != null) {
            chapterAdapter.videos = list;
        }

        chapterAdapter.notifyDataSetChanged();
    }

    public void onVideoDeleted(VideoListItem item) {
        Toast.makeText(context, "Video deleted", Toast.LENGTH_SHORT).show();

        // Resets the in-memory item to state 0 so its row redraws as not downloaded.
        item.downloadState = 0;

        chapterAdapter.notifyDataSetChanged();
    }

    public final String toHttpsUrl(String link) {
        return link.startsWith("http://") ? link.replace("http://", "https://") : link;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Besides the divider, this context is used by the layout manager and by every toast.
        super.onAttach(context);
        // Kept for the DividerDecoration built in onViewCreated.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onViewCreated sets this adapter on the list and assigns its listener, so it must exist first.
        chapterAdapter = new ChapterAdapter(getContext(), true);
        chapterViewModel = new ViewModelProvider(requireActivity()).get(ChapterViewModel.class);
        downloadViewModel = new ViewModelProvider(requireActivity()).get(VideoListViewModel.class);

        // Scoped to this fragment, unlike the two activity-scoped view models above.
        authViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
    }
}
