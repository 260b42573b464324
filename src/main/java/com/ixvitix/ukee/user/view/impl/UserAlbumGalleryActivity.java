/*
 * Pages through a list of pictures copied from the intent and keeps the title, like count and
 * pager in step with the current page. onCreate copies the list, sets which views show, attaches
 * the adapter and a page listener, then opens the clamped start page. Every page change goes
 * through showPage. onDelete edits the same list the adapter reads, then updates the adapter and
 * moves the pager. finish turns whatever is left into the result.
 */
package com.ixvitix.ukee.user.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.user.di.AlbumGalleryComponent;
import com.ixvitix.ukee.user.di.SettingsModule;
import com.ixvitix.ukee.user.presenter.SimplePresenter;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

/**
 * Full-screen pager over the pictures in "extra_albums", opened at "extra_position". With
 * "extra_only_image" the moment link and like count are hidden; with "extra_show_delete" pictures
 * can be removed, and the addresses left are handed back under "result" when the screen closes.
 */
public final class UserAlbumGalleryActivity extends BaseActivity<SimplePresenter, Object> {

    public static final String EXTRA_ALBUMS = "extra_albums";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_ONLY_IMAGE = "extra_only_image";
    public static final String EXTRA_SHOW_DELETE = "extra_show_delete";
    public static final String EXTRA_RESULT = "result";

    PresenterProvider<SimplePresenter> presenterProvider;

    TextView tvMoment;
    GalleryViewPager galleryViewPager;
    TextView tvLikeNum;
    IconFontTextView tvDelete;

    /**
     * The screen's own copy, so deletes change it and not the caller's list. The adapter reads it
     * directly, so any change must be followed by notifyDataSetChanged.
     */
    private final List<Album> albums = new ArrayList<>();
    private boolean onlyImage;
    private boolean showDelete;
    private GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_album_gallery);
        ButterKnife.bind(this);

        // A missing extra gives null and leaves the list empty. Every method checks for an empty
        // list before indexing.
        List<Album> given = getIntent().getParcelableArrayListExtra(EXTRA_ALBUMS);
        if (given != null) {
            albums.addAll(given);
        }
        onlyImage = getIntent().getBooleanExtra(EXTRA_ONLY_IMAGE, false);
        showDelete = getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, false);

        tvMoment.setVisibility(onlyImage ? View.GONE : View.VISIBLE);
        tvLikeNum.setVisibility(onlyImage ? View.GONE : View.VISIBLE);
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        adapter = new GalleryAdapter();
        galleryViewPager.setAdapter(adapter);
        galleryViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An index out of range falls back to the first page. For example, index 5 with three
        // pictures opens page 1/3.
        if (position < 0 || position >= albums.size()) {
            position = 0;
        }
        galleryViewPager.setCurrentItem(position, false);
        // Called directly because a fresh pager already sits at index 0. Choosing index 0 then
        // reports no page change, so the listener would never set the title.
        showPage(position);
    }

    /**
     * The title counts pages from 1; the like count is the current picture's moment's.
     */
    private void showPage(int position) {
        if (albums.isEmpty()) {
            setTitle("");
            return;
        }
        // For example, position 2 of five pictures gives the title 3/5.
        setTitle((position + 1) + "/" + albums.size());
        tvLikeNum.setText(String.valueOf(albums.get(position).getLikeNum()));
    }

    /**
     * Opens the moment the current picture belongs to.
     */
    public void onClickMoment() {
        if (albums.isEmpty()) {
            return;
        }
        AppRouter.open(this, "dynamic/signIn/detail/" + albums.get(galleryViewPager.getCurrentItem()).getMomentId());
    }

    /**
     * Removes the current picture; removing the last one closes the screen.
     */
    public void onDelete() {
        if (albums.isEmpty()) {
            return;
        }
        int position = galleryViewPager.getCurrentItem();
        albums.remove(position);
        if (albums.isEmpty()) {
            // When the list becomes empty, finish still runs its result step and hands back an
            // empty list.
            finish();
            return;
        }
        // Must come before setCurrentItem so the pager knows the new count. getItemPosition then
        // makes it rebuild every page.
        adapter.notifyDataSetChanged();
        // Stays at the same index unless the last picture was removed. For example, deleting index
        // 2 of three leaves two; next is min(2, 1) = 1, titled 2/2. Deleting index 0 stays at
        // index 0, which now shows the former second picture.
        int next = Math.min(position, albums.size() - 1);
        galleryViewPager.setCurrentItem(next, false);
        // Called directly because moving to the index the pager is already on fires no page
        // change.
        showPage(next);
    }

    @Override
    public void finish() {
        // Only screens opened with deletion hand back a result, and it is always RESULT_OK, even
        // if nothing was removed. The list holds each remaining picture's address in page order.
        if (showDelete) {
            ArrayList<String> pictures = new ArrayList<>();
            for (Album album : albums) {
                pictures.add(album.getPicture());
            }
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, pictures);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        AlbumGalleryComponent.builder()
                .currentUserProvider(currentUserProvider)
                .settingsModule(new SettingsModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<SimplePresenter> createPresenterProvider() {
        return presenterProvider;
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView that fills the pager and is scaled to fit. The view
            // itself is the page key, which is why isViewFromObject compares identity and
            // destroyItem removes it.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.displayImage(imageView, albums.get(position).getPicture());
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt after a delete, so the removed picture does not stay on screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
