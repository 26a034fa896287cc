/*
 * Shows a two-tab report screen. The view is inflated through data binding, two tabs are added,
 * and a pager adapter sized by the tab count supplies the pages. Tab taps and page swipes are
 * linked in both directions, so the selected tab and the visible page stay in step. The binding
 * field exists only between onCreateView and onDestroyView, and onViewCreated relies on it being
 * set.
 */
package com.fennolor.tutorials.modules.dashboard.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.fennolor.tutorials.databinding.ReportBinding;
import com.vaa.eclass.R;

import app.ui.report.ReportPagerAdapter;

public class ReportFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    public ReportBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (ReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super, so the fragment, which can outlive its view, no longer holds the
        // old view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Tabs are added before the adapter is built because its page count comes from
        // getTabCount, which is 2 here.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("OMR Report"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Analysis Report"));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ReportPagerAdapter adapter = new ReportPagerAdapter(getActivity(), getChildFragmentManager(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);
        // Swiping to a page selects the tab at the same index.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                            @Override
                                                            public void onTabSelected(TabLayout.Tab tab) {
                                                                // Tapping a tab shows the page at the same index;
                                                                // the page change listener above handles the reverse
                                                                // direction.
                                                                binding.viewPager.setCurrentItem(tab.getPosition());
                                                            }

                                                            @Override
                                                            public void onTabUnselected(TabLayout.Tab tab) {

                                                            }

                                                            @Override
                                                            public void onTabReselected(TabLayout.Tab tab) {

                                                            }
                                                        }
        );
    }
}
