/*
 * Shows a course's chapters as a list. When the view is created it asks the chapter view model's
 * repository for the videos of courseId and receives the result through a local LiveData. When the
 * result arrives it numbers the chapters and hands them to the adapter. Chapter clicks go to the
 * optional listener field. courseId and listener are read from plain fields, so they need to be
 * set before onViewCreated runs, and a progress flag shows until the result is posted.
 */
package app.lectures;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.vaa.eclass.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.course.chapters.ChapterAdapter;
import app.course.chapters.ChapterClickListener;
import app.course.chapters.ChapterVideosCallback;
import app.course.chapters.ChapterViewModel;
import app.ui.binding.FragmentLecturesBinding;
import app.tutor.base.fragment.BaseFragment;
import core.adapter.DividerDecoration;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lectures, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ChapterAdapter(context, false);

        // fails early when the fragment is not attached
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Wraps the adapter's row listener so clicks are dropped while no listener is set; the
        // position argument is not passed on.
        adapter.listener = (v, position, item, chapter) -> {
            if (listener != null) listener.onChapterClick(v, item, chapter);
        };

        binding.setShowProgress(true);
        MutableLiveData<List<ChapterWiseVideosListItem>> chapters = new MutableLiveData<>();
        // The callback posts into this LiveData. It is observed with the view lifecycle owner, so
        // the observer is removed when the view is destroyed.
        viewModel.repository.getSubjectVideos(courseId).enqueue(new ChapterVideosCallback(viewModel, chapters));
        chapters.observe(getViewLifecycleOwner(), p -> {
            binding.setShowProgress(false);
            // A null or empty result turns on the title flag and hides the list, and the adapter
            // keeps whatever items it had.
            binding.setShowTitle(p == null || p.isEmpty());
            binding.setShowList(p != null && !p.isEmpty());
            if (p != null && !p.isEmpty()) {

                int i = 1;

                for (ChapterWiseVideosListItem item : p) {
                    // Numbers chapters from 1 and pads those below ten to two digits: the first
                    // becomes "01", the tenth "10" and the hundred-and-first "101".
                    item.position = i < 10 ? ("0" + i) : String.valueOf(i);
                    i++;
                }

                adapter.setItems(p);
            }
        });

    }


}
