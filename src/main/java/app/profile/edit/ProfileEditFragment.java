/*
 * Edits the student's profile as a two-section form bound to a view model. The view model loads
 * the student's details, which fill the fields, and the database's first user, which is kept for
 * the save path. Saving goes through the view model, whose error code picks the section and
 * focuses the failing field. A successful save copies the address and mobile number into the
 * stored user, writes it off the main thread and returns to the dashboard. Two read-only dropdowns
 * set category and class, and the class is stored as its list index.
 */
package app.profile.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.tutorials.api.model.ResponseModel;
import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.fennolor.tutorials.api.model.User;
import com.vaa.eclass.R;

import com.fennolor.tutorials.AppUtils;

import app.tutor.base.fragment.BaseFragment;
import app.ui.binding.ProfileEditBinding;
import app.ui.dashboard.DashboardFragment;

public class ProfileEditFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    public ProfileEditBinding binding;
    public ProfileViewModel viewModel;
    public User user;
    public ArrayAdapter<String> categoryAdapter;
    public ArrayAdapter<String> classAdapter;

    /**
     * Null emissions from the DAO are ignored, so the last known user is kept; the view model gets
     * the same object, which the save result observer later changes and writes back.
     */
    public void updateUser(User user) {
        if (user != null) {
            this.user = user;
            viewModel.user = user;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_edit_fragment, container, false);
        binding.executePendingBindings();
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Runs first because the address observer below indexes into classAdapter.
            setupDropdowns();
            binding.ivBack.setOnClickListener(this);
            binding.tvAddress.setOnClickListener(this);
            binding.tvContact.setOnClickListener(this);
            // Stays disabled until a class other than index 0 is chosen or loaded.
            binding.ivDelteAccount.setEnabled(false);
            binding.setSelectedTab(1);

            // Scoped to this fragment; creating it starts the student info request.
            viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
            viewModel.userDao.getFirstUser().observe(getViewLifecycleOwner(), this::updateUser);
            viewModel.addressLiveData.observe(getViewLifecycleOwner(), new Observer<StudentAddressInfo>() {
                @Override
                public void onChanged(StudentAddressInfo address) {
                    if (address != null) {
                        binding.tvCategoryInput.setText(address.Category, false);
                        // The stored value is a position in the class list and is used only when
                        // it fits. With five classes, 3 shows the fourth entry and enables the
                        // student id field and the button, 0 shows the first entry and disables
                        // them, and 7 leaves the default text and states unchanged.
                        if (address.MakrsObtainedForCourse<classAdapter.getCount()) {
                            binding.tvClassInput.setText(classAdapter.getItem((address.MakrsObtainedForCourse)), false);
                            binding.etStudentId.setEnabled(address.MakrsObtainedForCourse!=0);
                            binding.ivDelteAccount.setEnabled(address.MakrsObtainedForCourse!=0);
                        }
                    }
                }
            });

            viewModel.updateResultLiveData.observe(getViewLifecycleOwner(), new Observer<ResponseModel>() {
                @Override
                public void onChanged(ResponseModel responseModel) {
                    // A null Status is read as empty so contains() cannot throw; a null result,
                    // posted on failure or an empty body, falls to the else branch.
                    if (responseModel != null && (TextUtils.isEmpty(responseModel.Status) ? "" : responseModel.Status).contains("Success")) {
                        ProfileViewModel model = viewModel;
                        User currentUser = model.user;
                        if (currentUser != null) {
                            StudentAddressInfo addressInfo = model.addressInfo;
                            // addressInfo is the form saveProfile sent, so the stored user gets
                            // the submitted address and mobile number.
                            currentUser.student_Address = addressInfo.Address;
                            currentUser.mobile_no = addressInfo.MobileNumber;
                            // The DAO write runs on the database executor rather than on the main
                            // thread.
                            model.database.executor.execute(() -> model.updateUser());
                        }
                        showMessage(responseModel.Message);
                        AppUtils.showFragment(getActivity(), DashboardFragment.class.getName());
                    }else{
                        Toast.makeText(context, "Please try after sometime!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            viewModel.validationErrorLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer err) {
                    if(err!=null){
                        // Codes 1 to 6 belong to the first section and higher codes to the second;
                        // 0, posted by each passing check, changes neither section nor focus.
                        if(err>0 && err<=6){
                            binding.setSelectedTab(1);
                        }else if (err>6){
                            binding.setSelectedTab(2);
                        }
                        if(err==1){
                            binding.etName.requestFocus();
                        }else if(err==2){
                            binding.etMobile.requestFocus();
                        }else if(err==3){
                            binding.etEmail.requestFocus();
                        }else if(err==4){
                            binding.etGroup.requestFocus();
                        }else if(err==5){
                            binding.etCollege.requestFocus();
                        }else if(err==6){
                            binding.etParentNumber.requestFocus();
                        }else if(err==7){
                            binding.etAddressLineOne.requestFocus();
                        }else if(err==8){
                            binding.etAddressLineTwo.requestFocus();
                        }else if(err==9){
                            binding.tvCategoryInput.requestFocus();
                        }else if(err==10){
                            binding.tvClassInput.requestFocus();
                        }else if(err==11){
                            binding.etStudentId.requestFocus();
                        }
                    }
                }
            });

            binding.setViewModel(viewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            AppUtils.showFragment(getActivity(), DashboardFragment.class.getName());
        }else{
            // Each header toggles its own section. The address header opens section 1, or closes
            // both (0) if 1 is already open, and the other header does the same for section 2;
            // with section 2 open, tapping the address header switches to 1.
            binding.setSelectedTab(view.getId()==R.id.tvAddress?
                    binding.selectedTab!=1?1:0 :
                    binding.selectedTab!=2?2:0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // Tells the two dropdowns apart by the adapter each list uses.
            if (adapterView.getAdapter().equals(categoryAdapter)) {
                viewModel.addressLiveData.getValue().Category = categoryAdapter.getItem(position);
            }else  if (adapterView.getAdapter().equals(classAdapter)) {
                binding.etStudentId.setEnabled(position!=0);
                binding.ivDelteAccount.setEnabled(position!=0);
                // The class is kept as its list position, which is how the address observer reads
                // it back; a null address throws here and is caught below.
                binding.viewModel.addressLiveData.getValue().MakrsObtainedForCourse = position;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupDropdowns() {
        categoryAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.array_category));
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.array_class));
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Input type 0 stops typing, so values come only from the lists.
        binding.tvCategoryInput.setInputType(0);
        binding.tvClassInput.setInputType(0);
        binding.tvCategoryInput.setAdapter(categoryAdapter);
        binding.tvClassInput.setAdapter(classAdapter);
        binding.tvCategoryInput.setOnItemClickListener(this);
        binding.tvClassInput.setOnItemClickListener(this);
        // The false argument sets the text without filtering the list; the first entries stay
        // shown until the loaded address replaces them.
        binding.tvCategoryInput.setText(
                (String)categoryAdapter.getItem(0),false);
        binding.tvClassInput.setText(
                (String)classAdapter.getItem(0),false);
    }

}
