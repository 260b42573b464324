/*
 * Searches the phone contacts by name or digits, pages through the matches, and enriches each page
 * with server accounts; it also follows and unfollows users. While the shared
 * ContactLoader.contacts list is null, a content query runs first, and filtering starts from its
 * completion callback. filterContacts scans the list once per keyword and stores the full match
 * list in contactCache, and loadCachedPage pages through that cached list. Each page becomes
 * placeholder UserVOs that matching getContactsUsers results replace by phone number. The cache is
 * only added to, never cleared, so a keyword keeps the matches found at its first offset-0 search.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.data.ContactLoader;
import com.ixvitix.ukee.friend.api.SearchContactsApi;
import com.ixvitix.ukee.model.ContactBean;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchContactsApiImpl implements SearchContactsApi {

    WebApiClient apiClient;

    UserService userService;
    SmsService smsService;
    UserDO currentUser;

    /**
     * Maps the exact keyword string to its full match list. An entry is written only by an
     * offset-0 search with a non-empty keyword, and the stored list may be empty.
     */
    private Map<String,  List<ContactBean>> contactCache = new HashMap<>();

    public SearchContactsApiImpl() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void followUser(UserVO userVO, final ValueCallback<String> listener) {
        // Follows with the current user as follower and the UserVO's user id as target, and
        // forwards the String result.
        long fromId = currentUser.getUserId();
        long toId = userVO.getUser().getUserId();

        apiClient.subscribe(userService.followUser(fromId, toId), new ApiSubscriber<String>() {
            @Override
            public void onNext(String s) {
                listener.accept(s);
            }
        });

    }

    @Override
    public void searchContacts(String keyword, int offset, int limit, ValueCallback<List<UserVO>> listener) {
        // A null list means contacts have not been loaded yet. All phone rows are queried, sorted
        // by the primary key with localized collation, and filtering waits for the query to
        // finish.
        if (ContactLoader.contacts == null) {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[] {
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.LABEL,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
            };

            ContentResolver resolver = App.getApp().getApplicationContext().getContentResolver();
            // The handler keeps the keyword along with the paging arguments, so the same search
            // can run once the query completes.
            ContactsQueryHandler loader = new ContactsQueryHandler(resolver, keyword, offset, limit, listener);

            loader.startQuery(0, null, uri, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc");
        } else {
            filterContacts(keyword, offset, limit, listener);
        }
    }


    private class ContactsQueryHandler extends ContactLoader.ContactQueryHandler {

        private String keyword;
        private int offset;
        private int limit;
        private ValueCallback<List<UserVO>> listener;

        public ContactsQueryHandler(ContentResolver cr, String keyword, int offset, int limit, ValueCallback<List<UserVO>> listener) {
            super(cr);
            this.keyword = keyword;
            this.offset = offset;
            this.limit = limit;
            this.listener = listener;
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // The superclass handles the cursor first. filterContacts then checks
            // ContactLoader.contacts for null and emptiness itself.
            super.onQueryComplete(token, cookie, cursor);
            filterContacts(keyword, offset, limit, listener);
        }
    }

    /**
     * Branch order matters. Any offset above 0 reads only the cache and never rescans, so paging
     * must begin with offset 0 for a keyword; a first call at offset 20 returns an empty list.
     */
    private void filterContacts(String keyword, int offset, int limit, ValueCallback<List<UserVO>> listener) {
        if (offset > 0) {
            loadCachedPage(keyword, offset, limit, listener);
        } else if (contactCache.get(keyword) != null) {
            loadCachedPage(keyword, offset, limit, listener);
        } else if (ContactLoader.contacts != null && !ContactLoader.contacts.isEmpty()) {
            // A null or empty keyword returns an empty list and caches nothing.
            if (TextUtils.isEmpty(keyword)) {
                listener.accept(new ArrayList<UserVO>());
                return;
            }

            List<ContactBean> matches = new ArrayList<>();

            for (ContactBean bean : ContactLoader.contacts) {
                if (bean == null) {
                    continue;
                }
                // Names match when either string contains the other, and the comparison is
                // case-sensitive. For example, keyword "Ann" matches "Anna", and keyword "Anna
                // Lee" also matches a contact named "Anna".
                if (!TextUtils.isEmpty(bean.getName()) && (bean.getName().contains(keyword) || keyword.contains(bean.getName()))) {
                    matches.add(bean);
                    // Skips the phone test so that a contact matching by name is added once.
                    continue;
                }
                // Phone matching applies only to all-digit keywords of three or more characters.
                // For example, "138" can match "13800000000", but "13" or "+138" never matches by
                // phone.
                if (!TextUtils.isEmpty(bean.getPhone()) && TextUtils.isDigitsOnly(keyword) && keyword.length() >= 3 && (bean.getPhone().contains(keyword) || keyword.contains(bean.getPhone()))) {
                    matches.add(bean);
                }
            }
            // Empty match lists are cached too, so a repeat search for the same keyword
            // short-circuits to an empty page.
            contactCache.put(keyword, matches);
            loadCachedPage(keyword, offset, limit, listener);
        } else {
            // Contacts are null or empty even after loading, so the result is an empty list.
            listener.accept(new ArrayList<UserVO>());
        }

    }

    private void loadCachedPage(String keyword, int offset, final int limit, final ValueCallback<List<UserVO>> listener) {
        List<ContactBean> cached = contactCache.get(keyword);
        // A keyword with no cache entry, or with an empty match list, yields an empty page without
        // calling the server.
        if (cached == null || cached.isEmpty()) {
            listener.accept(new ArrayList<UserVO>());
            return;
        }

        // Clamps the page to the remaining matches. For example, 12 matches with offset 10 and
        // limit 5 gives min(5, 2) = 2, and an offset of 12 or more gives 0.
        int size = Math.max(0, Math.min(limit, cached.size() - offset));
        if (size <= 0) {
            listener.accept(new ArrayList<UserVO>());
            return;
        }

        // The page is a view of the cached list, not a copy, and it is read again when the
        // response arrives. The offset must not be negative.
        final List<ContactBean> page = cached.subList(offset, offset + size);
        final List<String> phones = new ArrayList<>();
        for (ContactBean contactBean : page) {
            phones.add(contactBean.getPhone());
        }

        // Every matched contact first gets a placeholder with both follow flags false. Indexes in
        // users, phones and page line up.
        final List<UserVO> users = new ArrayList<>();
        for (int i=0; i<phones.size(); i++) {
            UserVO userVO = new UserVO();
            UserDO userDO = new UserDO();
            userDO.setPhoneNumber(page.get(i).getPhone());
            userDO.setNickname(page.get(i).getName());
            userVO.setUser(userDO);
            userVO.setBeFollowed(false);
            userVO.setFollowed(false);
            users.add(userVO);
        }

        // Sends the current user's id and the page's phone numbers, serialized by fastjson as one
        // JSON array string.
        apiClient.subscribe(userService.getContactsUsers(currentUser.getUserId(), com.alibaba.fastjson.JSON.toJSONString(phones)), new ApiSubscriber<List<UserVO>>() {
            @Override
            public void onNext(List<UserVO> userVOs) {
                for (UserVO userVO : userVOs) {
                    // Matching uses exact phone-string equality. A duplicated number replaces only
                    // its first slot, and unknown numbers are skipped.
                    int i = phones.indexOf(userVO.getUser().getPhoneNumber());
                    if (i < 0) {
                        continue;
                    }
                    // The device contact name overrides the nickname the server sent.
                    userVO.getUser().setNickname(page.get(i).getName());
                    users.set(i, userVO);
                }

                listener.accept(users);
            }
        });
    }

    @Override
    public void unfollowUser(UserVO userVO, final ValueCallback<String> listener) {
        // Mirrors followUser with the same id pair, but calls cancelFollowUser instead.
        long fromId = currentUser.getUserId();
        long toId = userVO.getUser().getUserId();

        apiClient.subscribe(userService.cancelFollowUser(fromId, toId), new ApiSubscriber<String>() {
            @Override
            public void onNext(String s) {
                listener.accept(s);
            }
        });

    }

}
