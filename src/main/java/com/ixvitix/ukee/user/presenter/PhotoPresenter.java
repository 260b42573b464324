/*
 * Contract for a LoadingView presenter that uploads photo paths under an integer type.
 */
package com.ixvitix.ukee.user.presenter;

import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.user.view.LoadingView;

import java.util.List;

public interface PhotoPresenter extends Presenter<LoadingView> {
     void uploadPhotos(int type, List<String> paths);
}
