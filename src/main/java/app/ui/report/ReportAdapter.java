/*
 * Lists test reports. Each row shows a name and date, plus either a PDF icon or an underlined View
 * OMR or View Result link. The tab number passed to the constructor picks the link text, and the
 * last three characters of the URL pick icon or link. Both views hand the document URL to
 * openPreview, which loads it with Picasso into a zoomable full-screen dialog.
 */
package app.ui.report;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.tutorials.api.model.ReportModel;
import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;
import com.vaa.eclass.R;

import app.ui.binding.TestCardBaseBinding;
import core.adapter.BaseRecyclerAdapter;
import core.adapter.BaseViewHolder;
import core.callback.AdapterPayload;

public class ReportAdapter extends BaseRecyclerAdapter {


    public Context context;
    /**
     * 0 gives the View OMR label and any other value gives View Result; OmrFragment passes 0 and
     * AnalysisFragment passes 1.
     */
    public int reportType = 0;

    public ReportAdapter(Context context, int tab) {
        super(context);
        this.context = context;
        this.reportType = tab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TestCardBaseBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_report, parent, false);
        return new ReportViewHolder(view);
    }

    public class ReportViewHolder extends BaseViewHolder {

        public TestCardBaseBinding binding;
        /**
         * Holds the dialog from the latest openPreview call; the close handler cancels whichever
         * dialog this field holds when it is tapped.
         */
        public Dialog dialog;

        public ReportViewHolder(TestCardBaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void bind(Object obj, AdapterPayload adapterPayload) {

            ReportModel report = (ReportModel) obj;

            binding.tvTestname.setText(report.testName);
            binding.tvTestdate.setText(report.testDate);

            String fileExt = "";
            String url = report.documentUrl;

            // Takes the last three characters as the extension: a URL ending in r1.PDF gives PDF,
            // which matches pdf ignoring case. An empty URL leaves the extension empty, so the
            // link is shown.
            if (!url.isEmpty()) {
                fileExt = url.substring(url.length() - 3);
            }

            String testPaperLabel = "";
            if (reportType == 0) {
                testPaperLabel = "View OMR";
                underlineText(ReportAdapter.this, testPaperLabel, binding.tvView);
            } else {
                testPaperLabel = "View Result";
                underlineText(ReportAdapter.this, testPaperLabel, binding.tvView);
            }

            // Only one of the two views is visible per row, and both visibilities are set in each
            // branch so a recycled holder does not keep the previous row's state.
            if (fileExt.equalsIgnoreCase("pdf")) {
                binding.imgTest.setVisibility(View.VISIBLE);
                binding.tvView.setVisibility(View.GONE);
                binding.imgTest.setImageResource(R.drawable.ic_pdf);
            } else {
                binding.imgTest.setVisibility(View.GONE);
                binding.tvView.setVisibility(View.VISIBLE);
            }

            // Both listeners are replaced on every bind, so a recycled holder opens the URL of the
            // row it now shows.
            binding.imgTest.setOnClickListener(new OpenDocumentListener(this, url));
            binding.tvView.setOnClickListener(new ViewDocumentListener(this, url));
        }

        public void openPreview(String fileName) {
            // A new dialog is built on each call, with a full-screen light theme and no action
            // bar.
            dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            dialog.setContentView(R.layout.image_dialog);

            ZoomageView imageView = dialog.findViewById(R.id.ivOmr);

            // Lazily create the shared image loader on first use
            // Throws IllegalStateException if PicassoProvider has no stored context
            // yet.
            // A null fileName still builds a request with a null URI. A blank or whitespace-only
            // name throws IllegalArgumentException.
            Picasso.get().load(fileName).into(imageView);

            dialog.show();
            TextView close = dialog.findViewById(R.id.close);
            // Tapping close cancels, which dismisses the dialog.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Wraps the whole label in one UnderlineSpan from index 0 to its length, so View OMR is
     * underlined across all eight characters.
     */
    public static void underlineText(ReportAdapter reportAdapter, String lable, TextView tvView) {
        SpannableString spanString = new SpannableString(lable);
        spanString.setSpan(new UnderlineSpan(), 0, lable.length(), 0);
        tvView.setText(spanString);
    }
}
