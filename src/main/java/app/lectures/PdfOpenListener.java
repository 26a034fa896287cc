/*
 * Opens an attachment's filePath in another app. It first asks for a viewer that handles the PDF
 * MIME type. If none is found, it retries with a plain view intent that lets the system choose by
 * URI. If that also finds no activity, it shows a short toast. The context comes from the view
 * holder's item view.
 */
package app.lectures;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fennolor.tutorials.api.model.ChaptersAttachment;

public class PdfOpenListener implements View.OnClickListener {

    public final ChaptersAttachment.Chapter.Attachment attachment;
    public final PdfAttachmentAdapter.PdfAttachmentViewHolder viewHolder;

    public PdfOpenListener(PdfAttachmentAdapter.PdfAttachmentViewHolder pdfAttachmentViewHolder, ChaptersAttachment.Chapter.Attachment attachment){

        this.viewHolder = pdfAttachmentViewHolder;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        final String pdfurl = attachment.filePath;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfurl),"application/pdf");

        try {
            viewHolder.itemView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Intent intentB = new Intent(Intent.ACTION_VIEW);
            intentB.setData(Uri.parse(pdfurl));
            try {
                viewHolder.itemView.getContext().startActivity(intentB);
            } catch (ActivityNotFoundException e2) {
                // Only ActivityNotFoundException is caught here; any other error from
                // startActivity propagates.
                Toast.makeText(v.getContext(), "Failed to load the content", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
