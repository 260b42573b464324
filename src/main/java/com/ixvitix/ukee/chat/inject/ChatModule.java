/*
 * Supplies the classroom pieces: a ClassroomRepository as the data source and a PresenterProvider
 * that builds ClassroomPresenter objects around a given data source. Neither method keeps state,
 * so each call returns a new object.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.chat.contract.ClassroomDataSource;
import com.ixvitix.ukee.chat.contract.impl.ClassroomRepository;
import com.ixvitix.ukee.chat.presenter.ClassroomPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.ClassroomPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ChatModule {
  public PresenterProvider<ClassroomPresenterContract> providePresenterFactory(
      @NonNull final ClassroomDataSource classroomDataSource) {
    // Each createPresenter() call makes a new ClassroomPresenter, but all of them share the
    // classroomDataSource captured here.
    return new PresenterProvider<ClassroomPresenterContract>() {
      @NonNull
      @Override
      public ClassroomPresenterContract createPresenter() {
        return new ClassroomPresenter(classroomDataSource);
      }
    };
  }

  public ClassroomDataSource providePresenter() {
    // A new repository on every call; the module caches nothing.
    return new ClassroomRepository();
  }
}
