package app.course.chapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import e.k.f_2;
import e.q.q;
import e.q.r;

import app.tutor.base.SessionManager;
import app.tutor.base.fragment.BaseFragment;
import app.tutor.base.list.DividerDecoration;
import app.tutor.main.databinding.FragmentPdfChaptersBinding;
import app.ui.password.PasswordViewModel;
import app.course.tabs.CourseTabsFragment;

import java.util.List;

public class ChapterListFragment extends BaseFragment {

    public FragmentPdfChaptersBinding binding;

    public Context context;
    public String responseId = "";
    public String courseId = "";
    public boolean isLoading;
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
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentPdfChaptersBinding) f_2.c(inflater, R.layout.fragment_pdf_chapters, container, false);
        binding.setHasItems(false);
        return binding.f_4;
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        ((BaseApp) l0().getApplication()).initDownloadManager();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.g(new DividerDecoration(context));
        binding.recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.listener = (clickView, position, item, chapterItem) -> {
        };
        Object object = CourseTabsFragment.subjectId;
        if (object instanceof CourseResponse) {
            CourseResponse response = (CourseResponse) object;
            responseId = String.valueOf(response.id);
            courseId = String.valueOf(response.course.coursesId);
        }

        profileViewModel.getUser().e(y(), this::onUserLoaded);

        profileViewModel.loginSuccess.e(y(), isLogout -> {
            if (isLogout) {
                SessionManager.saveSession(l0(), "", "");
                e.y.t.L0(l0(), LoginActivity.class);
                l0().finish();
            } else {
                Toast.makeText(l0(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });

        profileViewModel.paymentInfo.e(y(), new InstallmentWarningObserver(this));

        ChapterViewModel viewModel = chapterViewModel;
        q chaptersLiveData = new q<>();
        int userId = e.y.t.X(viewModel.c);
        viewModel.repository.getChapterAttachments(Integer.parseInt(responseId), userId, Integer.parseInt(courseId))
                .a0(new ChaptersCallback(viewModel, chaptersLiveData));
        chaptersLiveData.e(y(), (r<List>) chapterList -> {
            binding.setHasItems(chapterList == null || chapterList.isEmpty());
            binding.setShowList(chapterList != null && !chapterList.isEmpty());
            if (chapterList != null && !chapterList.isEmpty()) {
                int i = 1;
                for (Object chapter : chapterList) {
                    ((ChaptersAttachment.Chapter) chapter).position = i < 10 ? "0" + i : String.valueOf(i);
                    i++;
                }
                chapterAdapter.setItems(chapterList);
            }

            profileViewModel.fetchValidatePassword().e(y(), new ChapterPasswordObserver(this));
        });
        binding.setLoading(true);

        binding.backButton.setOnClickListener(view1 -> {
            l0().onBackPressed();
        });
    }

    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        chapterAdapter = new ChapterAttachmentAdapter(m(), true);
        chapterViewModel = new e.q.a0(l0()).a(ChapterViewModel.class);
        VideoListViewModel videoViewModel = new e.q.a0(l0()).a(VideoListViewModel.class);
        profileViewModel = new e.q.a0(this).a(PasswordViewModel.class);
    }
}
