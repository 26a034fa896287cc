/*
 * Gets the video, repository and callback through confirmDelete before the dialog is shown. Delete
 * hands the video and onDeleted to DataRepository.deleteVideo and closes the dialog; Cancel closes
 * it and deletes nothing.
 */
package app.main.study.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.download.DataRepository;
import com.vaa.eclass.R;

import app.ui.binding.ConfirmDialogBinding;

/**
 * Asks before deleting a downloaded video. Delete removes its download and its Room row, then
 * runs the callback on the main thread.
 */
public class DeleteVideoDialog extends DialogFragment {

    /**
     * These are plain fields, not fragment arguments, so they hold values only when confirmDelete
     * has set them.
     */
    public ConfirmDialogBinding binding;
    public VideoListItem video;
    public DataRepository dataRepository;
    public Runnable onDeleted;

    public static void confirmDelete(FragmentManager fragmentManager, VideoListItem video, DataRepository dataRepository, Runnable onDeleted) {
        DeleteVideoDialog dialog = new DeleteVideoDialog();
        dialog.video = video;
        dialog.dataRepository = dataRepository;
        dialog.onDeleted = onDeleted;
        // The dialog is shown before its view exists, and onCreateView wires the two buttons once
        // the view is inflated.
        dialog.show(fragmentManager, "DeleteVideoDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_delete_dialog, container, false);
        binding.delete.setOnClickListener(v -> deleteVideo());
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public void deleteVideo() {
        // onDeleted is passed through to the repository, not run here, and dismiss follows the
        // hand-off directly.
        dataRepository.deleteVideo(video, onDeleted);
        dismiss();
    }
}
