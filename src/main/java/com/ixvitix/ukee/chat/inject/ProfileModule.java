/*
 * Creates a ChatSession as the ChatHandler, and a PresenterProvider that builds ChatPresenter
 * instances around a given handler. The handler is passed in by the caller rather than created
 * inside providePresenter.
 */
package com.ixvitix.ukee.chat.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatHandler;
import com.ixvitix.ukee.chat.contract.impl.ChatSession;
import com.ixvitix.ukee.chat.presenter.ChatPresenterContract;
import com.ixvitix.ukee.chat.presenter.group.ChatPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ProfileModule {

  /**
   * Returns a fresh ChatSession each call.
   */
  public ChatHandler provideModel() {
    return new ChatSession();
  }

  /**
   * The anonymous provider captures this handler, so all presenters it creates share it.
   */
  public PresenterProvider<ChatPresenterContract> providePresenter(@NonNull final ChatHandler chatHandler) {
    return new PresenterProvider<ChatPresenterContract>() {
      @NonNull
      @Override
      public ChatPresenterContract createPresenter() {
        // Builds a new ChatPresenter on each createPresenter call.
        return new ChatPresenter(chatHandler);
      }
    };
  }
}
