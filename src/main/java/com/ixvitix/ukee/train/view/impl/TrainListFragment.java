/*
 * Shows one training type's trainings as a flat list with a header row for each sub type.
 * Injection through inject fills presenterHolder, which createPresenterProvider hands to the base
 * fragment; onStart, onRefresh and a delayed PostRefreshRunnable ask the presenter for data, and
 * the presenter answers through showSubTypes. Tapping a training row opens it by route.
 */
package com.ixvitix.ukee.train.view.impl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.api.model.TrainingSubTypeVO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.train.adapter.TrainItemAdapter;
import com.ixvitix.ukee.train.adapter.item.TimedItem;
import com.ixvitix.ukee.train.adapter.item.TrainingItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeItem;
import com.ixvitix.ukee.train.di.HistoryModule;
import com.ixvitix.ukee.train.di.TrainCardComponent;
import com.ixvitix.ukee.train.presenter.TimeContract;
import com.ixvitix.ukee.train.view.TrainingSubTypeView;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the trainings of one training type, with a header row per sub type. trainingTypeId is set
 * by the one-argument constructor and kept across recreation.
 */
public final class TrainListFragment extends RecyclerViewFragment<TimeContract, TrainingSubTypeView> implements TrainingSubTypeView {
    /**
     * Built in onViewCreated; showSubTypes and the click listener use it, so both rely on the view
     * having been created.
     */
    TrainItemAdapter adapter;
    /**
     * Filled by TrainListFragmentMembersInjector when inject runs.
     */
    PresenterProvider<TimeContract> presenterHolder;
    /**
     * Type id sent to the presenter on every load.
     */
    long trainingTypeId;
    private static final String KEY_TRAINING_TYPE_ID = "training_type_id";
    public TrainListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The default argument keeps the constructor's value when the bundle has no saved id.
        if (savedInstanceState != null) {
            trainingTypeId = savedInstanceState.getLong(KEY_TRAINING_TYPE_ID, trainingTypeId);
        }
        // Restoring first means the id is already set when the base fragment's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_TRAINING_TYPE_ID, trainingTypeId);
    }

    public void openTraining(long trainingId) {
        // Builds the route from the id, e.g. id 42 gives "train/42".
        AppRouter.open(getContext(), "train/" + trainingId);
    }

    /**
     * When the system recreates a fragment it calls the no-argument constructor, and onCreate
     * restores trainingTypeId from the saved state. The lint check for this constructor is
     * silenced.
     */
    @SuppressLint({"ValidFragment"})
    public TrainListFragment(long trainingTypeId) {
        this.trainingTypeId = trainingTypeId;
    }

    // Loads the trainings once the presenter has been attached.
    static void refreshPresenter(TrainListFragment fragment) {
        // The same check as onStart: if the presenter is still missing after the delay, nothing
        // loads and the task does not repost itself.
        if (fragment.presenter != null) {
            ((TimeContract) fragment.presenter).showTrainingDetail(fragment.trainingTypeId);
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // The component gets the user provider and a new HistoryModule, and its inject call fills
        // presenterHolder.
        TrainCardComponent.builder().appComponent(userProvider).cardModule(new HistoryModule()).build().inject(this);
    }

    @Override
    public void showSubTypes(List<TrainingSubTypeVO> trainings) {
        // Flattens sub types into rows: two sub types, the first with two trainings and the second
        // with null trainings, give header, training, training, header, i.e. four rows.
        List<ViewTypeItem> items = new ArrayList<>();
        for (TrainingSubTypeVO trainingSubType : trainings) {
            items.add(new TimedItem(trainingSubType.getTrainingSubType().getSubTypeId(), trainingSubType.getTrainingSubType().getSubTypeName()));
            // A sub type without trainings still gets its header row.
            if (trainingSubType.getTrainings() != null) {
                for (TrainingVO training : trainingSubType.getTrainings()) {
                    items.add(new TrainingItem(training));
                }
            }
        }
        adapter.setNewData(items);
        // Ends the swipe spinner once data is shown, whether the load came from swipe, start or
        // the delayed task.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    @NonNull
    protected PresenterProvider<TimeContract> createPresenterProvider() {
        // Returns whatever injection stored, so inject has to run before the base fragment asks
        // for it.
        return presenterHolder;
    }

    /**
     * Swipe-to-refresh reloads the same type id.
     */
    @Override
    public void onRefresh() {
        ((TimeContract) presenter).showTrainingDetail(trainingTypeId);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            ((TimeContract) presenter).showTrainingDetail(trainingTypeId);
        } else {
            // No presenter yet: retries once after 1000 ms through PostRefreshRunnable, posted on
            // the recycler view.
            recyclerView.postDelayed(PostRefreshRunnable.create(this), 1000);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with no data; showSubTypes later replaces it.
        adapter = new TrainItemAdapter(null);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter named adapter shadows the field, hence the qualified access; only
                // TrainingItem rows open a training and header rows are ignored.
                if (TrainListFragment.this.adapter.getData().get(position) instanceof TrainingItem) {
                    openTraining(((TrainingItem) TrainListFragment.this.adapter.getData().get(position)).getTraining().getTraining().getTrainingId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
