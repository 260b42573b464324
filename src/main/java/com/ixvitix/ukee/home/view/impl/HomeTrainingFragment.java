/*
 * Shows the training home list: a header row of totals, fixed rows, the current trainings and a
 * separately appended block of training details. The adapter's data is built once in onViewCreated
 * with a TrainingStats row at index 0, followed by TrainingBase(1) and TrainingBase(3). The view
 * methods edit this list in place and then notify the adapter. showTrainings inserts TrainingItems
 * at index 2, and appendTrainings replaces the detail block at the end. Pull-to-refresh asks the
 * presenter to reload, and row clicks are routed by item type to AppRouter paths.
 */
package com.ixvitix.ukee.home.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.train.TrainAdapter;
import com.ixvitix.ukee.home.training.TrainingBase;
import com.ixvitix.ukee.home.training.TrainingDetail;
import com.ixvitix.ukee.home.training.TrainingItem;
import com.ixvitix.ukee.home.training.TrainingStats;
import com.ixvitix.ukee.home.di.HomeDiscoverModule;
import com.ixvitix.ukee.home.di.HomeViewComponentImpl;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import com.ixvitix.ukee.home.view.TrainingListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeTrainingFragment extends RecyclerViewFragment<TrainingPresenter, TrainingListView>
  implements TrainingListView {

  /**
   * All view methods use this adapter, so they rely on onViewCreated having created it first.
   */
  TrainAdapter adapter;

  /**
   * Filled by HomeTrainingFragment_MembersInjector when inject runs, then handed to the base class
   * through createPresenterProvider.
   */
  PresenterProvider<TrainingPresenter> presenterProvider;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Passing null starts the adapter with no preset data. The three rows below fix the layout,
    // with the stats row at index 0.
    adapter = new TrainAdapter(null);
    adapter.addData(new TrainingStats());
    adapter.addData(new TrainingBase(1));
    adapter.addData(new TrainingBase(3));

    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // getItem uses the clicked position in the adapter's current data, so the position stays
        // correct after showTrainings or appendTrainings rebuild the list.
        TrainingBase item = adapter.getItem(i);
        switch (item.getItemType()) {
          case 2: {
            // Case 2 casts to TrainingItem and case 5 casts to TrainingDetail. An item of another
            // class with one of those types would throw ClassCastException.
            openTrainingDetail(((TrainingItem) item).getTraining().getTraining().getTrainingId());
            break;
          }
          case 3: {
            openTrainingList();
            break;
          }
          case 5: {
            openTrainingDetail(((TrainingDetail) item).getTraining().getTraining().getTrainingId());
            break;
          }
          default: break;
        }
      }
    });
  }

  @Override
  public void setTrainingDays(int trainingDays) {
    ((TrainingStats) adapter.getItem(0)).setTrainingDays(trainingDays);
    // Only row 0 is redrawn. This holds only while index 0 is still the TrainingStats row, which
    // no other method here moves.
    adapter.notifyItemChanged(0);
  }

  @Override
  public void setEnergyPoint(int energyPoint) {
    ((TrainingStats) adapter.getItem(0)).setEnergyPoint(energyPoint);
    adapter.notifyItemChanged(0);
  }

  @Override
  public void onRefresh() {
    presenter.loadTraining();
  }

  @Override public void setTrainingMinutes(int minutes) {
    ((TrainingStats) adapter.getItem(0)).setDuration(minutes);
    adapter.notifyItemChanged(0);
  }

  @Override
  public void appendTrainings(List<TrainingVO> trainings) {
    // A null or empty list returns early. The old details stay, and the refresh indicator is not
    // stopped here.
    if (trainings == null || trainings.isEmpty()) {
      return;
    }

    List<TrainingBase> items = adapter.getData();
    // position counts the rows that are kept, so it ends equal to the list size after removal, and
    // the new block is appended at the end.
    int position = 0;
    TrainingBase item;
    Iterator<TrainingBase> iterator = items.iterator();
    while (iterator.hasNext()) {
      item = iterator.next();
      // This drops the previous details and the type-4 row that came before them, so repeated
      // calls replace the block instead of stacking copies.
      if (item instanceof TrainingDetail
        || item.getItemType() == 4) {
        iterator.remove();
        continue;
      }

      position++;
    }

    List<TrainingBase> details = new ArrayList<>();
    details.add(new TrainingBase(4));
    TrainingDetail detail;
    for (TrainingVO vo : trainings) {
      detail = new TrainingDetail();
      detail.setTraining(vo);
      details.add(detail);
    }

    // Example: [stats, base1, item, item, base3, base4, d] becomes [stats, base1, item, item,
    // base3] with position 5. Then [base4, d1, d2] is inserted at index 5.
    items.addAll(position, details);
    adapter.notifyDataSetChanged();
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showTrainings(List<TrainingVO> trainings) {
    // Every TrainingItem is removed first, so the new list replaces the previous one and is not
    // added to it.
    List<TrainingBase> items = adapter.getData();
    Iterator<TrainingBase> iterator = items.iterator();
    TrainingBase item;
    while (iterator.hasNext()) {
      item = iterator.next();
      if (item instanceof TrainingItem) {
        iterator.remove();
      }
    }

    List<TrainingBase> trainingItems = new ArrayList<>();
    // There is no null check here, unlike appendTrainings, so a null list throws
    // NullPointerException.
    for (TrainingVO vo : trainings) {
      TrainingItem trainingItem = new TrainingItem();
      trainingItem.setTraining(vo);
      trainingItems.add(trainingItem);
    }

    // Inserting at index 2 places the trainings after the stats row and the first fixed row. It
    // needs at least two rows to remain, or addAll throws IndexOutOfBoundsException.
    items.addAll(2, trainingItems);
    adapter.notifyDataSetChanged();
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void setTrainingCount(int count) {
    TrainingStats totalItem = (TrainingStats) adapter.getItem(0);
    totalItem.setCount(count);
    adapter.notifyItemChanged(0);
  }

  @NonNull @Override
  protected PresenterProvider<TrainingPresenter> createPresenterProvider() {
    // This returns whatever inject stored. Before injection the field is null despite the
    // @NonNull.
    return presenterProvider;
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    // A new component with a fresh HomeDiscoverModule is built on each call, and its inject writes
    // presenterProvider.
    HomeViewComponentImpl.builder()
      .setAppModule(currentUserProvider)
      .setViewModule(new HomeDiscoverModule())
      .build().inject(this);
  }

  public void openTrainingList() {
    AppRouter.open(getContext(), "trains");
  }

  public void openTrainingDetail(long trainingId) {
    // The route is built from the id, for example trainingId 42 opens "train/42".
    AppRouter.open(getContext(), "train/" + trainingId);
  }
}
