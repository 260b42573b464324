/*
 * Creates a ChatObserverImpl as the ChatObserver, and a PresenterProvider that builds
 * SchoolroomPresenter instances around a given observer. The observer is supplied by the caller,
 * so provideModel and providePresenter are used one after the other.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatObserver;
import com.ixvitix.ukee.chat.contract.impl.ChatObserverImpl;
import com.ixvitix.ukee.chat.presenter.SchoolroomPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.SchoolroomPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class RecordModule {

  /**
   * Returns a fresh ChatObserverImpl on every call; no instance is kept.
   */
  public ChatObserver provideModel() {
    return new ChatObserverImpl();
  }

  /**
   * The observer is captured by the anonymous provider and shared by every presenter it creates.
   */
  public PresenterProvider<SchoolroomPresenterContract> providePresenter(
      @NonNull final ChatObserver chatObserver) {

    return new PresenterProvider<SchoolroomPresenterContract>() {
      @NonNull
      @Override
      public SchoolroomPresenterContract createPresenter() {
        // Builds a new SchoolroomPresenter on each createPresenter call.
        return new SchoolroomPresenter(chatObserver);
      }
    };
  }

}
