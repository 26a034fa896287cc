/*
 * Shows the chapter attachments of the selected course subject and reacts to account events from a
 * PasswordViewModel. onCreate creates the adapter and the view models before onViewCreated uses
 * them. onViewCreated reads the selected course from CourseTabsFragment.subjectId and requests its
 * attachments. It numbers the returned chapters and fills the list, then starts a password
 * validation check after each chapter update. It also observes the current user, logout results
 * and payment info, the last through an InstallmentWarningObserver.
 */
package app.course.chapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import com.fennolor.lib_base.SessionManager;
import app.tutor.base.fragment.BaseFragment;
import core.adapter.DividerDecoration;
import app.ui.binding.VideoListStateBinding;
import app.ui.password.PasswordViewModel;
import app.course.tabs.CourseTabsFragment;

import java.util.List;
import com.fennolor.tutorials.AppUtils;

public class ChapterListFragment extends BaseFragment {

    public VideoListStateBinding binding;

    public Context context;
    /**
     * Both ids must hold numeric strings by the time the attachment request is built, because they
     * go through Integer.parseInt there.
     */
    public String responseId = "";
    public String courseId = "";
    public boolean installmentWarningShown;
    public PasswordViewModel profileViewModel;
    public ChapterViewModel chapterViewModel;
    public ChapterAttachmentAdapter chapterAdapter;

    public void onUserLoaded(User currentUser) {
        if (currentUser != null) {
            PasswordViewModel viewModel = profileViewModel;
            if (viewModel == null) {
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_chapters, container, false);
        // hasItems is later set to true exactly when the chapter list is null or empty, so the
        // first value is false.
        binding.setHasItems(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((BaseApp) requireActivity().getApplication()).initDownloadManager();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration(context));
        // chapterAdapter is created in onCreate, which runs before onViewCreated, so it is set
        // here.
        binding.recyclerView.setAdapter(chapterAdapter);
        // The listener body is empty, so item clicks reported by this adapter have no effect on
        // this screen.
        chapterAdapter.listener = (clickView, position, item, chapterItem) -> {
        };
        // subjectId is a static field read through the class, shared by every instance; the ids
        // are filled only if it already holds a CourseResponse.
        Object object = CourseTabsFragment.subjectId;
        if (object instanceof CourseResponse) {
            CourseResponse response = (CourseResponse) object;
            responseId = String.valueOf(response.id);
            courseId = String.valueOf(response.course.coursesId);
        }

        profileViewModel.getUser().observe(getViewLifecycleOwner(), this::onUserLoaded);

        // When logout succeeds, the saved session is overwritten, the login screen is opened and
        // the host activity finishes; when it fails, a short toast is shown.
        profileViewModel.logoutSuccess.observe(getViewLifecycleOwner(), isLogout -> {
            if (isLogout) {
                SessionManager.saveSession(requireActivity(), "", "");
                AppUtils.startActivity(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            } else {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });

        profileViewModel.paymentInfo.observe(getViewLifecycleOwner(), new InstallmentWarningObserver(this));

        ChapterViewModel viewModel = chapterViewModel;
        // A new LiveData is created each time the view is created. ChaptersCallback posts the
        // chapter list to it, or null when the response is unsuccessful, has no body or the
        // request fails.
        MutableLiveData chaptersLiveData = new MutableLiveData<>();
        int userId = AppUtils.getAdmissionId(viewModel.getApplication());
        viewModel.repository.getSubjectAttachment(Integer.parseInt(responseId), userId, Integer.parseInt(courseId))
                .enqueue(new ChaptersCallback(viewModel, chaptersLiveData));
        chaptersLiveData.observe(getViewLifecycleOwner(), (Observer<List>) chapterList -> {
            // hasItems is true for a null or empty list and showList is its opposite, so exactly
            // one of them is set for each result.
            binding.setHasItems(chapterList == null || chapterList.isEmpty());
            binding.setShowList(chapterList != null && !chapterList.isEmpty());
            if (chapterList != null && !chapterList.isEmpty()) {
                // Numbers chapters with at least two digits: 1 gives "01", 9 gives "09", 10 gives
                // "10" and 123 gives "123".
                int i = 1;
                for (Object chapter : chapterList) {
                    ((ChaptersAttachment.Chapter) chapter).position = i < 10 ? "0" + i : String.valueOf(i);
                    i++;
                }
                chapterAdapter.setItems(chapterList);
            }

            // Runs on every chapter result, a null one included, and each run starts a new
            // observation with its own PasswordCheckObserver.
            profileViewModel.fetchValidatePassword().observe(getViewLifecycleOwner(), new PasswordCheckObserver(this));
        });
        binding.setLoading(true);

        binding.ivBack.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chapterAdapter = new ChapterAttachmentAdapter(getContext(), true);
        // These two view models come from the activity's scope and are shared with other fragments
        // of that activity; profileViewModel is scoped to this fragment.
        chapterViewModel = new ViewModelProvider(requireActivity()).get(ChapterViewModel.class);
        VideoListViewModel videoViewModel = new ViewModelProvider(requireActivity()).get(VideoListViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
    }
}
