/*
 * Loads the student's notification list. After the view is created, it sets up a vertical list
 * with NotificationAdapter, turns on the loading state, reads the stored course ids and starts an
 * asynchronous exam schedule request whose callback is given a fresh LiveData. Observing that
 * LiveData with the view lifecycle owner ends loading, sets the empty state and hands the list to
 * the adapter.
 */
package app.ui.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.tutorials.api.model.NotifyModel;
import com.vaa.eclass.R;

import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.CourseHeaderBinding;

import java.util.List;

/**
 * The student's notifications: the exam schedules of the stored course ids, with progress and an
 * empty state.
 */
public class NotificationFragment extends BaseFragment {
    public CourseHeaderBinding binding;
    public NotificationAdapter adapter;
    public NotificationViewModel viewModel;

    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new NotificationAdapter(getActivity());
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.setIsLoading(true);

        MutableLiveData<List<NotifyModel>> schedules = new MutableLiveData<>();
        // If COURSE_IDS was never stored, the default value is what gets sent.
        String courseIds = requireContext().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE)
                .getString("COURSE_IDS", "");
        viewModel.repository.getExamSchedules(courseIds).enqueue(new NotificationCallback(viewModel, schedules));
        schedules.observe(getViewLifecycleOwner(), list -> {
            binding.setIsLoading(false);
            // Example: an empty list sets hasItems false yet is still passed to the adapter, while
            // a null list sets hasItems false and leaves the adapter's previous rows.
            binding.setHasItems(list != null && !list.isEmpty());
            if (list != null) {
                adapter.setItems(list);
            }
        });
    }
}
