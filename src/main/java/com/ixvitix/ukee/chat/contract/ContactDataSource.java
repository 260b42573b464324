/*
 * Declares one paged contact-list lookup whose result arrives through a ValueCallback, with
 * useCache passed along as a flag.
 */
package com.ixvitix.ukee.chat.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public interface ContactDataSource {

    void fetchContactList(int page, int pageSize, boolean useCache, @NonNull ValueCallback<List<UserVO>> callback);
}
