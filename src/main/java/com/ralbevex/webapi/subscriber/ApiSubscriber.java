/*
 * An RxJava observer base for API calls. Values go to onSuccess, completion is ignored, and errors
 * go to an optional ErrorListener. Subclasses override onSuccess, and the listener can be set any
 * time before an error arrives.
 */
package com.ralbevex.webapi.subscriber;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ralbevex.webapi.exception.ApiException;

import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Api订阅器
 */
public abstract class ApiSubscriber<T> extends io.reactivex.observers.DisposableObserver<T> {

	/**
	 * When null, errors are only printed.
	 */
	private ErrorListener listener;

	@Override
	public void onComplete() {

	}

	/**
	 * Hands each value to onSuccess, which subclasses override.
	 */
	@Override
	public void onNext(T value) {
		onSuccess(value);
	}

	public void onSuccess(T value) {
	}

	public void setListener(ErrorListener listener) {
		this.listener = listener;
	}

	@Override
	public void onError(Throwable e) {
		if (listener == null) {
			e.printStackTrace();
		} else {
			// These are independent checks, not else-if, so one exception can trigger several
			// callbacks. For example, a ConnectException, which is a SocketException, gets
			// onSocketError and then onError.
			if (e instanceof SocketTimeoutException) {
				listener.onTimeout((SocketTimeoutException) e);
			}
			if (e instanceof SocketException) {
				listener.onSocketError((SocketException) e);
			}
			if (e instanceof ProtocolException) {
				listener.onProtocolError((ProtocolException) e);
			}
			if (e instanceof HttpException) {
				listener.onHttpException((HttpException) e);
			}
			if (e instanceof ApiException) {
				listener.onApiError((ApiException) e);
			}
			// Called last for every error once a listener is set.
			listener.onError(e);
		}
	}

	public ErrorListener getListener() {
		return listener;
	}

	public interface ErrorListener {
		void onApiError(ApiException e);

		void onTimeout(SocketTimeoutException e);

		void onProtocolError(ProtocolException e);

		void onHttpException(HttpException exception);

		void onSocketError(SocketException e);

		void onError(Throwable e);
	}

}
