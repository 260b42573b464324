/*
 * Renders one week of training history as a time cell 20 dp wide. The current week shows a fixed
 * label at 14 sp with an 8 dp bottom margin, and any other week shows its Monday-to-Sunday range
 * as MM.dd-MM.dd at 10 sp with a 13 dp bottom margin.
 */
package com.ixvitix.ukee.train.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvitix.ukee.model.TrainHistoryTime;
import com.ixvitix.ukee.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WeekRangeAdapter extends TrainHistoryTimeAdapter {
    public WeekRangeAdapter(List<TrainHistoryTime> dataList){
        super(dataList);
    }

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd");

    @Override
    protected void bindTimeView(View view,TextView textView,TrainHistoryTime trainHistoryTime){
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        rp.width = getItemWidth(view.getContext());
        Calendar calendar = Calendar.getInstance();
        Calendar historyDate = Calendar.getInstance();
        historyDate.setTimeInMillis(trainHistoryTime.getDate());
        // Both calendars use Monday as week start, so their WEEK_OF_YEAR values are counted the
        // same way.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        historyDate.setFirstDayOfWeek(Calendar.MONDAY);
        // A week counts as current only when the week number matches and the two dates lie within
        // two weeks of each other, so a week spanning the turn of the year still counts.
        if(calendar.get(Calendar.WEEK_OF_YEAR) == historyDate.get(Calendar.WEEK_OF_YEAR)
                && Math.abs(calendar.getTimeInMillis() - historyDate.getTimeInMillis()) < 14L * 24 * 60 * 60 * 1000){
            textView.setText("本周");
            textView.setTextSize(14);
            rp.bottomMargin = DensityUtil.dp2px(view.getContext(),8);
        }else{
            rp.bottomMargin = DensityUtil.dp2px(view.getContext(),13);
            view.setLayoutParams(rp);
            // Copies the history time, then moves to Monday of its Monday-first week; for a
            // Wednesday this goes back two days.
            Calendar weekStart = Calendar.getInstance();
            weekStart.setFirstDayOfWeek(Calendar.MONDAY);
            weekStart.setTimeInMillis(historyDate.getTimeInMillis());
            weekStart.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY);
            Calendar weekEnd = Calendar.getInstance();
            weekEnd.setFirstDayOfWeek(Calendar.MONDAY);
            weekEnd.setTimeInMillis(historyDate.getTimeInMillis());
            // With Monday as first day, Sunday is the last day of the same week, so a Wednesday
            // moves forward four days.
            weekEnd.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
            textView.setText(dateFormat.format(weekStart.getTime()) + "-" + dateFormat.format(weekEnd.getTime()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }
        // Applied after both branches so the new width and margin take effect.
        view.setLayoutParams(rp);
    }

    @Override
    public int getItemWidth(Context context){
        return DensityUtil.dp2px(context, 20);
    }

}
