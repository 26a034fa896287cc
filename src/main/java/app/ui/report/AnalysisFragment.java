package app.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vaa.eclass.R;

import e.q.a0;

import app.ui.binding.AnalysisFragmentBinding;
import core.adapter.DividerDecoration;

import java.util.List;

/**
 * Analysis tab of the report pager. It lists reports fetched with the "analysis" flag.
 */
public class AnalysisFragment extends Fragment {

    public AnalysisFragmentBinding binding;
    public ReportAdapter adapter;
    public ReportViewModel viewModel;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (AnalysisFragmentBinding) e.k.f_2.c(inflater, R.layout.fragment_analysis, container, false);
        // hasData starts false and stays false until the first result arrives.
        binding.setHasData(false);
        return binding.f_4;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        m();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.g(new DividerDecoration(context));
        binding.recyclerView.setAdapter(adapter);
        loadAnalysis();

        // Retry resets hasData and fetches again. Each load observes the new LiveData returned by
        // fetchReports.
        binding.retryButton.setOnClickListener(v -> {
            binding.setHasData(false);
            loadAnalysis();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context is kept for the DividerDecoration created in onViewCreated.
        this.context = context;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);

        // Report type 1 gives rows the "View Result" label; OmrFragment passes 0.
        adapter = new ReportAdapter(g(), 1);
        viewModel = new a0(this).a(ReportViewModel.class);
    }

    public final void loadAnalysis() {

        binding.setLoading(true);
        viewModel.fetchReports("analysis")
                .e(y(), reportModels -> updateList(reportModels));
    }

    /**
     * Failure and an empty result both arrive as null or empty, which leaves hasData false. In
     * that case the adapter keeps its previous items.
     */
    public void updateList(List list) {

        binding.setLoading(false);
        binding.setHasData(list != null && !list.isEmpty());

        if (binding.hasData) {
            adapter.setItems(list);
        }
    }
}
