/*
 * Shows a dialog whose texts come from the AlertDialogModel in its arguments, bound into
 * layout_alert_dialog through data binding. Its two buttons call listener with 1 for positive and
 * 0 for negative. listener must be assigned before either button is tapped, since the click
 * handlers call it directly.
 */
package com.fennolor.tutorials.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.vaa.eclass.R;

import app.ui.binding.AlertDialogBaseBinding;
import core.callback.AdapterPayload;

/**
 * Shows the AlertDialogModel passed under the "AlertDialogModel" argument; its buttons report to
 * listener.
 */
public class AlertInstructionDialog extends DialogFragment {

    public static AlertInstructionDialog instance;
    public AdapterPayload listener;
    public AlertDialogBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_alert_dialog, container, false);
        // requireArguments throws IllegalStateException when no Bundle was set, so callers must
        // supply one holding the model.
        binding.setAlertModel(requireArguments().getParcelable("AlertDialogModel"));
        binding.positiveButton.setOnClickListener(view -> listener.onItemClick(view, 1));
        binding.negativeButton.setOnClickListener(view -> listener.onItemClick(view, 0));
        return binding.getRoot();
    }
}
