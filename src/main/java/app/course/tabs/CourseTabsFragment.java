package app.course.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fennolor.tutorials.api.model.CourseResponse;
import com.google.android.material.tabs.TabLayout;
import com.vaa.eclass.R;

import e.k.f_2;

import app.ui.binding.CourseTabsBinding;

public class CourseTabsFragment extends Fragment {
    /**
     * Static, so the value carries over between instances and is only overwritten when a course is
     * received.
     */
    public static String courseId="";
    /**
     * Static, so it keeps the last course when a later fragment opens without arguments.
     */
    public static Object subjectId=null;
    public CourseTabsBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (CourseTabsBinding) f_2.c(inflater, R.layout.fragment_course_video_pdf, container, false);
        return binding.f_4;
    }

    @Override
    public void b0() {
        H = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle intent = j;
        if (intent != null) {
            subjectId = intent.getParcelable("SUBJECT_ID");
        }
        // Only a CourseResponse sets the binding and courseId. Any other value leaves courseId
        // from the previous course.
        if (subjectId instanceof CourseResponse) {
            CourseResponse course = (CourseResponse) subjectId;
            binding.setCourse(course);
            courseId=String.valueOf(course.id);
            String coursesId=String.valueOf(course.course.coursesId);
        }
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.g_2 videoTab = tabLayout.h();
        videoTab.a("Video's");
        // The second argument is true only for the first tab added, so "Video's" starts selected.
        tabLayout.a(videoTab, tabLayout.e_4.isEmpty());
        TabLayout pdfTabLayout = binding.tabLayout;
        TabLayout.g_2 pdfTab = pdfTabLayout.h();
        pdfTab.a("PDF");
        pdfTabLayout.a(pdfTab, pdfTabLayout.e_4.isEmpty());
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count comes from the tabs added above, two here. The adapter returns no page
        // past position 1.
        final CoursePagerAdapter adapter = new CoursePagerAdapter(g(), l(), binding.tabLayout.getTabCount(), courseId, subjectId);
        binding.viewPager.setAdapter(adapter);
        // This keeps the tab strip in step with swipes. The listener below keeps the pager in step
        // with tab taps.
        binding.viewPager.b(new TabLayout.h_2(binding.tabLayout));
        binding.backButton.setOnClickListener(v -> l0().onBackPressed());
        TabLayout listenerTabLayout = binding.tabLayout;
        TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 tab) {
                binding.viewPager.setCurrentItem(tab.d);
            }
            @Override
            public void a(TabLayout.g_2 tab) { }
            @Override
            public void b(TabLayout.g_2 tab) { }
        };
        // register the listener only once
        if (!listenerTabLayout.I.contains(tabSelectedListener)) {
            listenerTabLayout.I.add(tabSelectedListener);
        }
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }

}
