/*
 * Holds a user, a web API client, and chat and user services, all set by a ChatServiceComponent
 * that is built in the constructor.
 */
package com.ixvitix.ukee.chat.contract.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.chat.contract.ChatHandler;
import com.ixvitix.ukee.chat.inject.ChatServiceComponent;
import com.ixvitix.ukee.config.ApiModule;
import com.ralbevex.webapi.subscriber.WebApiClient;

public final class ChatSession implements ChatHandler {

    UserDO user;
    WebApiClient webApi;
    ChatService chatService;
    UserService userService;

    private int state = -1;

    /**
     * The fields stay null until inject(this) returns; ChatSessionFactory shows how this kind of
     * injection writes them.
     */
    public ChatSession() {
        ChatServiceComponent
                .builder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }
}
