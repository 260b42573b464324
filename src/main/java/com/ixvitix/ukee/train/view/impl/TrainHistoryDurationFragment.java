/*
 * Shows a user's training-duration history in one of four modes, chosen by `type`: daily, weekly
 * or monthly bars in a horizontal picker, or, for type 3, a continuous-days progress bar in place
 * of the picker. The presenter drives every display, pushing labels, totals and record lists back
 * through the `TrainingRecordView` callbacks. `onStart` asks the presenter for data each time the
 * fragment becomes visible. Selecting a bar, by tap or scroll, maps the adapter position to an
 * offset counted back from the newest period and asks the presenter for that period. The picker's
 * highlight is then updated a few milliseconds later on the view's message queue.
 */
package com.ixvitix.ukee.train.view.impl;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BaseTrainingHistory;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseFragment;
import com.ixvitix.ukee.model.TrainHistoryTime;
import com.ixvitix.ukee.train.adapter.TrainDateAxisAdapter;
import com.ixvitix.ukee.train.adapter.TrainHistoryTimeAdapter;
import com.ixvitix.ukee.train.adapter.TrainMonthAxisAdapter;
import com.ixvitix.ukee.train.adapter.TrainRecordAdapter;
import com.ixvitix.ukee.train.adapter.WeekRangeAdapter;
import com.ixvitix.ukee.train.di.HistoryDurationModule;
import com.ixvitix.ukee.train.di.TrainHistoryDurationComponentImpl;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;
import com.ixvitix.ukee.train.view.TrainingRecordView;
import com.ixvitix.ukee.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class TrainHistoryDurationFragment extends BaseFragment<TrainingRecordContract, TrainingRecordView>
    implements TrainingRecordView {

  /**
   * Used only as the right-hand gap, in dp, between bars in the picker for the matching mode, so
   * daily bars sit 15 dp apart.
   */
  private static final int COUNT_DAILY_RECORD = 15; // 15
  private static final int COUNT_WEEKLY_RECORD = 20; // 20
  private static final int COUNT_MONTHLY_RECORD = 20; // 20
  @Inject UserDO user;
  @Inject PresenterProvider<TrainingRecordContract> presenterProvider;
  @BindView(R.id.tvDurationLabel) TextView tvDurationLabel;
  @BindView(R.id.tvCompleteCount) TextView tvCompleteCount;
  @BindView(R.id.tvCompleteDays) TextView tvCompleteDays;
  @BindView(R.id.llCompetedDays) LinearLayout llCompetedDays;
  @BindView(R.id.tvEnergy) TextView tvEnergy;
  @BindView(R.id.discreteTrainTime) DiscreteScrollView discreteTrainTime;
  @BindView(R.id.rlTrainTimeChart) RelativeLayout rlTrainTimeChart;
  @BindView(R.id.tvTrainTime) TextView tvTrainTime;
  @BindView(R.id.rvTrainRecords) RecyclerView rvTrainRecords;
  @BindView(R.id.progressContinueTrainDays)
  RoundCornerProgressBar progressContinueTrainDays;
  @BindView(R.id.tvContinueDays) TextView tvContinueDays;
  @BindView(R.id.tvMaxContinueDays) TextView tvMaxContinueDays;
  @BindView(R.id.llContinueDays) View llContinueDays;
  @BindView(R.id.scrollView) ScrollView scrollView;

  /**
   * 0 daily, 1 weekly, 2 monthly, 3 continuous days. Any other value leaves `timeAdapter` null,
   * and no picker listeners are attached.
   */
  private int type;
  /**
   * Created in `onViewCreated` for types 0 to 2 only. Its items are ordered oldest first, so the
   * last position is the newest period.
   */
  TrainHistoryTimeAdapter timeAdapter;
  TrainRecordAdapter recordAdapter;

  /**
   * Bundle key under which `type` survives recreation. This matters because the system rebuilds
   * the fragment with the no-argument constructor.
   */
  private static final String KEY_TYPE = "history_type";

  /**
   * A fragment created through this constructor keeps `type` at 0, so it shows the daily view,
   * unless it is recreated with a saved type.
   */
  public TrainHistoryDurationFragment() {}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The saved type is read before `super.onCreate`, so `type` already holds it when the base
    // class's setup runs. Without a saved state, the value from the constructor is kept.
    if (savedInstanceState != null) {
      type = savedInstanceState.getInt(KEY_TYPE, type);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_TYPE, type);
  }

  /**
   * Passing `type` through a constructor is only kept across recreation because
   * `onSaveInstanceState` stores it.
   */
  @SuppressLint("ValidFragment")
  public TrainHistoryDurationFragment(int type) {
    this.type = type;
  }

  /**
   * Handles a bar being chosen. It requests data for the newly chosen period, optionally scrolls
   * the picker to the bar, and posts a task that refreshes the highlight 10 ms later.
   */
  private void selectTrainTime(boolean scrollToItem, int position) {
    // Skips the request when the bar is already selected, so re-tapping the current bar does not
    // reload.
    if (timeAdapter.getSelectedPosition() != position) {
      // Positions are oldest first, but the presenter counts back from the newest period. With 15
      // bars, position 14 becomes offset 0 and position 0 becomes offset 14.
      presenter.showProgress(type, timeAdapter.getItemCount() - position - 1);
    }
    // Scroll-driven changes pass `scrollToItem` false, because the picker has already settled on
    // that item.
    if (discreteTrainTime.getCurrentItem() != position && scrollToItem) {
      discreteTrainTime.smoothScrollToPosition(position);
    }
    discreteTrainTime.postDelayed(TrainHistoryDurationRunnable.create(this, position), 10);
  }

  /**
   * Moves the highlight to `position`. It notifies both the new item and the previous one so that
   * both bars redraw.
   */
  static void runPositionTask(TrainHistoryDurationFragment fragment, int position) {
    // 刷新新选中项和之前选中的项
    TrainHistoryTimeAdapter timeAdapter = fragment.timeAdapter;
    if (position != timeAdapter.getSelectedPosition()) {
      timeAdapter.setSelectedPosition(position);
      timeAdapter.notifyItemChanged(position);
      int lastPosition = timeAdapter.getPreviousPosition();
      // When there is no previous selection (-1), or the previous item is the same one, only the
      // single rebind above is needed.
      if (lastPosition != -1 && lastPosition != position) {
        timeAdapter.notifyItemChanged(lastPosition);
      }
    }
  }

  /**
   * Scroll-settle entry point. It never scrolls again, which avoids re-triggering itself.
   */
  static void onCurrentItemChanged(TrainHistoryDurationFragment fragment, RecyclerView.ViewHolder viewHolder, int adapterPosition) {
    fragment.selectTrainTime(false, adapterPosition);
  }

  @Override public void showLoading() {
    // Sets the label for cumulative training time in the app.
    tvDurationLabel.setText("在示例App累计训练时长");
  }

  @Override public void showMonth(int monthOfTime) {
    Calendar calendar = Calendar.getInstance();
    // `Calendar.MONTH` is zero-based, so 1 is added to compare with the one-based `monthOfTime`.
    int month = calendar.get(Calendar.MONTH) + 1;
    // The month number alone is compared, so any year's matching month is labelled as the current
    // one.
    if (month == monthOfTime) {
      tvDurationLabel.setText("本月(" + monthOfTime + "月), 训练时长");
    } else {
      tvDurationLabel.setText(monthOfTime + "月, 训练时长");
    }
  }

  @Override public void showContinuousDays(int continueDays, int maxContinueDays) {
    // The longest run sets the bar's maximum, so a current streak of 3 against a best of 12 fills
    // a quarter of the bar.
    progressContinueTrainDays.setMax(maxContinueDays);
    progressContinueTrainDays.setProgress(continueDays);
    tvContinueDays.setText(continueDays + "天");
    tvMaxContinueDays.setText(maxContinueDays + "天");
  }

  @Override public void showTrainingTime(long trainTime) {
    // `trainTime` is in seconds, and integer division truncates, so 125 seconds shows as 2
    // minutes.
    int minutes = (int) (trainTime / 60);
    SpannableStringBuilder builder = new SpannableStringBuilder(minutes + " 分钟");
    // The three spans cover only the digits, e.g. indices 0 to 2 for "42 分钟". INCLUSIVE_EXCLUSIVE
    // keeps the unit suffix in its default style.
    builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(getContext(), 36f)), 0,
        String.valueOf(minutes).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorGreen)), 0,
        String.valueOf(minutes).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(minutes).length(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tvTrainTime.setText(builder);
  }

  @Override protected void inject(@NonNull CurrentUserProvider userProvider) {
    TrainHistoryDurationComponentImpl.builder()
        .setAppComponent(userProvider)
        .setModule(new HistoryDurationModule())
        .build()
        .inject(this);
  }

  @Override public void showWeekRange(String startDate, String endDate) {
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM.dd");
      // Both dates arrive as yyyy-MM-dd and parse to midnight at the start of that day.
      Date start = simpleDateFormat.parse(startDate);
      Date end = simpleDateFormat.parse(endDate);
      // 当前时间在本周的开始和结束之间
      if (System.currentTimeMillis() > start.getTime()
          && System.currentTimeMillis() < end.getTime() + TimeUnit.DAYS.toMillis(1)) {
        tvDurationLabel.setText("本周("
            + simpleDateFormat2.format(start)
            + "-"
            + simpleDateFormat2.format(end)
            + "), 训练时长");
      } else {
        tvDurationLabel.setText(
            simpleDateFormat2.format(start) + "-" + simpleDateFormat2.format(end) + ", 训练时长");
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  @Override public void showDate(Date date) {
    // Only month and day are compared, since the pattern carries no year.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
    if (simpleDateFormat.format(new Date()).equals(simpleDateFormat.format(date))) {
      tvDurationLabel.setText("今日(" + simpleDateFormat.format(date) + "), 训练时长");
    } else {
      tvDurationLabel.setText(simpleDateFormat.format(date) + ", 训练时长");
    }
  }

  /**
   * Turns the presenter's daily records into picker items, which are shown in reverse of the order
   * received.
   */
  @Override public void showDailyRecords(List<TrainingRecordDailyVO> trainingRecordDailyVOList) {
    List<TrainHistoryTime> days = new ArrayList<>();
    if (trainingRecordDailyVOList != null && !trainingRecordDailyVOList.isEmpty()) {
      for (TrainingRecordDailyVO record : trainingRecordDailyVOList) {
        TrainHistoryTime day = new TrainHistoryTime();
        // Each record must carry a day and a training time, because the calls here are made
        // without null checks.
        day.setDate(record.getDay().getTime());
        day.setSeconds(record.getRecord().getTrainingTime().intValue());
        days.add(day);
      }
      // Reversing puts the newest period last. `selectTrainTime` relies on this order to compute
      // its offset.
      Collections.reverse(days);
      timeAdapter.setNewData(days);
      // Scrolls to the newest bar. Any resulting item-change callback then asks the presenter for
      // that period.
      discreteTrainTime.scrollToPosition(timeAdapter.getItemCount() - 1);
    } else {
      // An empty or null list clears the picker without scrolling.
      timeAdapter.setNewData(days);
    }
  }

  @Override @NonNull protected PresenterProvider<TrainingRecordContract> createPresenterProvider() {
    return presenterProvider;
  }

  /**
   * Uses the same digit-only styling as `showTrainingTime`, with a dimension resource size and
   * black text.
   */
  @Override public void showFinishTimes(int completeCount) {
    SpannableStringBuilder builder = new SpannableStringBuilder(completeCount + " 次");
    builder.setSpan(
        new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.app_title_text_size)), 0,
        String.valueOf(completeCount).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorBlack)), 0,
        String.valueOf(completeCount).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(completeCount).length(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tvCompleteCount.setText(builder);
  }

  @Override public void showWeeklyRecords(List<TrainingRecordWeekVO> trainingRecordWeekVOList) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    List<TrainHistoryTime> weeks = new ArrayList<>();
    if (trainingRecordWeekVOList != null && !trainingRecordWeekVOList.isEmpty()) {
      // The try wraps the whole loop, so one unparsable start date drops the entire batch and
      // leaves the picker's old data in place.
      try {
        for (TrainingRecordWeekVO record : trainingRecordWeekVOList) {
          TrainHistoryTime week = new TrainHistoryTime();
          // Week items are dated by the start of the week, parsed from yyyy-MM-dd.
          Date date = simpleDateFormat.parse(record.getStartDateOfWeek());
          week.setDate(date.getTime());
          week.setSeconds(record.getRecord().getTrainingTime().intValue());
          weeks.add(week);
        }
        Collections.reverse(weeks);
        timeAdapter.setNewData(weeks);
        discreteTrainTime.scrollToPosition(timeAdapter.getItemCount() - 1);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    } else {
      timeAdapter.setNewData(weeks);
    }
  }

  @Override public void resetRecords() {
    // Only hides the completed-days row. The other views keep their last values.
    llCompetedDays.setVisibility(View.GONE);
  }

  @Override public void showTrainingDays(int completeDays) {
    // Styled like `showFinishTimes`, with a day suffix.
    SpannableStringBuilder builder = new SpannableStringBuilder(completeDays + " 天");
    builder.setSpan(
        new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.app_title_text_size)), 0,
        String.valueOf(completeDays).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorBlack)), 0,
        String.valueOf(completeDays).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(completeDays).length(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    tvCompleteDays.setText(builder);
  }

  /**
   * Each month item is dated on the 1st of that month in the current calendar year.
   */
  @Override public void showMonthlyRecords(List<TrainingRecordMonthVO> trainingRecordMonthVOList) {
    Calendar calendar = Calendar.getInstance();
    // 避免切换月份时日期溢出到下个月
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    List<TrainHistoryTime> months = new ArrayList<>();
    if (trainingRecordMonthVOList != null && !trainingRecordMonthVOList.isEmpty()) {
      for (TrainingRecordMonthVO record : trainingRecordMonthVOList) {
        TrainHistoryTime month = new TrainHistoryTime();
        // Record months are one-based, while `Calendar.MONTH` is zero-based.
        calendar.set(Calendar.MONTH, record.getMonth() - 1);
        month.setDate(calendar.getTimeInMillis());
        month.setSeconds(record.getRecord().getTrainingTime().intValue());
        months.add(month);
      }
      Collections.reverse(months);
      timeAdapter.setNewData(months);

      discreteTrainTime.scrollToPosition(timeAdapter.getItemCount() - 1);
    } else {
      timeAdapter.setNewData(months);
    }
  }

  @Override public void showEnergyPoint(int energy) {
    tvEnergy.setText(String.valueOf(energy));
  }

  @Override public void showHistories(List<BaseTrainingHistory> records) {
    recordAdapter.setNewData(records);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_train_history_duration, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  /**
   * Runs on every start, so returning to the fragment reloads the data for its mode.
   */
  @Override public void onStart() {
    super.onStart();
    // Guards against the base class not having created a presenter yet.
    if (presenter != null) {
      presenter.showTrainingTime(user.getUserId(), type);
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Stays 0 for unknown types. This is harmless, because the decoration is only added when an
    // adapter exists.
    int decorationDivider = 0;

    switch (type) {
      case 0:
        timeAdapter = new TrainDateAxisAdapter(null);
        decorationDivider = COUNT_DAILY_RECORD;
        break;

      case 1:
        timeAdapter = new WeekRangeAdapter(null);
        decorationDivider = COUNT_WEEKLY_RECORD;
        break;

      case 2:
        timeAdapter = new TrainMonthAxisAdapter(null);
        decorationDivider = COUNT_MONTHLY_RECORD;
        break;

      default:
        break;
    }
    if (timeAdapter != null) {
      discreteTrainTime.setAdapter(timeAdapter);
      // The anonymous decoration needs an effectively final copy of the divider.
      int finalDecorationDivider = decorationDivider;
      discreteTrainTime.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
          // Applies a right-hand gap to every item, converted from dp to pixels on each layout
          // pass.
          outRect.right = DensityUtil.dp2px(getContext(), finalDecorationDivider);
        }
      });
      discreteTrainTime.addOnItemTouchListener(new OnItemClickListener() {
        @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
          // A tap scrolls the picker to the tapped bar as well as selecting it.
          selectTrainTime(true, position);
        }
      });
      discreteTrainTime.setOnItemChangedListener(TrainHistoryDurationScrollListener.create(this));
    }
    recordAdapter = new TrainRecordAdapter(null);
    rvTrainRecords.setAdapter(recordAdapter);
    // Type 3 swaps the bar chart for the continuous-days section. Every other type shows the
    // chart.
    rlTrainTimeChart.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
    llContinueDays.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
  }

}
