/*
 * Abstract binding for a form with email and password fields, a submit button and a
 * forgot-password link, plus two bound variables, a Boolean selection flag and a LoginViewModel.
 * It stores only the views it exposes and leaves both setters to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.fennolor.lib_base.customviews.CustomButton;
import com.fennolor.lib_base.customviews.CustomEditText;
import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class CourseActionBinding extends ViewDataBinding {
    public final CustomButton btnSubmit;
    public final CustomEditText etEmail;
    public final CustomEditText etPassword;
    public final CustomTextView tvForgotPassword;
    /**
     * Set through setIsSelected and setSelection; both are abstract here, so what a call refreshes
     * depends on the implementing class.
     */
    public Boolean mIsSelected;
    public LoginViewModel mSelection;

    public CourseActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton btnSubmit, CustomEditText etEmail, CustomEditText etPassword, TextView forgotPasswordText, CustomTextView tvHint, CustomTextView tvForgotPassword, CustomTextView tvErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setSelection(LoginViewModel Selection);

}
