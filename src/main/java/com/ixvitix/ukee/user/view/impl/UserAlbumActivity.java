/*
 * Shows a user's pictures in a three-column grid and reloads them on pull. onCreate reads the user
 * id, sets up the grid and its tap handler, then asks the presenter to load. The presenter answers
 * through showAlbums, which fills the adapter and stops the refresh spinner. onRefresh reloads
 * with the same id, so userId must be set before any refresh. The "id" extra must be a decimal
 * string, since parseLong throws on anything else, including a missing extra.
 */
package com.ixvitix.ukee.user.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.adapter.BiggerAlbumAdapter;
import com.ixvitix.ukee.user.di.AlbumModule;
import com.ixvitix.ukee.user.di.UserAlbumComponent;
import com.ixvitix.ukee.user.presenter.TrainingRecordPresenter;
import com.ixvitix.ukee.user.view.AlbumView;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All pictures of one user, chosen by the "id" extra, three to a row. A tap opens the gallery at
 * that picture.
 */
public final class UserAlbumActivity extends RecyclerViewActivity<TrainingRecordPresenter, AlbumView>
        implements AlbumView {

    /**
     * Filled by the component built in inject; createPresenterProvider hands it to the base class.
     */
    PresenterProvider<TrainingRecordPresenter> presenterProvider;

    private BiggerAlbumAdapter albumAdapter;
    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The router hands the path's id over as a string.
        userId = Long.parseLong(getIntent().getStringExtra("id"));
        // The adapter starts without data and stays empty until the presenter answers through
        // showAlbums.
        albumAdapter = new BiggerAlbumAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        albumAdapter.bindToRecyclerView(recyclerView);
        // Taps are caught by a touch listener on the list, and position is the adapter index. The
        // copied list comes from the same data, so the tapped index points at the same picture in
        // the gallery.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(view.getContext(), UserAlbumGalleryActivity.class);
                // The data is copied into an ArrayList because this extra takes one. The keys
                // match the gallery's EXTRA_ALBUMS and EXTRA_POSITION.
                intent.putParcelableArrayListExtra("extra_albums", new ArrayList<Album>(albumAdapter.getData()));
                intent.putExtra("extra_position", position);
                startActivity(intent);
            }
        });
        // The loading text shows until the first answer arrives.
        showEmptyMessage("加载中...");
        presenter.loadAlbums(userId);
    }

    @Override
    public void onRefresh() {
        presenter.loadAlbums(userId);
    }

    @Override
    public void showAlbums(List<Album> albums) {
        // Replaces the loading text with the empty-list text before the data reaches the adapter.
        showEmptyMessage("还没有任何照片");
        albumAdapter.setNewData(albums);
        // Stops the pull-to-refresh spinner, whether this answer came from onCreate's load or from
        // a refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected String getTitleText() {
        return "相册";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        UserAlbumComponent.builder()
                .currentUserProvider(currentUserProvider)
                .albumModule(new AlbumModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<TrainingRecordPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}
