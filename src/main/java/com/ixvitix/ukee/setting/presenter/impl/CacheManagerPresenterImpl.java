/*
 * Measures and clears the video cache for a CacheSizeView through MotionVideoCleaner. When
 * setRecreated gets true, a new thread measures the cache and hands the byte count to
 * showCacheSize, so the view is called off the calling thread and must switch to the UI thread
 * itself. clearCache deletes all cached videos and then reports a size of zero.
 */
package com.ixvitix.ukee.setting.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.MotionVideoCleaner;
import com.ixvitix.ukee.setting.presenter.CacheManagerPresenter;
import com.ixvitix.ukee.setting.service.ReservedSettingApi;
import com.ixvitix.ukee.setting.view.CacheSizeView;

public final class CacheManagerPresenterImpl extends BasePresenter<CacheSizeView> implements CacheManagerPresenter {

    @NonNull
    private final ReservedSettingApi model;

    public CacheManagerPresenterImpl(@NonNull ReservedSettingApi model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
        if (isRecreated) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long videoSize = MotionVideoCleaner.getVideoCacheSize();
                    // The view is read once into a local, so the null check and the call see the
                    // same reference even if the field changes meanwhile.
                    CacheSizeView svc = CacheManagerPresenterImpl.this.view;
                    if (svc != null) {
                        svc.showCacheSize(videoSize);
                    }
                }
            }).start();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void clearCache() {
        MotionVideoCleaner.clearAllVideos();
        view.showCacheSize(0);
    }

    @Override
    public void stop() {
        super.stop();
    }

}
