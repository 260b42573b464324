/*
 * A JsBridge web view that overlays a thin horizontal progress bar and reports page-load progress
 * to an optional listener. The constructor builds and tints the bar, installs ProgressChromeClient
 * and registers bridge handlers. "router" opens the data through AppRouter, "routerWithFinish"
 * does the same and then finishes the host Activity with RESULT_OK, and "toast" shows the data.
 * Calls with no matching handler are dropped. onScrollChanged moves the bar with the scroll offset
 * so it stays at the top of the visible area.
 */
package com.ixvitix.ukee.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.orhanobut.logger.Logger;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

public class ProgressWebView extends BridgeWebView {
	ProgressBar progressBar;

	/**
	 * Read by the chrome client on each progress update. When false the bar is neither shown nor
	 * advanced.
	 */
	private boolean showProgressBar = true;

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

		// Full width, 6 px high, at (0,0). Absolute params let onScrollChanged set x and y later.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6, 0, 0));
		// API 21 and later tint through a tint list. Older versions put a colour filter on the
		// progress drawable instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			progressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlack)));
		} else {
			progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorBlack), PorterDuff.Mode.SRC_IN);
		}
		if (Build.VERSION.SDK_INT >= 14) {
			// Stretches the drawn bar six times vertically about its centre without changing its 6
			// px layout height.
			progressBar.setScaleY(6);
		}
		addView(progressBar);
		setWebChromeClient(new ProgressChromeClient());
		setDefaultHandler(new EmptyHandler());
		registerHandler("router", new RouterHandler());
		registerHandler("routerWithFinish", new RouterFinishHandler());
		registerHandler("toast",new ToastHandler());
	}

	public ProgressListener getWebViewProgressListener() {
		return progressListener;
	}

	private ProgressListener progressListener;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// LayoutParams here resolves to AbsoluteLayout.LayoutParams, matching what the constructor
		// set. Copying the scroll offset into x and y pins the bar to the top-left of the
		// viewport.
		LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
		lp.x = l;
		lp.y = t;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public void setShowProgressBar(boolean showProgressBar) {
		this.showProgressBar = showProgressBar;
		// Hides or shows the bar at once, not only on the next progress update.
		progressBar.setVisibility(showProgressBar ? VISIBLE : GONE);
	}

	public void setWebViewProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	public interface ProgressListener {
		void onProgress(WebView webView, int progress);
	}

	private class RouterHandler implements BridgeHandler {
		@Override
		public void handler(String data, CallBackFunction function) {
			// Null or empty data is ignored. The callback function is never invoked.
			if (!TextUtils.isEmpty(data)) {
				AppRouter.open(getContext(), data);
			}
		}
	}

	private class RouterFinishHandler extends RouterHandler {
		@Override
		public void handler(String data, CallBackFunction function) {
			Logger.d((Object) ("data = " + data));
			super.handler(data, function);
			// Finishes only when the view's context is an Activity. Otherwise it routes without
			// finishing.
			if (getContext() instanceof Activity) {
				((Activity) getContext()).setResult(Activity.RESULT_OK);
				((Activity) getContext()).finish();
			}
		}
	}


	/**
	 * Default handler for bridge messages with no registered name. It drops them without calling
	 * back.
	 */
	private static class EmptyHandler implements BridgeHandler {

		@Override
		public void handler(String s, CallBackFunction function) {

        }
	}

	public class ProgressChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The listener receives every value, even when the bar is hidden.
			if (progressListener != null) {
				progressListener.onProgress(view, newProgress);
			}
			if (showProgressBar) {
				// At 100 the bar hides. A later value such as 30, from a new load, makes it
				// visible again before the progress is set.
				if (newProgress == 100) {
					progressBar.setVisibility(GONE);
				} else {
					if (progressBar.getVisibility() == GONE) {
						progressBar.setVisibility(VISIBLE);
					}
					progressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			}
		}
	}

	private class ToastHandler implements BridgeHandler{
		@Override
		public void handler(String data, CallBackFunction function) {
			// Data is passed on as-is, with no empty check, unlike the router handlers.
			ToastUtils.show(getContext(),data);
		}
	}
}
