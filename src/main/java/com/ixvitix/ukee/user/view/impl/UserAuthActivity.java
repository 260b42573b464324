/*
 * Runs a certification screen where the user picks one of two certification types, collects up to
 * four certificate images in a three-column grid and submits them through presenter.uploadPhotos.
 * The adapter data always ends with a BlankItem acting as the add slot while there are fewer than
 * four images, and holds one TextItem per image URI before it. Results with request code 256
 * append newly picked images. Results with this class's own code replace the list with what the
 * gallery screen returns. The presenter reports back through the LoadingView methods, and reaching
 * 100 progress leads to the success route.
 */
package com.ixvitix.ukee.user.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.model.Album;
import com.ixvitix.ukee.user.adapter.AuthImageAdapter;
import com.ixvitix.ukee.user.item.BaseItem;
import com.ixvitix.ukee.user.item.BlankItem;
import com.ixvitix.ukee.user.item.TextItem;
import com.ixvitix.ukee.user.di.DetailModule;
import com.ixvitix.ukee.user.di.UserAuthComponent;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;
import com.ixvitix.ukee.user.view.LoadingView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class UserAuthActivity
        extends BaseActivity<PhotoPresenter, LoadingView>
        implements AuthImageAdapter.OnAuthImageListener, LoadingView {

    /**
     * Taken once from the shared counter when the class loads: getAndAdd(1) returns the current
     * value and advances it, so screens drawing from the same counter get distinct codes.
     */
    private static final int requestCode = RequestCodes.counter.getAndAdd(1);

    PresenterProvider<PhotoPresenter> presenterProvider;
    @BindView(R.id.llAuthCoach)
    LinearLayout llAuthCoach;
    @BindView(R.id.llAuthRegister)
    LinearLayout llAuthRegister;
    @BindView(R.id.rvAuthImages)
    RecyclerView rvAuthImages;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    /**
     * 图片的adapter
     */
    AuthImageAdapter imageAdapter;
    /**
     * 认证的类型
     */
    int authType = 0;

    /**
     * Wired to both type rows by the binding class; the two rows are mutually exclusive, with
     * authType 1 for llAuthCoach and 2 for llAuthRegister, and any other id leaves the selection
     * unchanged.
     */
    @OnClick
    public void onClickAuthType(View view) {
        switch (view.getId()) {
            case R.id.llAuthCoach:
                llAuthCoach.setSelected(true);
                llAuthRegister.setSelected(false);
                authType = 1;
                break;

            case R.id.llAuthRegister:
                llAuthRegister.setSelected(true);
                llAuthCoach.setSelected(false);
                authType = 2;
                break;
        }
    }

    /**
     * authType 0 means no type is chosen yet, so the type is checked before the images.
     */
    @OnClick
    public void onCommitAuth() {
        if (authType <= 0) {
            ToastUtils.show("请选择一个认证类型");
        } else {
            // the trailing add item counts as one entry
            if (imageAdapter.getData().size() <= 1) {
                ToastUtils.show("请至少上传一张资质证书");
            } else {
                // Only TextItems are sent, in grid order, so the add slot is skipped: for example
                // [a, b, Blank] uploads [a, b].
                List<String> authImages = new ArrayList<>();
                for (BaseItem item : (List<BaseItem>) imageAdapter.getData()) {
                    if (item instanceof TextItem) {
                        authImages.add(((TextItem) item).getText());
                    }
                }
                presenter.uploadPhotos(authType, authImages);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth);
        ButterKnife.bind(this);

        // The grid starts with just the add slot, which keeps the size check in onCommitAuth at 1
        // for "no images".
        List<BaseItem> dataList = new ArrayList<>();
        dataList.add(new BlankItem());
        imageAdapter = new AuthImageAdapter(dataList);
        imageAdapter.setListener(this);

        rvAuthImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvAuthImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // top spacing for every row after the first
                int pos = parent.getChildLayoutPosition(view);
                if (pos >= 3) {
                    // outRect offsets are pixels, so this gap is 20 px whatever the screen
                    // density.
                    outRect.top = 20;
                }
            }
        });
        rvAuthImages.setAdapter(imageAdapter);
    }

    /**
     * Asks for as many images as remain up to four: with [Blank] the size is 1 and 4 - 1 + 1 = 4
     * may be picked, and with [a, b, Blank] only 2.
     */
    @Override
    public void onAddImageClick() {
        // at most four images; the data also holds the add item
        ImageLoader.pickImages(this, (4 - imageAdapter.getData().size()) + 1);
    }

    /**
     * New items are inserted at index 0, ahead of earlier images, so the add slot stays last.
     */
    private void addImages(List<String> imageUris) {
        List<BaseItem> items = new ArrayList<>();
        for (String uri : imageUris) {
            items.add(new TextItem(uri));
        }
        imageAdapter.addData(0, items);
        // drop the trailing add item once the limit is reached
        if (imageAdapter.getData().size() - 1 >= 4) {
            // For example, [a, Blank] plus three picks gives five items; 5 - 1 >= 4, so the
            // trailing add slot is removed and four images remain.
            imageAdapter.remove(imageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Rebuilds the whole list from scratch, restoring the add slot only below four images: two
     * URIs give [a, b, Blank], and four give no slot.
     */
    private void setImages(List<String> imageUris) {
        List<BaseItem> items = new ArrayList<>();
        for (String uri : imageUris) {
            items.add(new TextItem(uri));
        }
        if (items.size() < 4) {
            items.add(new BlankItem());
        }
        imageAdapter.setNewData(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null or empty selection is ignored, so the grid stays as it was.
        if (requestCode == 256
                && resultCode == Activity.RESULT_OK) {
            List<String> selectedUris = ImageLoader.getSelectedImageUris(data);
            if (selectedUris != null
                    && !selectedUris.isEmpty()) {

                addImages(selectedUris);
            }
        } else if (requestCode == UserAuthActivity.requestCode
                && resultCode == Activity.RESULT_OK && data != null) {
            // The list returned under the "result" extra replaces all current images; a missing
            // extra leaves the grid untouched.
            ArrayList<String> imageUris = data.getStringArrayListExtra("result");
            if (imageUris != null) {
                setImages(imageUris);
            }
        }
    }

    /**
     * Because images always come before the add slot, the tapped adapter position is also the
     * index of that image in the album list sent to the gallery.
     */
    @Override
    public void onImageClick(int position, String uri) {
        Intent intent = new Intent(UserAuthActivity.this, UserAlbumGalleryActivity.class);
        List<Album> alias = new ArrayList<>();
        for (BaseItem item : (List<BaseItem>) imageAdapter.getData()) {
            if (item instanceof TextItem) {
                Album album = new Album();
                album.setPicture(((TextItem) item).getText());
                alias.add(album);
            }
        }
        intent.putParcelableArrayListExtra("extra_albums", (ArrayList<? extends Parcelable>) alias);
        intent.putExtra("extra_position", position);
        intent.putExtra("extra_show_delete", true);
        intent.putExtra("extra_only_image", true);
        // Using this class's requestCode routes the gallery's answer to the setImages branch of
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleText() {
        return "示例认证";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider provider) {
        // Builds the component from the current user provider and a fresh DetailModule, then
        // injects this activity.
        UserAuthComponent.builder()
                .currentUserProvider(provider)
                .detailModule(new DetailModule())
                .build()
                .inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<PhotoPresenter> createPresenterProvider() {
        // This class never assigns presenterProvider itself, so the value returned is whatever the
        // component's inject call leaves there.
        return presenterProvider;
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener before super drops the adapter's reference back to this activity.
        imageAdapter.setListener(null);
        super.onDestroy();
    }

    @Override
    public void setProgress(float progress) {
        // Any value below 100 keeps the bar visible; for example, 40 shows it and 100 hides it.
        if (progress < 100) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        if (progress >= 100) {
            // At 100 or more the upload is treated as done: confirm, open the success route, and
            // close this screen.
            ToastUtils.show("上传认证信息成功");
            AppRouter.open(this, "user/authSuccess");
            finish();
        }
    }

    @Override
    public void setFinished(boolean finished) {
        // The commit button is usable only while the presenter reports finished as true.
        btnCommit.setEnabled(finished);
    }

    @Override
    public void hideLoading() {
        // Here this call is treated as the upload failing, so it only shows an error toast and
        // leaves the progress bar as it is.
        ToastUtils.show("上传认证图片失败，请检查网络后重试");
    }
}
