/*
 * Supplies the course screen's pager with its pages: position 0 builds a new video chapter list
 * and position 1 a chapter list. The page count is whatever the caller passes, which the tabs
 * fragment reads from its tab layout after adding two tabs.
 */
package app.course.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.course.chapters.ChapterListFragment;
import app.course.chapters.VideoChapterListFragment;

public class CoursePagerAdapter extends FragmentPagerAdapter {

    public int tabCount;
    public Object subject;

    public CoursePagerAdapter(Context context, FragmentManager fm, int tabCount, String courseId, Object subject) {
        super(fm);
        this.tabCount = tabCount;
        this.subject=subject;
    }

    @Override
    public Fragment getItem(int position) {
        // return fragment depending on position
        switch (position) {
            case 0:
                return new VideoChapterListFragment();
            case 1:
                return new ChapterListFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // This count has to match the positions getItem handles, which are 0 and 1.
        return tabCount;
    }
}
