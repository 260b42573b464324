package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.mvp.Presenter;

/**
 * 空Presenter接口
 */
public interface SimplePresenter extends Presenter<Object> {
}
