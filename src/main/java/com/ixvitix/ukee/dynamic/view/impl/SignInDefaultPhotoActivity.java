/*
 * Shows a four-column grid of default photos and returns the one the user picks. showTags wraps
 * each URL string as a SignInPhotoItem. A tap moves the adapter's single selected position and
 * reveals the hidden finish action. onFinishSelect returns the selected URL under the "result"
 * extra with RESULT_OK, which the comment screen adds through its default photo request; with no
 * selection it simply closes.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.adapter.SignInPhotoAdapter;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.dynamic.inject.PhotoModule;
import com.ixvitix.ukee.dynamic.inject.SignInDefaultPhotoComponent;
import com.ixvitix.ukee.dynamic.entity.SignInPhotoItem;
import com.ixvitix.ukee.dynamic.entity.SignInTypedItem;
import com.ixvitix.ukee.dynamic.view.TagListView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SignInDefaultPhotoActivity extends RecyclerViewActivity<SignImageContract, TagListView> implements TagListView {

    @BindView(R.id.tvBack)
    IconFontTextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvAction)
    IconFontTextView tvAction;
    @BindView(R.id.dividerToolbar)
    View dividerToolbar;

    private SignInPhotoAdapter photoAdapter;

    @Override
    protected String getTitleText() {
        return "选择一张默认图";
    }

    /**
     * Injection fills presenterProvider, which createPresenterProvider returns, so it has to run
     * before that is called.
     */
    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        SignInDefaultPhotoComponent.builder()
                .setAppComponent(currentUserProvider)
                .setPhotoModule(new PhotoModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    /**
     * Replaces the adapter's data wholesale; null gives an empty grid.
     */
    @Override
    public void showTags(List<String> tags) {
        List<SignInTypedItem> imageItems = new ArrayList<>();
        if (tags != null) {
            for (String tag : tags) {
                imageItems.add(new SignInPhotoItem(tag));
            }
        }
        photoAdapter.setNewData(imageItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_default_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvBack.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvAction.setTextColor(getResources().getColor(R.color.colorGreen));
        tvAction.setText("完成");
        // The finish action stays hidden until a photo is selected.
        tvAction.setVisibility(View.GONE);
        dividerToolbar.setVisibility(View.GONE);

        appBarLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts with null data that showTags fills later; bindToRecyclerView attaches the adapter
        // to the inherited recyclerView.
        photoAdapter = new SignInPhotoAdapter(null);
        photoAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already selected cell does nothing. Otherwise the new cell is
                // redrawn, and the old one too when one existed, so the highlight moves without
                // refreshing the whole grid. The >= 0 check treats a negative position as no
                // earlier selection.
                int previousPosition = photoAdapter.getSelectedPosition();
                if (position != previousPosition) {
                    tvAction.setVisibility(View.VISIBLE);
                    photoAdapter.setSelectedPosition(position);
                    photoAdapter.notifyItemChanged(position);
                    if (previousPosition >= 0) {
                        photoAdapter.notifyItemChanged(previousPosition);
                    }
                }
            }
        });
    }

    @OnClick(R.id.tvAction)
    public void onFinishSelect() {
        // Reuses the launching intent as the result and puts the selected URL under "result"; with
        // no selection it finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (photoAdapter.getSelectedPosition() >= 0) {
            Intent intent = getIntent();
            intent.putExtra("result", ((SignInPhotoItem) photoAdapter.getData().get(photoAdapter.getSelectedPosition())).getImageUrl());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.colorBlack);
    }

    @Inject
    PresenterProvider<SignImageContract> presenterProvider;

    @Override
    @NonNull
    protected PresenterProvider<SignImageContract> createPresenterProvider() {
        return presenterProvider;
    }
}
