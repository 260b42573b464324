/*
 * Implements SplashRepository and fills its own fields on construction. It builds an
 * AppComponentImpl from the app-wide component and a new ApiModule, then passes itself to visit.
 */
package com.ixvitix.ukee.splash.data.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.splash.data.SplashRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;

/**
 * 实现类
 */
public final class SplashLoader implements SplashRepository{
    /**
     * Package-private so that SplashLoaderMembersInjector, in the same package, can assign it
     * directly; userService and user below follow the same rule.
     */
    WebApiClient webApiComponent;

    UserService userService;

    UserDO user;

    public SplashLoader(){
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }

}
