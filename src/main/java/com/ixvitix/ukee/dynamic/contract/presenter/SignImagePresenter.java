/*
 * Shows default sign-in photos as tags in a TagListView. On a recreated setup it asks the model
 * for the default photos, takes each one's OSS URL, and passes the list to the view if one is
 * attached. The other lifecycle overrides only delegate to BasePresenter.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.SignImageDO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.dynamic.contract.SignImageContract;
import com.ixvitix.ukee.dynamic.api.SignPhotoPresenter;
import com.ixvitix.ukee.dynamic.view.TagListView;

import java.util.ArrayList;
import java.util.List;

public final class SignImagePresenter extends BasePresenter<TagListView>
        implements SignImageContract {
    @NonNull
    private final SignPhotoPresenter model;

    public SignImagePresenter(@NonNull SignPhotoPresenter model) {
        this.model = model;
    }

    @Override
    public void setRecreated(final boolean recreated) {
        super.setRecreated(recreated);
        // Photos load only when recreated is true. A null or empty result returns early, so the
        // view is left unchanged.
        if (recreated) {
            model.loadDefaultSignInPhotos(value -> {
                List<SignImageDO> value1 = (List<SignImageDO>) value;
                if (value1 == null || value1.isEmpty()) {
                    return;
                }
                List<String> photos = new ArrayList<>();
                for (SignImageDO avatar : value1) {
                    photos.add(avatar.getOssUrl());
                }
                if (view != null) {
                    view.showTags(photos);
                }
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}
