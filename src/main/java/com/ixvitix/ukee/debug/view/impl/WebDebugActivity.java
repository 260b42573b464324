/*
 * Scans a QR code with the back camera, opens the decoded text through AppRouter, and closes
 * itself. inject builds a DaggerWebDebugComponent from the given CurrentUserProvider, which fills
 * presenterProvider. onCreate binds the decoder view and sets up decoding, autofocus, torch and
 * camera choice.
 */
package com.ixvitix.ukee.debug.view.impl;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.debug.component.DaggerWebDebugComponent;
import com.ixvitix.ukee.debug.component.WebDebugModule;
import com.ixvitix.ukee.debug.presenter.WebDebugPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;

/**
 * Web 调试的Activity
 */
public final class WebDebugActivity
        extends BaseActivity<WebDebugPresenter, Object>
        implements QRCodeReaderView.OnQRCodeReadListener {

    /**
     * Filled by the members injector during inject; it stays null until then, so
     * createPresenterProvider returns null if called earlier.
     */
    PresenterProvider<WebDebugPresenter> presenterProvider;
    @BindView(R.id.qrDecoderView)
    QRCodeReaderView qrDecoderView;
    /**
     * Holds the first decoded text; once it is set, later callbacks skip the branch below, so only
     * one page is opened even if several codes arrive before finish takes effect.
     */
    private String pendingResult = null;


    @Override
    protected String getTitleText() {
        return "网页调试";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider appComponent) {
        DaggerWebDebugComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new WebDebugModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_debug);
        // Must run before the setup below, because qrDecoderView is null until the binding assigns
        // it.
        ButterKnife.bind(this);
        // 隔 2s 作对焦
        qrDecoderView.setOnQRCodeReadListener(this);
        qrDecoderView.setQRDecodingEnabled(true);
        qrDecoderView.setAutofocusInterval(2000L);
        qrDecoderView.setTorchEnabled(true);
        qrDecoderView.setBackCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the camera on pause and starting it again in onResume means the camera is held
        // only while the screen is in the foreground.
        qrDecoderView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        qrDecoderView.startCamera();
    }

    @NonNull
    @Override
    protected PresenterProvider<WebDebugPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void onQRCodeRead(String s, PointF[] points) {
        qrDecoderView.setQRDecodingEnabled(true);
        qrDecoderView.stopCamera();
        if (pendingResult == null) {
            pendingResult = s;
            // The decoded text is passed as both string arguments, and finish then closes the
            // scanner.
            AppRouter.openWithTitle(this, s, s);
            finish();
        }
    }
}
