/*
 * Resolves a data binding object for an inflated layout. A static table turns each known layout
 * resource id into an index from 1 to 50. The single-view getDataBinder switches on that index,
 * checks the root view's tag against the expected layout string and builds the matching binding
 * class. Layout ids missing from the table give null rather than an error, and collectDependencies
 * supplies two more mappers. The table is filled once in the static initializer, and its index
 * numbers must stay in step with the case labels in the switch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.BaseBinderMapper;

import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.ActivityLoginBinding;
import app.ui.binding.ActivityPlayerBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityVideosBinding;
import app.ui.binding.ActivityVideosLandBinding;
import app.ui.binding.AdapterBinding;
import app.ui.binding.ChapterAttachmentBindingImpl;
import app.ui.binding.ChapterHeaderBinding;
import app.ui.binding.ChapterListBinding;
import app.ui.binding.ChapterVideosBinding;
import app.ui.binding.CalendarFragmentBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.CourseHeaderBinding;
import app.ui.binding.CourseListItemBinding;
import app.ui.binding.CourseTabsBindingImpl;
import app.ui.binding.DrawerActivityBinding;
import app.ui.binding.FragmentAdminBinding;
import app.ui.binding.FragmentAnalysisBinding;
import app.ui.binding.FragmentDashboardBinding;
import app.ui.binding.FragmentDownloadBinding;
import app.ui.binding.FragmentExamBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.FragmentInfoBinding2;
import app.ui.binding.FragmentNotificationBinding;
import app.ui.binding.FragmentOmrBinding;
import app.ui.binding.FragmentPdfLecturesBinding;
import app.ui.binding.FragmentReportBinding;
import app.ui.binding.FragmentResolutionDialogBinding;
import app.ui.binding.FragmentSubjectBinding;
import app.ui.binding.FragmentUpdateAddressBinding;
import app.ui.binding.FrameVideoBinding;
import app.ui.binding.IndividualChaptersBinding;
import app.ui.binding.IndivualVideoBinding;
import app.ui.binding.ItemCoursesBinding;
import app.ui.binding.ItemDownloadsBinding;
import app.ui.binding.ItemLecturesBinding2;
import app.ui.binding.ItemNotificationBinding;
import app.ui.binding.ItemPdfLecturesBinding2;
import app.ui.binding.LayoutAlertDialogBinding;
import app.ui.binding.NoticeItemBindingImpl;
import app.ui.binding.PlayerBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileEditFragmentBinding;
import app.ui.binding.ProfileFragmentBindingImpl;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.PublicLinkItemBinding;
import app.ui.binding.TestCardBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoListStateBindingImpl;
import app.ui.binding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides the dependency list and both
 * getDataBinder overloads. It holds no instance state, so separate instances behave the same.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);
  
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as unknown. Adding a layout needs a new unused index here plus a matching case in
    // the switch. The capacity of 50 given at construction only presizes the array and does not
    // cap it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_navigation, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_play_back, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_alert, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_video_pdf, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lectures, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chapter, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_omr, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_account, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_dashboard, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_notification, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_chapters, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_lectures, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resolution_dialog, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_address, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_delete_dialog, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_chapters, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indiviual_video, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapters, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapters_main, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapters_pdf_main, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lectures, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_lectures, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, 49);
    // Index 50 is the highest in use, so a new layout would take 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_fragment, 50);
  }
  
  /**
   * Each call builds a new list holding new instances of DataBinderMapperImpl and
   * BaseBinderMapper. Nothing is cached between calls, and the initial capacity of 2 matches the
   * two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    return result;
  }
  
  /**
   * Looks up the local index for layoutId, requires the root view's tag to equal the layout path
   * string for that index, then returns a newly built binding for the view. For example,
   * R.layout.fragment_exam maps to 18, and a view tagged "layout/fragment_exam_0" yields a
   * FragmentExamBinding. Any other tag on that view throws IllegalArgumentException naming
   * fragment_exam. An id missing from the table skips every check and returns null, even when the
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table reads back as 0, which fails the next test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unrelated layouts need no tag at all.
      final Object tag = view.getTag();
      // A missing tag fails fast with a RuntimeException before the switch. A tag that is present
      // but does not match is reported inside each case with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 match every index put in the static block, so no value from the table misses
      // them. There is no default, so an unmatched index would drop through to the final return
      // null.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string literal makes a tag that is not a String compare false
          // and reach the throw, instead of failing on a cast. The expected text includes the
          // trailing _0.
          if ("layout/activity_dashboard_navigation_0".equals(tag)) {
            return new DrawerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_navigation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_download_play_back_0".equals(tag)) {
            return new FrameVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_play_back is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_videos is the one layout with two accepted tags, one per resource folder, each
        // mapped to its own binding class. Both are reached through the single index 6.
        case  6: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBinding(component, view);
          }
          // A view whose tag carries the layout-land prefix gets ActivityVideosLandBinding. The
          // plain layout prefix is checked first. Any other folder prefix on this layout falls
          // through to the throw.
          if ("layout-land/activity_videos_0".equals(tag)) {
            return new ActivityVideosLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_0".equals(tag)) {
            return new AdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter is invalid. Received: " + tag);
        }
        // A binding class need not share its layout's name: dialog_payment_alert produces an
        // ActionButtonsBinding. Renaming a layout or a binding class therefore means updating this
        // pairing by hand.
        case  8: {
          if ("layout/dialog_payment_alert_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_alert is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_admin_0".equals(tag)) {
            return new FragmentAdminBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        // For fragment_attendance, the class with the Impl suffix is constructed directly. The
        // same holds for cases 15, 25, 28, 38 and 41.
        case  12: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new CalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new ChapterHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new CourseListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_course_video_pdf_0".equals(tag)) {
            return new CourseTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_video_pdf is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_exam_0".equals(tag)) {
            return new FragmentExamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_lectures_0".equals(tag)) {
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lectures is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_new_chapter_0".equals(tag)) {
            return new ChapterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chapter is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_omr_0".equals(tag)) {
            return new FragmentOmrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_omr is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_parent_account_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_account is invalid. Received: " + tag);
        }
        // Only this case decides which class is built for fragment_parent_dashboard. The label 26
        // must keep matching the index stored for that layout in the static block. If it did not,
        // views of this layout would be checked against another layout's tag and rejected.
        case  26: {
          if ("layout/fragment_parent_dashboard_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_dashboard is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_parent_notification_0".equals(tag)) {
            return new CourseHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_notification is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_pdf_chapters_0".equals(tag)) {
            return new VideoListStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_chapters is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_pdf_lectures_0".equals(tag)) {
            return new FragmentPdfLecturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_lectures is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_resolution_dialog_0".equals(tag)) {
            return new FragmentResolutionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolution_dialog is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_update_address_0".equals(tag)) {
            return new FragmentUpdateAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_address is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_video_delete_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_delete_dialog is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/individual_chapters_0".equals(tag)) {
            return new IndividualChaptersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_chapters is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/indiviual_video_0".equals(tag)) {
            return new IndivualVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for indiviual_video is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_attendance_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_chapters_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapters is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_chapters_main_0".equals(tag)) {
            return new ChapterVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapters_main is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_chapters_pdf_main_0".equals(tag)) {
            return new ChapterAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapters_pdf_main is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_courses_0".equals(tag)) {
            return new ItemCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courses is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_lectures_0".equals(tag)) {
            return new ItemLecturesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lectures is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_pdf_lectures_0".equals(tag)) {
            return new ItemPdfLecturesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_lectures is invalid. Received: " + tag);
        }
        // item_report yields a TestCardBinding. As in every case, the exception message carries
        // the received tag, which shows whether a view came from a different layout or a different
        // folder variant.
        case  47: {
          if ("layout/item_report_0".equals(tag)) {
            return new TestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_resolution_0".equals(tag)) {
            return new PublicLinkItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        // Case 50 closes the switch. A layout added with index 51 needs its own case after this
        // one, or its views would get null despite a valid tag.
        case  50: {
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return new ProfileEditFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because every known index either returns
    // a binding or throws.
    return null;
  }
  
  /**
   * Serves layouts whose inflated content is given as several root views. It returns null for a
   * null or empty array and for unknown ids. For a known id it checks only that the first view
   * carries a tag, throwing RuntimeException if not, and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks must come first, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids skip the tag check and return null, as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are never read, and this tag's
      // value is not compared with any layout string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same null-tag failure as the single-view overload, so an untagged first view
        // of a known layout throws even though nothing would be bound.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds multiple root views
    return null;
  }
}
