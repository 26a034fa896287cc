/*
 * Click handler for the text link that passes its stored document URL to the holder's preview
 * dialog, the same way the icon's handler does.
 */
package app.ui.report;

import android.view.View;

public class ViewDocumentListener implements View.OnClickListener {

    public final ReportAdapter.ReportViewHolder holder;
    public final String documentUrl;

    public ViewDocumentListener(ReportAdapter.ReportViewHolder holder, String documentUrl) {
        this.holder = holder;
        this.documentUrl = documentUrl;
    }

    @Override
    public void onClick(View v) {
        holder.openPreview(documentUrl);
    }
}
