/*
 * Runs the course search screen. Each edit to the search box either clears the list, when the text
 * is empty, or asks the presenter for trainings matching the text. Results come back through
 * showTrainings, which wraps each TrainingVO in a TrainingItem and replaces the adapter's data.
 * The recyclerView, swipeRefreshLayout and presenter come from RecyclerViewActivity. Tapping a row
 * opens the "train/<id>" route for that training.
 */
package com.ixvitix.ukee.train.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.adapter.TrainItemAdapter;
import com.ixvitix.ukee.train.adapter.item.TrainingItem;
import com.ixvitix.ukee.train.adapter.item.ViewTypeItem;
import com.ixvitix.ukee.train.di.TrainSearchActivityComponent;
import com.ixvitix.ukee.train.di.SearchModule;
import com.ixvitix.ukee.train.presenter.TitleContract;
import com.ixvitix.ukee.train.view.TrainingListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class TrainSearchActivity extends RecyclerViewActivity<TitleContract, TrainingListView>
        implements TrainingListView {

    @BindView(R.id.etSearch)
    EditText etSearch;

    private TrainItemAdapter adapter;

    /**
     * Returned by createPresenterProvider, so it must be set by inject before the base class asks
     * for the provider.
     */
    PresenterProvider<TitleContract> presenterHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_search;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainSearchActivityComponent.builder()
                .appComponent(userProvider)
                .trainModule(new SearchModule())
                .build().inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<TitleContract> createPresenterProvider() {
        return presenterHolder;
    }

    /**
     * Has no id here; the view binding attaches it to R.id.tvCancel.
     */
    @OnClick
    public void onCancel() {
        finish();
    }

    @OnTextChanged(value = R.id.etSearch, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onChangeSearch(CharSequence s) {
        // Empty text clears the results without a request. Any other change sends one showTitle
        // call per keystroke, because nothing here debounces the requests.
        if (TextUtils.isEmpty(s)) {
            adapter.setNewData(null);
        } else {
            presenter.showTitle(s.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts with no data and is then attached to the base class's recyclerView, so the empty
        // message shows until the first result arrives.
        adapter = new TrainItemAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        showEmptyMessage("搜索课程");
        etSearch.setHint("搜索课程");
        // The callback's adapter parameter is shadowed, so the activity's own adapter field is
        // used. Its row at position is cast to TrainingItem, and a training id of 42 opens
        // "train/42".
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppRouter.open(view.getContext(),
                        "train/" + ((TrainingItem) TrainSearchActivity.this.adapter.getData().get(position)).getTraining().getTraining().getTrainingId());
            }
        });
    }

    @Override
    public void onRefresh() {
        // With no query nothing will call showTrainings back, so the spinner has to be stopped
        // here.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            adapter.setNewData(null);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            presenter.showTitle(etSearch.getText().toString());
        }
    }

    @Override
    public void showTrainings(List<TrainingVO> trainings) {
        List<ViewTypeItem> temp = new ArrayList<>();
        // A null result is treated like an empty one and clears the list.
        if (trainings != null) {
            for (TrainingVO vo: trainings) {
                temp.add(new TrainingItem(vo));
            }
        }
        adapter.setNewData(temp);
        swipeRefreshLayout.setRefreshing(false);
    }
}
