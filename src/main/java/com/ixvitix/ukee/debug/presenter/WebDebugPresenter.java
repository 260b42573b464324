package com.ixvitix.ukee.debug.presenter;

import com.ixvitix.ukee.mvp.Presenter;

/**
 * 测试 presenter
 */
public interface WebDebugPresenter extends Presenter<Object> {

}
