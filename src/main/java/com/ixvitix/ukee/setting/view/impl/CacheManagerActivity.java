/*
 * Screen that shows the video cache size and lets the user clear it. The presenter may report a
 * size from a background thread, so showCacheSize posts a CacheClearRunnable through
 * runOnUiThread. Tapping the clear row opens a confirmation dialog whose accept listener, made by
 * CacheManagerClickListener, reaches onViewClicked. onViewClicked clears the cache through the
 * presenter and shows a toast.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.di.DaggerCacheManagerComponent;
import com.ixvitix.ukee.setting.di.FeedbackModule;
import com.ixvitix.ukee.setting.presenter.CacheManagerPresenter;
import com.ixvitix.ukee.setting.view.CacheSizeView;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;

public final class CacheManagerActivity extends BaseActivity<CacheManagerPresenter, CacheSizeView>
        implements CacheSizeView {

    @BindView(R.id.tvVideoCacheSize) TextView tvVideoCacheSize;

    @Inject PresenterProvider<CacheManagerPresenter> presenterHolder;

    @Override
    protected String getTitleText() {
        return "缓存管理";
    }

    @Override
    public void showCacheSize(long bytes) {
        runOnUiThread(CacheClearRunnable.create(this, bytes));
    }

    /**
     * Runs on the UI thread through CacheClearRunnable.
     */
    void setCacheSizeText(long bytes) {
        DecimalFormat format = new DecimalFormat("0.##");
        // Multiplying by 1.0 makes the division floating-point, and the "0.##" pattern keeps at
        // most two decimals. 1,572,864 bytes gives "1.5MB", 1,000,000 gives "0.95MB" and 0 gives
        // "0MB".
        tvVideoCacheSize.setText(format.format(bytes * 1.0 / 1024.0 / 1024.0) + "MB");
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerCacheManagerComponent.builder().setAppComponent(userProvider).setFeedbackModule(new FeedbackModule()).build()
                .inject(this);
    }

    @OnClick(R.id.llClearVideoCache)
    public void onClearVideoCache() {
        UAlertDialog ad = new UAlertDialog(this);

        ad.setTitleText("清除视频缓存");
        ad.setMessageText("此操作会清除所有已下载的训练视频的缓存。");
        ad.setAcceptText("确认清除");
        ad.setCancelText("取消");

        ad.setAcceptListener(CacheManagerClickListener.create(this));

        ad.show();
    }

    /**
     * The accept button of the clear dialog, through CacheManagerClickListener.
     */
    void onViewClicked(View v) {
        // clearCache reports a size of zero to showCacheSize before the toast is shown.
        presenter.clearCache();
        ToastUtils.show("清除成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_manager);
        // bind comes after setContentView, so tvVideoCacheSize and the clear row resolve in this
        // layout.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<CacheManagerPresenter> createPresenterProvider() {
        // Returns the injected field, which is null until inject has run.
        return presenterHolder;
    }

}
