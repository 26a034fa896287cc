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

import app.ui.binding.OmrFragmentBinding;
import core.adapter.DividerDecoration;

import java.util.List;

/**
 * OMR tab of the report pager. It lists reports fetched with the "omr" flag.
 */
public class OmrFragment extends Fragment {

    public OmrFragmentBinding binding;
    public ReportAdapter adapter;
    public ReportViewModel viewModel;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (OmrFragmentBinding) e.k.f_2.c(inflater, R.layout.fragment_omr, container, false);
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
        loadOmr();

        // Retry resets hasData and fetches again. Each load observes the new LiveData returned by
        // fetchReports.
        binding.retryButton.setOnClickListener(v -> {
            binding.setHasData(false);
            loadOmr();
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

        // Report type 0 gives rows the "View OMR" label.
        adapter = new ReportAdapter(g(), 0);
        viewModel = new a0(this).a(ReportViewModel.class);
    }

    public final void loadOmr() {

        binding.setLoading(true);
        viewModel.fetchReports("omr")
                .e(y(), reportModels -> updateList(reportModels));
    }

    /**
     * A null or empty list leaves hasData false. In that case the adapter keeps its previous
     * items.
     */
    public void updateList(List list) {

        binding.setLoading(false);
        binding.setHasData(list != null && !list.isEmpty());

        if (binding.hasData) {
            adapter.setItems(list);
        }
    }
}
