/*
 * Click handler that opens the row holder's full-screen preview for the document URL it was given
 * when the row was bound.
 */
package app.ui.report;

import android.view.View;

public class OpenDocumentListener implements View.OnClickListener {

    public final ReportAdapter.ReportViewHolder holder;
    public final String documentUrl;

    public OpenDocumentListener(ReportAdapter.ReportViewHolder holder, String documentUrl) {
        this.holder = holder;
        this.documentUrl = documentUrl;
    }

    @Override
    public void onClick(View v) {
        holder.openPreview(documentUrl);
    }
}
