/*
 * Shows OMR reports as a vertical list with dividers. It follows the same flow as the analysis tab
 * but uses tab 0, so rows read View OMR, with the fragment_omr layout and the report flag omr.
 * onCreate makes the adapter and view model, onViewCreated wires the list with the context saved
 * in onAttach and starts loading, and retry hides the data state and loads again.
 */
package app.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vaa.eclass.R;

import app.ui.binding.ProgressListBaseBinding;
import core.adapter.DividerDecoration;

import java.util.List;

public class OmrFragment extends Fragment {

    public ProgressListBaseBinding binding;
    public ReportAdapter adapter;
    public ReportViewModel viewModel;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_omr, container, false);
        binding.setHasData(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration(context));
        binding.recyclerView.setAdapter(adapter);
        loadOmr();

        binding.retryButton.setOnClickListener(v -> {
            binding.setHasData(false);
            loadOmr();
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

        adapter = new ReportAdapter(getActivity(), 0);
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
    }

    public final void loadOmr() {

        binding.setLoading(true);
        // Every call observes a new LiveData for the view's lifetime, so a retry leaves the
        // earlier observer attached until the view is destroyed.
        viewModel.fetchReports("omr")
                .observe(getViewLifecycleOwner(), reportModels -> updateList(reportModels));
    }

    public void updateList(List list) {

        binding.setLoading(false);
        // Null, which the view model posts on any failure, and an empty list both end with hasData
        // false.
        binding.setHasData(list != null && !list.isEmpty());

        if (binding.hasData) {
            adapter.setItems(list);
        }
    }
}
