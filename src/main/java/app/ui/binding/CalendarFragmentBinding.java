/*
 * Declares the view references and the two Boolean variables of a calendar screen's data binding,
 * and leaves the setters for those variables to a subclass. A concrete subclass passes in the
 * views it has located through the constructor. When it runs its bindings, it turns the two
 * variables into visibility changes on these views. The views are fixed at construction, while the
 * variables change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setIsLoading and may be null, which the subclass unboxes as
   * false.
   */
  public Boolean mIsLoading;

  /**
   * Holds the last value given to setContentsVisible; a null value is unboxed as false in the same
   * way.
   */
  public Boolean mContentsVisible;

  public final CardView cardView;

  public final ImageView imgNextMonth;

  public final ImageView imgPrevMonth;

  public final LinearLayout llNotice;

  public final LinearLayout llWeekDays;

  public final RecyclerView rvCalendar;

  public final CustomTextView tvContent;

  public final TextView monthYearText;

  public final CustomTextView titleText;

  /**
   * Takes eleven views but keeps nine. noticeContainer and relativeHeader are accepted but not
   * stored; tvCourseLbl is kept as titleText, and the argument order must match the casts in the subclass.
   */
  public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgNextMonth, ImageView imgPrevMonth, LinearLayout llNotice,
      LinearLayout noticeContainer, LinearLayout llWeekDays, RelativeLayout relativeHeader,
      RecyclerView rvCalendar, CustomTextView tvCourseLbl, CustomTextView tvContent,
      TextView tvMonthYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgNextMonth = imgNextMonth;
    this.imgPrevMonth = imgPrevMonth;
    this.llNotice = llNotice;
    this.llWeekDays = llWeekDays;
    this.rvCalendar = rvCalendar;
    this.tvContent = tvContent;
    this.monthYearText = tvMonthYear;
    this.titleText = tvCourseLbl;
  }

  public abstract void setContentsVisible(Boolean contentsVisible);

  public abstract void setIsLoading(Boolean isLoading);
}
