/*
 * Lists the courses for the course ids stored in preferences. Each load first checks login status
 * for this device, using ANDROID_ID and the device brand. An explicit false from the server clears
 * credentials and moves to LoginActivity. The load then requests courses through getVideoStreaming
 * and feeds the adapter, where a null or empty result raises the empty-state flag. Tapping the
 * list container retries, and tapping an item opens CourseTabsFragment on the back stack with that
 * item as "SUBJECT_ID".
 */
package com.fennolor.tutorials.modules.dashboard.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.vaa.eclass.R;

import com.fennolor.lib_base.SessionManager;
import core.callback.AdapterPayload;
import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.CourseListBinding;
import app.ui.password.PasswordViewModel;
import app.ui.course.CourseAdapter;
import app.ui.course.CourseViewModel;
import app.ui.course.CoursesCallback;
import app.ui.course.LoginStatusCallback;
import app.ui.course.ValidatePasswordObserver;
import app.course.tabs.CourseTabsFragment;

import com.fennolor.tutorials.AppUtils;

import java.util.HashMap;
import java.util.List;

public class CourseFragment extends BaseFragment implements AdapterPayload {

    public CourseListBinding binding;
    public CourseViewModel courseViewModel;
           public PasswordViewModel userViewModel;
    public CourseAdapter courseAdapter;


    /**
     * Filled from AppUtils.getStudentId in onCreate and sent as studentRollNo in the login check.
     */
    public int
            studentRollNo = 0;

    public Context context;
    public void onUserChanged(User user) {
    }


    /**
     * showCourses marks the empty state, true for a null or empty list, and showChapters is its
     * opposite. The adapter is fed only for a non-empty list, so an empty result keeps the earlier
     * items. Each call adds another ValidatePasswordObserver.
     */
    public void onCoursesLoaded(List courses) {

        binding.setShowCourses(courses == null || courses.isEmpty());
        binding.setShowChapters(courses != null && !courses.isEmpty());

        if(binding.showChapters)
        courseAdapter.setItems(courses);

        userViewModel.fetchValidatePassword().observe(getViewLifecycleOwner(), new ValidatePasswordObserver(this));

    }

    /**
     * Each call registers new observers on the login status, user and course data, and replaces the
     * one on the logout result. Tapping the list container calls this again.
     */
    public final void loadCourses(String courseIds) {
        // Read through the view model's context and sent as device_id together with the brand as
        // device_name.
        String deviceId = Settings.Secure.getString(courseViewModel.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        MutableLiveData<Boolean> loginStatusData = new MutableLiveData<>();
        HashMap<String, String> loginParams = new HashMap<>();
        loginParams.put("studentRollNo", String.valueOf(studentRollNo));
        loginParams.put("device_id", deviceId);
        loginParams.put("device_name", Build.BRAND);
        loginParams.put("isParent", String.valueOf(false));
        courseViewModel.repository.getLoginStatus(loginParams).enqueue(new LoginStatusCallback(courseViewModel, loginStatusData));

        loginStatusData.observe(getViewLifecycleOwner(), loginStatus -> {

            // Only an explicit false logs out; null and true leave the user where they are.
            if (loginStatus == null || loginStatus)
                return;

            // Login check failed: log out and return to the login screen
            userViewModel.logout();

            // Credentials are overwritten with empty strings before opening LoginActivity, and
            // finishing the activity keeps back navigation from returning here.
            SessionManager.saveCredentials(requireActivity(), "", "");
            AppUtils.startActivity(requireActivity(), LoginActivity.class);
            requireActivity().finish();

        });

        binding.setShowVideos(true);
        userViewModel.getUser().observe(getViewLifecycleOwner(), user -> onUserChanged(user));

        // One logout observer at a time: a retry replaces the one an earlier call added.
        userViewModel.logoutSuccess.removeObservers(getViewLifecycleOwner());
        userViewModel.logoutSuccess.observe(getViewLifecycleOwner(),logout->{
            if (!logout) {
                Toast.makeText(requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            } else {
                SessionManager.saveCredentials(requireActivity(), "", "");
                AppUtils.startActivity(requireActivity(), LoginActivity.class);
                requireActivity().finish();
            }

        });

        MutableLiveData<List> coursesData = new MutableLiveData<>();
        HashMap<String, String> courseParams = new HashMap<>();
        // admissionId is read from AppUtils on every load.
        courseParams.put("admissionId", String.valueOf(AppUtils.getAdmissionId(courseViewModel.context)));
        courseParams.put("courseIdsStr", courseIds);
        courseViewModel.repository.getVideoStreaming(courseParams).enqueue(new CoursesCallback(courseViewModel, coursesData));

        coursesData.observe(getViewLifecycleOwner(), courses -> onCoursesLoaded(courses));
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studentRollNo = AppUtils.getStudentId(context);
        courseAdapter = new CourseAdapter(getActivity(), this);
        // Both view models are scoped to this fragment, not to the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        userViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false);
        // Keeps the empty state hidden until the first result arrives.
        binding.setShowCourses(false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));

               binding.recyclerView.setAdapter(courseAdapter);

        SharedPreferences sharedPref = requireActivity().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
        // Read once per view creation and passed unchanged as courseIdsStr; a missing key yields
        // "".
        String courseIds = sharedPref.getString("COURSE_IDS", "");


        loadCourses(courseIds);

        // The lambda captures the courseIds read above, so a preference change is not picked up
        // until the view is recreated.
        binding.listContainer.setOnClickListener(v->{

                // Hides the empty state again before retrying.
                binding.setShowCourses(false);
                loadCourses(courseIds);

        });


    }

    @Override
    public void onItemClick(View view, int position) {

        // A detached fragment has no activity, so the click is ignored.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle bundle = new Bundle();
            List courseList = courseAdapter.items;

            // The tapped adapter item is cast to Parcelable; a null list puts a null extra. The
            // position is used as an index into the adapter's items.
            bundle.putParcelable("SUBJECT_ID", (Parcelable) (courseList != null ? courseList.get(position) : null));
            AppUtils.showFragmentOnBackStack(activity, CourseTabsFragment.class.getName(), bundle);
           }
        }

}
