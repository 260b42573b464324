package com.ralbevex.webapi.subscriber;

import com.b.a.a.a.c_2;
import com.ralbevex.webapi.exception.ApiException;

import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Api订阅器
 */
public abstract class ApiSubscriber<T> extends io.reactivex.g.a_2<T> {

	protected ErrorListener listener;

	@Override
	public void U_() {

	}

	public void setListener(ErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void a(Throwable e) {
		// Without a listener, the error is only printed.
		if (listener == null) {
			e.printStackTrace();
		} else {
			// These checks are separate ifs, so every matching type callback runs, and onError
			// always follows them.
			if (e instanceof SocketTimeoutException) {
				listener.onTimeout((SocketTimeoutException) e);
			}
			if (e instanceof SocketException) {
				listener.onSocketError((SocketException) e);
			}
			if (e instanceof ProtocolException) {
				listener.onProtocolError((ProtocolException) e);
			}
			if (e instanceof c_2) {
				listener.onHttpException((c_2) e);
			}
			if (e instanceof ApiException) {
				listener.onApiError((ApiException) e);
			}
			listener.onError(e);
		}
	}

	public ErrorListener getListener() {
		return listener;
	}

	/**
	 * Type-specific callbacks arrive before onError for the same throwable.
	 */
	public interface ErrorListener {
		void onApiError(ApiException e);

		void onTimeout(SocketTimeoutException e);

		void onProtocolError(ProtocolException e);

		void onHttpException(c_2 exception);

		void onSocketError(SocketException e);

		void onError(Throwable e);
	}

}
