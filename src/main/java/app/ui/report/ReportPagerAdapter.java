package app.ui.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import e.n.d.q;
import e.n.d.v;

public class ReportPagerAdapter extends v {
    public int pageCount;

    public ReportPagerAdapter(Context context, q fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment e(int position) {

        // Position 0 is the OMR tab and position 1 the analysis tab. Any other position returns
        // null, so pageCount must not exceed 2.
        switch (position) {
            case 0:
                return new OmrFragment();
            case 1:
                return new AnalysisFragment();
        }

        return null;
    }

    @Override
    public int c() {
        return pageCount;
    }
}
