/*
 * Shows a course as a Video tab and a PDF tab over a view pager. On view creation it reads the
 * course from the fragment arguments into static fields shared by every instance, binds it and
 * builds the two tabs. It then wires the tabs and the pager so each follows the other. The back
 * icon hands control to the activity's back handling.
 */
package app.course.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fennolor.tutorials.api.model.CourseResponse;
import com.google.android.material.tabs.TabLayout;
import com.vaa.eclass.R;

import app.ui.binding.CourseTabsBinding;

public class CourseTabsFragment extends Fragment {
    /**
     * These are static, so the last course opened stays visible to other classes and later
     * instances; with no arguments, subjectId keeps the earlier value.
     */
    public static String courseId="";
    public static Object subjectId=null;
    public CourseTabsBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_video_pdf, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle intent = getArguments();
        if (intent != null) {
            // A missing key yields null, so no course is bound below.
            subjectId = intent.getParcelable("SUBJECT_ID");
        }
        if (subjectId instanceof CourseResponse) {
            CourseResponse course = (CourseResponse) subjectId;
            binding.setCourse(course);
            courseId=String.valueOf(course.id);
        }
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab videoTab = tabLayout.newTab();
        videoTab.setText("Video's");
        // The second argument selects the tab and is true only while the layout is empty, so Video
        // starts selected and PDF, added next, does not.
        tabLayout.addTab(videoTab, tabLayout.getTabCount() == 0);
        TabLayout pdfTabLayout = binding.tabLayout;
        TabLayout.Tab pdfTab = pdfTabLayout.newTab();
        pdfTab.setText("PDF");
        pdfTabLayout.addTab(pdfTab, pdfTabLayout.getTabCount() == 0);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tab count is read after both tabs are added, so the pager gets one page per tab, two
        // when the layout starts empty.
        final CoursePagerAdapter adapter = new CoursePagerAdapter(getActivity(), getChildFragmentManager(), binding.tabLayout.getTabCount(), courseId, subjectId);
        binding.viewPager.setAdapter(adapter);
        // Swipes move the tab indicator; the tab listener below does the reverse and moves the
        // pager when a tab is tapped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        TabLayout listenerTabLayout = binding.tabLayout;
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        };
        // register the listener only once
        listenerTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
