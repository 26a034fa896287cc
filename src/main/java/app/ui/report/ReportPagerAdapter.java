/*
 * Supplies the report tabs to a pager: position 0 builds an OmrFragment, position 1 an
 * AnalysisFragment, and any other position returns null. The tab count is the pageCount passed to
 * the constructor, not derived from those cases.
 */
package app.ui.report;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ReportPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public ReportPagerAdapter(Context context, FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new OmrFragment();
            case 1:
                return new AnalysisFragment();
        }

        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
