/*
 * Draws a one-month calendar as a fixed grid of 49 cells and marks each day that has
 * ClassroomCheck records. setDate stores the month and works out the first day's weekday offset
 * and the month length. onBindViewHolder uses these to map each position to a weekday header, a
 * day number or a hidden cell, and then colours the day from the checks whose add time falls on
 * it. Neither setDate nor setChecks refreshes rows on its own; bound rows pick up new values on
 * their next bind.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomCheck;

import java.util.Calendar;
import java.util.List;

public class ClassroomCheckAdapter extends RecyclerView.Adapter<ClassroomCheckAdapter.CheckViewHolder> {

    /**
     * Number of blank cells before day 1, from 0 when the month starts on Sunday to 6 when it
     * starts on Saturday.
     */
    private int firstDayOffset;
    private int daysInMonth;
    /**
     * Keeps the month last passed to setDate; onBindViewHolder copies it for each day cell instead
     * of changing it.
     */
    private Calendar calendar = Calendar.getInstance();
    private String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    private List<ClassroomCheck> checks;

    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classroom_check, parent, false);
        return new CheckViewHolder(view);
    }

    public void setDate(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);

        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(timeInMillis);
        // A separate calendar moved to day 1 keeps the stored calendar on the caller's date.
        first.set(Calendar.DAY_OF_MONTH, 1);

        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on a Wednesday (4)
        // gives an offset of 3.
        firstDayOffset = first.get(Calendar.DAY_OF_WEEK) - 1;
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {

        // Positions 0 to 6 are the weekday headers; background, visibility, size and colour are
        // all reset here because a holder may have been a day cell before.
        if (position < weekDayNames.length) {
            holder.tvDay.setBackgroundDrawable(null);
            holder.tvDay.setVisibility(View.VISIBLE);
            holder.tvDay.setTextSize(14);
            holder.tvDay.setTextColor(holder.tvDay.getResources().getColor(R.color.colorGrayc));
            holder.tvDay.setText(weekDayNames[position]);
        } else {
            holder.tvDay.setTextSize(16);
            int pos = position - weekDayNames.length;
            // With an offset of 3 and a 31-day month, cells pos 3 to 33 show days 1 to 31; pos 10
            // gives day 10 - 3 + 1 = 8. The largest case, offset 6 and 31 days, ends at pos 36,
            // within the 42 day cells.
            if (pos >= firstDayOffset && pos < daysInMonth + firstDayOffset) {
                holder.tvDay.setVisibility(View.VISIBLE);
                holder.tvDay.setTextColor(holder.tvDay.getResources().getColor(R.color.colorBlack));
                int day = pos - firstDayOffset + 1;
                holder.tvDay.setText(String.valueOf(day));
                holder.tvDay.setBackgroundDrawable(null);

                // The date copies the stored month and replaces only the day, so year and month
                // come from the last setDate call.
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(calendar.getTimeInMillis());
                date.set(Calendar.DAY_OF_MONTH, day);

                if (checks != null) {
                    boolean hasGreen = false;
                    boolean hasBlack = false;

                    // Checks are matched by calendar year, month and day in the default time zone,
                    // so any time within that day counts.
                    for (ClassroomCheck check : checks) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(check.getAddTime());
                        if (date.get(Calendar.YEAR) == c.get(Calendar.YEAR) &&
                                date.get(Calendar.MONTH) == c.get(Calendar.MONTH) &&
                                date.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {

                            holder.tvDay.setTextColor(holder.tvDay.getResources().getColor(R.color.colorWhite));

                            // Type 1 paints green and type 2 paints black; a later check of the
                            // other type on the same day switches to the combined drawable and
                            // returns, because no further check can change the result. A repeat of
                            // the same type only paints the same colour again.
                            if (check.getType() == 1) {
                                if (hasBlack) {
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_w32_black_green);
                                    return;
                                }

                                holder.tvDay.setBackgroundResource(R.drawable.circle_w32_green);
                                hasGreen = true;
                            } else if (check.getType() == 2) {
                                if (hasGreen) {
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_w32_black_green);
                                    return;
                                }

                                holder.tvDay.setBackgroundResource(R.drawable.circle_w32_black);
                                hasBlack = true;
                            }
                        }
                    }
                }
            } else {
                holder.tvDay.setBackgroundDrawable(null);
                holder.tvDay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the list reference itself; null leaves every day cell unmarked.
     */
    public void setChecks(List<ClassroomCheck> checks) {
        this.checks = checks;
    }

    @Override
    public int getItemCount() {
        // 49 positions: seven weekday headers followed by 42 day cells.
        return 7 * 7;
    }

    /**
     * Inner (non-static) holder whose tvDay is filled by ButterKnife.bind through the generated
     * view binding.
     */
    public class CheckViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDay)
        TextView tvDay;

        public CheckViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
