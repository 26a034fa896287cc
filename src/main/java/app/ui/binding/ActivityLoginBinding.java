/*
 * Connects the login form to a LoginViewModel in both directions. setSelection and setIsSelected
 * store their value, set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits, re-registers the email and password LiveData in local slots 0 and 1, and pushes their
 * values into the fields. LiveData changes come back through onFieldChange, typed text goes out
 * through InverseTextWatcher, and taps reach onItemClick through PositionClickListener. The dirty
 * bits are read and written only under the binding's lock.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginViewModel;
import app.view.click.PositionClickListener;

import com.fennolor.lib_base.customviews.CustomButton;
import com.fennolor.lib_base.customviews.CustomEditText;
import com.fennolor.lib_base.customviews.CustomTextView;

/**
 * Slots: 0 root, 1 etEmail, 2 etPassword, 3 the login button (id btnLogin), 4 tvForgotPassword,
 * 5 progress; all tagged. Dirty bits: 0x1 selection.email, 0x2 selection.password, 0x4
 * isSelected, 0x8 selection, 0x10 initial pass. The two edit texts write back into
 * selection.email / selection.password (two-way); both clicks go to selection.onViewClick.
 */
public class ActivityLoginBinding extends CourseActionBinding implements PositionClickListener.ItemClickCallback {

    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * These are created once in the constructor and attached only on the 0x10 pass, so each view
     * gets a single listener or watcher.
     */
    public final View.OnClickListener loginClickListener;
    public final View.OnClickListener forgotPasswordClickListener;
    public final TextWatcher emailTextWatcher;
    public final TextWatcher passwordTextWatcher;

    /**
     * Starts with every bit set until the constructor narrows it to the 0x10 initial pass.
     */
    public long dirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, with no included layouts and no id table, so every view is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots (email and password). The nulls fill parent
        // view parameters that this layout does not supply.
        super(bindingComponent, root, 2, (CustomButton) bindings[3], (CustomEditText) bindings[1],
                (CustomEditText) bindings[2], null, null, (CustomTextView) bindings[4], null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has read them.
        this.rootLayout.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.btnSubmit.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.loginClickListener = new PositionClickListener(this, 1);
        this.forgotPasswordClickListener = new PositionClickListener(this, 2);
        this.emailTextWatcher = new InverseTextWatcher(0);
        this.passwordTextWatcher = new InverseTextWatcher(1);
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId (1 for login, 2 for forgot password) is not consulted; the view argument tells
        // the view model which one was tapped. Taps made before a selection is set are dropped.
        LoginViewModel selection = this.mSelection;
        if (selection != null) {
            selection.onViewClick(view);
        }
    }

    /**
     * Writes the typed text back into selection.email (0) or selection.password (1).
     */
    public class InverseTextWatcher implements TextWatcher {
        public final int field;

        public InverseTextWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoginViewModel selection = mSelection;
            if (selection != null) {
                // Any field value other than 0 targets the password.
                MutableLiveData<String> target = field == 0 ? selection.email : selection.password;
                if (target != null) {
                    // The new value comes back through onFieldChange and executeBindings.
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so the write-back does not loop.
                    target.setValue(s.toString());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that fires during this
            // pass sets its bit again and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel selection = this.mSelection;
        Boolean isSelected = this.mIsSelected;
        String emailValue = null;
        String passwordValue = null;
        int progressVisibility = 0;

        // Example: setSelection sets 0x8, which matches both 0x19 and 0x1a but not 0x14, so both
        // LiveData are re-registered and copied into the fields while the progress bar is left as
        // it is. A typed email sets only 0x1 through onFieldChange.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> email = selection != null ? selection.email : null;
            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // selection is null, and then the field is given null text.
            updateLiveDataRegistration(0, email);
            emailValue = email != null ? email.getValue() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> password = selection != null ? selection.password : null;
            updateLiveDataRegistration(1, password);
            passwordValue = password != null ? password.getValue() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The progress shows while a login request is in flight.
            progressVisibility = ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, emailValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, passwordValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Only the constructor sets 0x10, so listeners and text watchers are added once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubmit.setOnClickListener(loginClickListener);
            this.tvForgotPassword.setOnClickListener(forgotPasswordClickListener);
            this.etEmail.addTextChangedListener(emailTextWatcher);
            this.etPassword.addTextChangedListener(passwordTextWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is email, 1 is
        // password. Returning true lets the base class schedule a rebind; any other id is ignored.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property listeners are notified before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelection(LoginViewModel Selection) {
        this.mSelection = Selection;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
