package app.lectures;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.vaa.eclass.R;

import e.k.f_2;
import e.q.a0;

import app.course.chapters.ChapterAdapter;
import app.course.chapters.ChapterClickListener;
import app.course.chapters.ChapterVideosCallback;
import app.course.chapters.ChapterViewModel;
import app.ui.binding.FragmentLecturesBinding;
import f.d.a.k.BaseFragment;
import f.d.a.o.DividerDecoration;

import java.util.List;

public class LecturesFragment extends BaseFragment {

    public ChapterAdapter adapter;
    public FragmentLecturesBinding binding;
    public String courseId;
    public ChapterViewModel viewModel;
    public ChapterClickListener listener;
    public Context context;

    public LecturesFragment() {
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = f_2.c(inflater, R.layout.fragment_lectures, container, false);
        return binding.f_4;
    }

    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        v0(true);
        viewModel = new a0(this).a(ChapterViewModel.class);
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        adapter = new ChapterAdapter(context, false);

        // fails early when the fragment is not attached
        m0();
        binding.rvChapters.setLayoutManager(new LinearLayoutManager(1, false));
        binding.rvChapters.g(new DividerDecoration(m0()));
        binding.rvChapters.setAdapter(adapter);

        adapter.listener = (v, position, item, chapter) -> {
            if (listener != null) listener.onChapterClick(v, item, chapter);
        };

        binding.setIsLoading(true);
        e.q.q<List<ChapterWiseVideosListItem>> chapters = new e.q.q<>();
        viewModel.api.getChapterVideos(courseId).a0(new ChapterVideosCallback(viewModel, chapters));
        chapters.e(y(), p -> {
            binding.setIsLoading(false);
            binding.setIsEmpty(p == null || p.isEmpty());
            binding.setHasData(p != null && !p.isEmpty());
            if (p != null && !p.isEmpty()) {

                int i = 1;

                for (ChapterWiseVideosListItem item : p) {
                    item.position = i < 10 ? ("0" + i) : String.valueOf(i);
                    i++;
                }

                adapter.setItems(p);
            }
        });

    }


}
