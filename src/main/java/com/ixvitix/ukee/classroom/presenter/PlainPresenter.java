package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.CountView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * 空Presenter接口
 */
public interface PlainPresenter extends Presenter<CountView> {
}
