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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.core.SessionManager;
import app.main.core.fragment.BaseFragment;
import app.main.core.list.DividerDecoration;
import app.data.dao.VideoListItemDaoImpl;
import app.data.dao.VideoListItemQuery;
import app.ui.binding.CourseListBinding2;
import app.main.study.dialog.DeleteVideoDialog;
import app.main.study.download.VideoDownloader;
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

import e.k.f_2;
import e.q.a0;
import e.q.q;
import e.u.s;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chapters of the course held in CourseTabsFragment.subjectId and marks which of their
 * videos are already downloaded.
 */
public class ChapterListFragment extends BaseFragment {

    public static String webUrlExtra = "WEB_URL";
    public static String subjectIdExtra = "SUBJECT_ID";
    public static String courseIdExtra = "COURSE_ID";
    public static String chapterCountExtra = "CHAPTER_COUNT";
    public static String videoListItemExtra = "VIDEO_LIST_ITEM";
    public static String chapterWiseItemExtra = "CHAPTER_WISE_ITEM";

    public CourseListBinding2 binding;
    public ChapterAdapter chapterAdapter;
    public ChapterViewModel chapterViewModel;
    public VideoListViewModel downloadViewModel;


    // Id of the subject, used to fetch chapters.
    // Id of the course (course.coursesId), used to fetch chapters.
    public String subjectId = "", courseId = "";

    public VideoDownloader videoDownloader;
    public boolean isRefreshing;
    public PasswordViewModel authViewModel;

    public Context context;

    public void onUserChanged(User user) {
    }

    @Override
    public View O(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = f_2.c(inflater, R.layout.fragment_chapters, container, false);
        binding.setHasCourses(false);
        return binding.f_4;
    }

    @Override
    public void f0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        var baseApp = (BaseApp) l0().getApplication();
        baseApp.initDownloadManager();
        videoDownloader = baseApp.dataRepository;

        binding.itemList.setLayoutManager(new LinearLayoutManager(1, false));
        binding.itemList.g(new DividerDecoration(context));
        binding.itemList.setAdapter(chapterAdapter);

        chapterAdapter.listener = this::onChapterAction;

        Object obj = CourseTabsFragment.subjectId;
        if (obj instanceof CourseResponse) {
            CourseResponse item = (CourseResponse) obj;
            binding.setCourse(item);

            // Ids stay "" unless CourseTabsFragment.subjectId holds a CourseResponse.
            subjectId = String.valueOf(item.id);
            courseId = String.valueOf(item.course.coursesId);
        }

        authViewModel.getUser().e(y(), this::onUserChanged);

        authViewModel.loginSuccess.e(y(), loggedOut -> {
            if (loggedOut) {
                // Saved credentials are blanked before the login screen opens and this activity
                // finishes.
                SessionManager.saveCredentials(l0(), "", "");
                e.y.t.L0(l0(), LoginActivity.class);
                l0().finish();
            } else {
                Toast.makeText(l0(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });

        authViewModel.paymentInfo.e(y(), new PaymentInfoObserver(this));

        // Fetch chapter/lectures and populate RecyclerView
        q<List<ChapterWiseVideosListItem>> chapterVideos = new q<>();
        int userId = e.y.t.X(chapterViewModel.application);
        // Needs both ids set above: with the "" defaults Integer.parseInt throws
        // NumberFormatException here.
        chapterViewModel.apiService.getChapterWiseVideos(Integer.parseInt(subjectId), userId, Integer.parseInt(courseId))
                .a0(new ChapterVideosCallback(chapterViewModel, chapterVideos));
        chapterVideos.e(y(), list -> {
            binding.setHasCourses(list == null || list.isEmpty());
            binding.setIsLoading(list != null && !list.isEmpty());

            if (list != null && !list.isEmpty()) {
                var index = 1;

                for (var chapter : list) {
                    // Two-digit zero padding below 10: 1 becomes "01", 9 becomes "09", 10 stays
                    // "10", 120 stays "120".
                    chapter.position = index < 10 ? "0" + index : String.valueOf(index);
                    index++;
                }

                chapterAdapter.setItems(list);
            }

            // Runs on every emission, including a null or empty chapter list.
            authViewModel.fetchValidatePassword().e(y(), new PasswordValidationObserver(this));
        });

        // Populate downloaded videos
        binding.setIsRefreshing(true);
        VideoListItemDaoImpl videoDao = (VideoListItemDaoImpl) downloadViewModel.videoDao;
        // Selects rows whose downloadState is 3 or 2, the values bound in order to the two
        // placeholders below.
        s query = s.g("SELECT * FROM VideoListItem WHERE downloadState =? OR downloadState =?", 2);
        query.bindLong(1, 3);
        query.bindLong(2, 2);
        videoDao.database.e_4.b(new String[]{"VideoListItem"}, false, new VideoListItemQuery(videoDao, query))
                .e(y(), this::onDownloadsChanged);

        binding.thumbnail.setOnClickListener(v -> l0().onBackPressed());
    }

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
                // Tapping the chapter name does the same as the downloaded icon. openPlayer picks
                // the player from whether a downloaded copy exists.
                case R.id.tvChapterName:
                    downloadViewModel.getVideo(video.id).e(y(), downloaded -> openPlayer(video, chapter, downloaded));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(baseContext, "Failed to load the content", Toast.LENGTH_SHORT).show();
        }
    }

    public void onResolutionSelected(VideoListItem item, DialogInterface dialog, int which) {
        // which indexes publicLinkList, the same list the dialog shows, so list order and dialog
        // order must match.
        final var videoLink = toHttpsUrl(item.publicLinkList.get(which).link);

        saveDownloadedVideo(videoLink, item);

        dialog.dismiss();
    }

    public final void saveDownloadedVideo(String videoLink, VideoListItem video) {
        try {
            var app = (BaseApp) l0().getApplication();

            // The shared list is created on first use. Every call appends, so the same video can
            // appear more than once.
            if (app.videoItems == null) {
                app.videoItems = new ArrayList<>();
            }

            app.videoItems.add(video);

            var renderersFactory = ((BaseApp) l0().getApplication()).createRenderersFactory(false);
            videoDownloader.download(l0().o(), video.title, Uri.parse(videoLink), "mp4", renderersFactory);

            // Only set after download() returns. If it throws, the item keeps its old state and
            // the error is only logged.
            video.internalVideoLink = videoLink;
            video.downloadState = 2;

            var viewModel = downloadViewModel;
            // removeVideo runs on the disk executor, off the calling thread.
            viewModel.executors.diskIo.execute(() -> viewModel.removeVideo(video));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPlayer(VideoListItem item, ChapterWiseVideosListItem chapter, VideoListItem downloaded) {
        // Open the DownloadPlayBackActivity if the video is downloaded, the PlayerActivity otherwise...
        if (downloaded != null) {
            var extras = new Bundle();
            // These literal keys equal the values of the static *Extra fields above.
            extras.putParcelable("VIDEO_LIST_ITEM", downloaded);
            e.y.t.M0(l0(), DownloadPlayBackActivity.class, extras);
        } else {
            var extras = new Bundle();
            extras.putString("SUBJECT_ID", subjectId);
            extras.putInt("CHAPTER_COUNT", chapterAdapter.d());
            extras.putParcelable("VIDEO_LIST_ITEM", item);
            extras.putParcelable("CHAPTER_WISE_ITEM", chapter);
            e.y.t.M0(l0(), PlayerActivity.class, extras);
        }
    }

    public final void showResolutionDialog(VideoListItem video) {
        var builder = new AlertDialog.Builder(l0());

        builder.setTitle("Select resolution");

        // Item 0 is shown as checked, but a download starts only when an item is tapped.
        builder.setSingleChoiceItems(new ArrayAdapter(l0(), android.R.layout.select_dialog_item, video.publicLinkList), 0, (dialog, which) -> onResolutionSelected(video, dialog, which));

        builder.create().show();
    }

    public final void deleteVideo(VideoListItem item) {
        DeleteVideoDialog.confirmDelete(l(), item, videoDownloader, () -> onVideoDeleted(item));
    }

    public void onDownloadsChanged(List<VideoListItem> list) {
        // A null list keeps the previous downloadedVideos, but the adapter is still refreshed.
        if (list != null) {
            chapterAdapter.downloadedVideos = list;
        }

        chapterAdapter.g();
    }

    public void onVideoDeleted(VideoListItem item) {
        Toast.makeText(baseContext, "Video deleted", Toast.LENGTH_SHORT).show();

        // Resets only the in-memory item, so the row shows as not downloaded.
        item.downloadState = 0;

        chapterAdapter.g();
    }

    public final String toHttpsUrl(String link) {
        return link.startsWith("http://") ? link.replace("http://", "https://") : link;
    }

    @Override
    public void I(@NonNull Context context) {
        super.I(context);
        // Kept for the DividerDecoration built in f0.
        this.context = context;
    }

    @Override
    public void L(@Nullable Bundle savedInstanceState) {
        super.L(savedInstanceState);

        // f0 sets this adapter on the list and assigns its listener, so it must exist first.
        chapterAdapter = new ChapterAdapter(m(), true);
        chapterViewModel = new a0(l0()).a(ChapterViewModel.class);
        downloadViewModel = new a0(l0()).a(VideoListViewModel.class);

        authViewModel = new a0(this).a(PasswordViewModel.class);
    }
}
