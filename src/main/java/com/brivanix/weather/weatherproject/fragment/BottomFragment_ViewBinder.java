/*
 * Fills 68 view fields of BottomFragment from its layout. There are seven for today's header,
 * twenty for five hour slots, thirty-five for five day rows, one for the up arrow and five for the
 * day icons. bind runs the lookups in a fixed sequence and returns an Unbinder. Calling that
 * Unbinder runs unbind, which sets the same 68 fields to null again.
 */
package com.brivanix.weather.weatherproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivanix.weather.weatherproject.six.R;

/**
 * ButterKnife finds this binder by the target class name followed by "_ViewBinder", so the two
 * must keep matching names in the same package. Because it assigns the target's fields directly,
 * those fields cannot be private.
 */
public class BottomFragment_ViewBinder<T extends com.brivanix.weather.weatherproject.fragment.BottomFragment> implements ViewBinder<T> {
  /**
   * Looks up every annotated view in the layout held by source and stores it on the fragment. It
   * runs from ButterKnife.bind in onCreateView, before any code reads the fields.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // One local is reused for each lookup; it only ever holds the view most recently found.
    View view;
    // findRequiredView fails binding with an error naming the field in the last argument if the
    // layout has no view with this id. No lookup here is optional, so every id listed must exist
    // in fragment_bottom.
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek'");
    // castView converts to the field's declared type. A layout view of a different class makes
    // binding fail on this line instead of later at first use.
    target.mTvWeek = finder.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    // Each pair of lines uses one id and one field description in both calls. The description is
    // only text for error messages, so a wrong one compiles but names the wrong field when binding
    // fails.
    view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'");
    target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'", TextView.class);
    // Today's range takes five views in a row: minimum, its unit symbol, the separator tv_line,
    // maximum and its unit symbol.
    view = finder.findRequiredView(source, R.id.tv_temp_min, "field 'mTvTempMin'");
    target.mTvTempMin = finder.castView(view, R.id.tv_temp_min, "field 'mTvTempMin'", TextView.class);
    // The symbol views are bound as TextView, the same type as the numbers, so any TextView
    // subclass in the layout passes the cast.
    view = finder.findRequiredView(source, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'");
    target.mTvTempMinIcon = finder.castView(view, R.id.tv_temp_min_icon, "field 'mTvTempMinIcon'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'", TextView.class);
    // Only the ids and field names differ between the minimum and maximum pairs, so mixing up a
    // suffix puts the maximum into the minimum's field without any error.
    view = finder.findRequiredView(source, R.id.tv_temp_max, "field 'mTvTempMax'");
    target.mTvTempMax = finder.castView(view, R.id.tv_temp_max, "field 'mTvTempMax'", TextView.class);
    // Example: if the layout declares tv_temp_max_icon as an ImageView, binding stops here with a
    // cast error naming mTvTempMaxIcon. None of the fields after it get set.
    view = finder.findRequiredView(source, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'");
    target.mTvTempMaxIcon = finder.castView(view, R.id.tv_temp_max_icon, "field 'mTvTempMaxIcon'", TextView.class);
    // Hour slots are bound as four views each for slots one to five, in the order label, icon,
    // temperature, unit symbol.
    view = finder.findRequiredView(source, R.id.tv_hour_tv_1, "field 'mTvHourTv1'");
    // Field names end in the slot number and ids end in an underscore plus the same number. For
    // example, slot 3 is tv_hour_tv_3 stored into mTvHourTv3, so keep both suffixes in step when
    // editing.
    target.mTvHourTv1 = finder.castView(view, R.id.tv_hour_tv_1, "field 'mTvHourTv1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_hour_icon_1, "field 'mIvHourIcon1'");
    // The icon is the only ImageView in a slot; its three neighbours are TextViews, so swapping
    // casts within a slot fails at runtime.
    target.mIvHourIcon1 = finder.castView(view, R.id.iv_hour_icon_1, "field 'mIvHourIcon1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_1, "field 'mTvHourTemp1'");
    // These tv_hour_temp ids are also listed in the fragment's hourTempViewIds. Renaming one in
    // the layout needs both the annotation and that array changed.
    target.mTvHourTemp1 = finder.castView(view, R.id.tv_hour_temp_1, "field 'mTvHourTemp1'", TextView.class);
    // A slot's unit symbol has its own view, separate from the number bound from tv_hour_temp.
    view = finder.findRequiredView(source, R.id.tv_hour_temp_icon_1, "field 'mTvHourTempIcon1'");
    target.mTvHourTempIcon1 = finder.castView(view, R.id.tv_hour_temp_icon_1, "field 'mTvHourTempIcon1'", TextView.class);
    // Slot two repeats slot one's four lookups with the suffix 2 on both ids and fields.
    view = finder.findRequiredView(source, R.id.tv_hour_tv_2, "field 'mTvHourTv2'");
    target.mTvHourTv2 = finder.castView(view, R.id.tv_hour_tv_2, "field 'mTvHourTv2'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_hour_icon_2, "field 'mIvHourIcon2'");
    target.mIvHourIcon2 = finder.castView(view, R.id.iv_hour_icon_2, "field 'mIvHourIcon2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_2, "field 'mTvHourTemp2'");
    target.mTvHourTemp2 = finder.castView(view, R.id.tv_hour_temp_2, "field 'mTvHourTemp2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_icon_2, "field 'mTvHourTempIcon2'");
    target.mTvHourTempIcon2 = finder.castView(view, R.id.tv_hour_temp_icon_2, "field 'mTvHourTempIcon2'", TextView.class);
    // Slot three follows with the same four lookups and suffix 3.
    view = finder.findRequiredView(source, R.id.tv_hour_tv_3, "field 'mTvHourTv3'");
    target.mTvHourTv3 = finder.castView(view, R.id.tv_hour_tv_3, "field 'mTvHourTv3'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_hour_icon_3, "field 'mIvHourIcon3'");
    target.mIvHourIcon3 = finder.castView(view, R.id.iv_hour_icon_3, "field 'mIvHourIcon3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_3, "field 'mTvHourTemp3'");
    target.mTvHourTemp3 = finder.castView(view, R.id.tv_hour_temp_3, "field 'mTvHourTemp3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_icon_3, "field 'mTvHourTempIcon3'");
    target.mTvHourTempIcon3 = finder.castView(view, R.id.tv_hour_temp_icon_3, "field 'mTvHourTempIcon3'", TextView.class);
    // Slot four follows with the same four lookups and suffix 4.
    view = finder.findRequiredView(source, R.id.tv_hour_tv_4, "field 'mTvHourTv4'");
    target.mTvHourTv4 = finder.castView(view, R.id.tv_hour_tv_4, "field 'mTvHourTv4'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_hour_icon_4, "field 'mIvHourIcon4'");
    target.mIvHourIcon4 = finder.castView(view, R.id.iv_hour_icon_4, "field 'mIvHourIcon4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_4, "field 'mTvHourTemp4'");
    target.mTvHourTemp4 = finder.castView(view, R.id.tv_hour_temp_4, "field 'mTvHourTemp4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_icon_4, "field 'mTvHourTempIcon4'");
    target.mTvHourTempIcon4 = finder.castView(view, R.id.tv_hour_temp_icon_4, "field 'mTvHourTempIcon4'", TextView.class);
    // Slot five is the last. A sixth slot would need new layout ids, new fields, four more pairs
    // here and four more lines in unbind.
    view = finder.findRequiredView(source, R.id.tv_hour_tv_5, "field 'mTvHourTv5'");
    target.mTvHourTv5 = finder.castView(view, R.id.tv_hour_tv_5, "field 'mTvHourTv5'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_hour_icon_5, "field 'mIvHourIcon5'");
    target.mIvHourIcon5 = finder.castView(view, R.id.iv_hour_icon_5, "field 'mIvHourIcon5'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_5, "field 'mTvHourTemp5'");
    target.mTvHourTemp5 = finder.castView(view, R.id.tv_hour_temp_5, "field 'mTvHourTemp5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_hour_temp_icon_5, "field 'mTvHourTempIcon5'");
    target.mTvHourTempIcon5 = finder.castView(view, R.id.tv_hour_temp_icon_5, "field 'mTvHourTempIcon5'", TextView.class);
    // Day rows are bound as seven views each: day label, minimum, its symbol, separator, maximum,
    // its symbol and the row container. The row icons come separately after iv_up.
    view = finder.findRequiredView(source, R.id.tv_day_1, "field 'mTvDay1'");
    // Row one starts the day block. Its icon is not among these seven views; it is bound near the
    // end as mIvDayIcon1.
    target.mTvDay1 = finder.castView(view, R.id.tv_day_1, "field 'mTvDay1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_1, "field 'mTvDayTempMin1'");
    target.mTvDayTempMin1 = finder.castView(view, R.id.tv_day_temp_min_1, "field 'mTvDayTempMin1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_icon_1, "field 'mTvDayTempMinIcon1'");
    target.mTvDayTempMinIcon1 = finder.castView(view, R.id.tv_day_temp_min_icon_1, "field 'mTvDayTempMinIcon1'", TextView.class);
    // The separator is bound as a TextView, like the header's tv_line, so the layout must give it
    // a TextView class.
    view = finder.findRequiredView(source, R.id.tv_day_line_1, "field 'mTvDayLine1'");
    target.mTvDayLine1 = finder.castView(view, R.id.tv_day_line_1, "field 'mTvDayLine1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_1, "field 'mTvDayTempMax1'");
    target.mTvDayTempMax1 = finder.castView(view, R.id.tv_day_temp_max_1, "field 'mTvDayTempMax1'", TextView.class);
    // The maximum's symbol closes the row's text views, just before the container lookup.
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_icon_1, "field 'mTvDayTempMaxIcon1'");
    target.mTvDayTempMaxIcon1 = finder.castView(view, R.id.tv_day_temp_max_icon_1, "field 'mTvDayTempMaxIcon1'", TextView.class);
    // The row container is bound like the text views and must be a LinearLayout in the layout, or
    // castView fails.
    view = finder.findRequiredView(source, R.id.ll_day_1, "field 'mLlDay1'");
    target.mLlDay1 = finder.castView(view, R.id.ll_day_1, "field 'mLlDay1'", LinearLayout.class);
    // Row two repeats row one's seven lookups with suffix 2. Each row makes up seven of the 35
    // day-row fields.
    view = finder.findRequiredView(source, R.id.tv_day_2, "field 'mTvDay2'");
    target.mTvDay2 = finder.castView(view, R.id.tv_day_2, "field 'mTvDay2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_2, "field 'mTvDayTempMin2'");
    target.mTvDayTempMin2 = finder.castView(view, R.id.tv_day_temp_min_2, "field 'mTvDayTempMin2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_icon_2, "field 'mTvDayTempMinIcon2'");
    target.mTvDayTempMinIcon2 = finder.castView(view, R.id.tv_day_temp_min_icon_2, "field 'mTvDayTempMinIcon2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_line_2, "field 'mTvDayLine2'");
    target.mTvDayLine2 = finder.castView(view, R.id.tv_day_line_2, "field 'mTvDayLine2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_2, "field 'mTvDayTempMax2'");
    target.mTvDayTempMax2 = finder.castView(view, R.id.tv_day_temp_max_2, "field 'mTvDayTempMax2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_icon_2, "field 'mTvDayTempMaxIcon2'");
    target.mTvDayTempMaxIcon2 = finder.castView(view, R.id.tv_day_temp_max_icon_2, "field 'mTvDayTempMaxIcon2'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_day_2, "field 'mLlDay2'");
    target.mLlDay2 = finder.castView(view, R.id.ll_day_2, "field 'mLlDay2'", LinearLayout.class);
    // Row three follows with suffix 3 and the same seven types.
    view = finder.findRequiredView(source, R.id.tv_day_3, "field 'mTvDay3'");
    target.mTvDay3 = finder.castView(view, R.id.tv_day_3, "field 'mTvDay3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_3, "field 'mTvDayTempMin3'");
    target.mTvDayTempMin3 = finder.castView(view, R.id.tv_day_temp_min_3, "field 'mTvDayTempMin3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_icon_3, "field 'mTvDayTempMinIcon3'");
    target.mTvDayTempMinIcon3 = finder.castView(view, R.id.tv_day_temp_min_icon_3, "field 'mTvDayTempMinIcon3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_line_3, "field 'mTvDayLine3'");
    target.mTvDayLine3 = finder.castView(view, R.id.tv_day_line_3, "field 'mTvDayLine3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_3, "field 'mTvDayTempMax3'");
    target.mTvDayTempMax3 = finder.castView(view, R.id.tv_day_temp_max_3, "field 'mTvDayTempMax3'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_icon_3, "field 'mTvDayTempMaxIcon3'");
    target.mTvDayTempMaxIcon3 = finder.castView(view, R.id.tv_day_temp_max_icon_3, "field 'mTvDayTempMaxIcon3'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_day_3, "field 'mLlDay3'");
    target.mLlDay3 = finder.castView(view, R.id.ll_day_3, "field 'mLlDay3'", LinearLayout.class);
    // Row four follows with suffix 4 and the same seven types.
    view = finder.findRequiredView(source, R.id.tv_day_4, "field 'mTvDay4'");
    target.mTvDay4 = finder.castView(view, R.id.tv_day_4, "field 'mTvDay4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_4, "field 'mTvDayTempMin4'");
    target.mTvDayTempMin4 = finder.castView(view, R.id.tv_day_temp_min_4, "field 'mTvDayTempMin4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_icon_4, "field 'mTvDayTempMinIcon4'");
    target.mTvDayTempMinIcon4 = finder.castView(view, R.id.tv_day_temp_min_icon_4, "field 'mTvDayTempMinIcon4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_line_4, "field 'mTvDayLine4'");
    target.mTvDayLine4 = finder.castView(view, R.id.tv_day_line_4, "field 'mTvDayLine4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_4, "field 'mTvDayTempMax4'");
    target.mTvDayTempMax4 = finder.castView(view, R.id.tv_day_temp_max_4, "field 'mTvDayTempMax4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_icon_4, "field 'mTvDayTempMaxIcon4'");
    target.mTvDayTempMaxIcon4 = finder.castView(view, R.id.tv_day_temp_max_icon_4, "field 'mTvDayTempMaxIcon4'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_day_4, "field 'mLlDay4'");
    target.mLlDay4 = finder.castView(view, R.id.ll_day_4, "field 'mLlDay4'", LinearLayout.class);
    // Row five is the last row. A sixth row would need seven new pairs here, plus its icon pair
    // after iv_up and eight lines in unbind.
    view = finder.findRequiredView(source, R.id.tv_day_5, "field 'mTvDay5'");
    target.mTvDay5 = finder.castView(view, R.id.tv_day_5, "field 'mTvDay5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_5, "field 'mTvDayTempMin5'");
    target.mTvDayTempMin5 = finder.castView(view, R.id.tv_day_temp_min_5, "field 'mTvDayTempMin5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_min_icon_5, "field 'mTvDayTempMinIcon5'");
    target.mTvDayTempMinIcon5 = finder.castView(view, R.id.tv_day_temp_min_icon_5, "field 'mTvDayTempMinIcon5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_line_5, "field 'mTvDayLine5'");
    target.mTvDayLine5 = finder.castView(view, R.id.tv_day_line_5, "field 'mTvDayLine5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_5, "field 'mTvDayTempMax5'");
    target.mTvDayTempMax5 = finder.castView(view, R.id.tv_day_temp_max_5, "field 'mTvDayTempMax5'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_day_temp_max_icon_5, "field 'mTvDayTempMaxIcon5'");
    target.mTvDayTempMaxIcon5 = finder.castView(view, R.id.tv_day_temp_max_icon_5, "field 'mTvDayTempMaxIcon5'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_day_5, "field 'mLlDay5'");
    target.mLlDay5 = finder.castView(view, R.id.ll_day_5, "field 'mLlDay5'", LinearLayout.class);
    // Lookup order has no effect on the result, since each field is written exactly once.
    view = finder.findRequiredView(source, R.id.iv_up, "field 'mIvUp'");
    // iv_up is bound as an ImageView and stands outside the hour and day groups, so no suffix rule
    // applies to it.
    target.mIvUp = finder.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    // Each day icon id here also appears in the fragment's dayIconViewIds, which updateDayViews
    // looks up again through rootView. Both must name the same ids.
    view = finder.findRequiredView(source, R.id.iv_day_icon_1, "field 'mIvDayIcon1'");
    // There are five icon pairs, one for each day row, in row order 1 to 5. The suffix ties each
    // icon to the row of the same number.
    target.mIvDayIcon1 = finder.castView(view, R.id.iv_day_icon_1, "field 'mIvDayIcon1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_day_icon_2, "field 'mIvDayIcon2'");
    target.mIvDayIcon2 = finder.castView(view, R.id.iv_day_icon_2, "field 'mIvDayIcon2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_day_icon_3, "field 'mIvDayIcon3'");
    target.mIvDayIcon3 = finder.castView(view, R.id.iv_day_icon_3, "field 'mIvDayIcon3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_day_icon_4, "field 'mIvDayIcon4'");
    target.mIvDayIcon4 = finder.castView(view, R.id.iv_day_icon_4, "field 'mIvDayIcon4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_day_icon_5, "field 'mIvDayIcon5'");
    target.mIvDayIcon5 = finder.castView(view, R.id.iv_day_icon_5, "field 'mIvDayIcon5'", ImageView.class);
    // The anonymous Unbinder keeps target through the final parameter. Calling it later clears
    // that same fragment, whatever views it holds at that moment.
    return new Unbinder() {
      @Override public void unbind() {
        // The qualified this reaches the binder's unbind(T), because the Unbinder interface itself
        // only declares unbind() with no argument.
        BottomFragment_ViewBinder.this.unbind(target);
      }
    };
  }

  /**
   * Clears every reference set in bind, so the fragment stops holding views of a destroyed layout.
   * It must list exactly the fields bind assigns; a field bound but not cleared here keeps its old
   * view after onDestroyView.
   */
  public void unbind(T target) {
    // From here on, any read of these fields yields null until bind runs again for a new view.
    target.mTvWeek = null;
    // No view is touched here; only the fragment's references change. The detached views
    // themselves are left as they were.
    target.mTvToday = null;
    target.mTvTempMin = null;
    target.mTvTempMinIcon = null;
    target.mTvLine = null;
    target.mTvTempMax = null;
    target.mTvTempMaxIcon = null;
    // The hour slots take 20 fields, four per slot, cleared slot by slot.
    target.mTvHourTv1 = null;
    target.mIvHourIcon1 = null;
    target.mTvHourTemp1 = null;
    target.mTvHourTempIcon1 = null;
    target.mTvHourTv2 = null;
    target.mIvHourIcon2 = null;
    target.mTvHourTemp2 = null;
    target.mTvHourTempIcon2 = null;
    target.mTvHourTv3 = null;
    target.mIvHourIcon3 = null;
    target.mTvHourTemp3 = null;
    target.mTvHourTempIcon3 = null;
    target.mTvHourTv4 = null;
    target.mIvHourIcon4 = null;
    target.mTvHourTemp4 = null;
    target.mTvHourTempIcon4 = null;
    target.mTvHourTv5 = null;
    target.mIvHourIcon5 = null;
    target.mTvHourTemp5 = null;
    target.mTvHourTempIcon5 = null;
    // The day rows take 35 fields, seven per row, and each row ends with its LinearLayout
    // container.
    target.mTvDay1 = null;
    target.mTvDayTempMin1 = null;
    target.mTvDayTempMinIcon1 = null;
    target.mTvDayLine1 = null;
    target.mTvDayTempMax1 = null;
    target.mTvDayTempMaxIcon1 = null;
    target.mLlDay1 = null;
    target.mTvDay2 = null;
    target.mTvDayTempMin2 = null;
    target.mTvDayTempMinIcon2 = null;
    target.mTvDayLine2 = null;
    target.mTvDayTempMax2 = null;
    target.mTvDayTempMaxIcon2 = null;
    target.mLlDay2 = null;
    target.mTvDay3 = null;
    target.mTvDayTempMin3 = null;
    target.mTvDayTempMinIcon3 = null;
    target.mTvDayLine3 = null;
    target.mTvDayTempMax3 = null;
    target.mTvDayTempMaxIcon3 = null;
    target.mLlDay3 = null;
    target.mTvDay4 = null;
    target.mTvDayTempMin4 = null;
    target.mTvDayTempMinIcon4 = null;
    target.mTvDayLine4 = null;
    target.mTvDayTempMax4 = null;
    target.mTvDayTempMaxIcon4 = null;
    target.mLlDay4 = null;
    target.mTvDay5 = null;
    target.mTvDayTempMin5 = null;
    target.mTvDayTempMinIcon5 = null;
    target.mTvDayLine5 = null;
    target.mTvDayTempMax5 = null;
    target.mTvDayTempMaxIcon5 = null;
    target.mLlDay5 = null;
    // Clearing order mirrors bind and carries no meaning of its own.
    target.mIvUp = null;
    // The day icons are five more fields. Together with everything above, that makes 68
    // assignments here, matching the 68 in bind.
    target.mIvDayIcon1 = null;
    target.mIvDayIcon2 = null;
    target.mIvDayIcon3 = null;
    target.mIvDayIcon4 = null;
    target.mIvDayIcon5 = null;
  }
}
