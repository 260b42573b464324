/*
 * Pages through the phone contacts held in ContactLoader.contacts, matches each page against
 * server accounts, and follows or unfollows users through UserService. While that shared list is
 * null, loadContacts starts a content query and builds the page only when the query completes;
 * otherwise it pages from the list directly. Each page becomes placeholder UserVOs that stay
 * index-aligned with a list of phone numbers. The numbers are sent as one JSON array to
 * getContactsUsers, and matching server entries replace their placeholders. Every method reads the
 * package-private injected fields, so those must be assigned before any call.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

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
import com.ixvitix.ukee.friend.api.ContactsFollowApi;
import com.ixvitix.ukee.model.ContactBean;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class ContactsFollowApiImpl implements ContactsFollowApi {

    /**
     * Pairs each service request with an ApiSubscriber whose onNext forwards the result to the
     * caller's listener.
     */
    WebApiClient apiClient;

    UserService userService;
    SmsService smsService;

    /**
     * Supplies the fromId for follow calls and the user id sent with contact lookups; a null value
     * makes every method throw.
     */
    UserDO currentUser;

    /**
     * Builds a component from AppLike's app component and a fresh ApiModule and passes this
     * instance to visit. The fields stay null until they are assigned, as
     * ContactsFollowApiMembersInjector.injectMembers does.
     */
    public ContactsFollowApiImpl() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void loadContacts(int offset, int limit, ValueCallback<List<UserVO>> listener) {
        // A null list means contacts have not been loaded yet. All phone rows are requested,
        // sorted by the primary sort key with localized collation, and paging is deferred to the
        // completion callback.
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
            // The handler carries this request's offset, limit and listener, so the page can be
            // built after the asynchronous query returns.
            ContactsQueryHandler loader = new ContactsQueryHandler(resolver, offset, limit, listener);

            // Token 0 and a null cookie are passed. With no selection or selection arguments,
            // every phone row is requested.
            loader.startQuery(0, null, uri, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc");
        } else {
            // Contacts are already in memory, so the page is built right away without a new query.
            loadContactsPage(offset, limit, listener);
        }
    }

    /**
     * Holds one request's paging arguments and listener until its query completes.
     */
    private class ContactsQueryHandler extends ContactLoader.ContactQueryHandler {

        private int offset;
        private int limit;
        private ValueCallback<List<UserVO>> listener;

        public ContactsQueryHandler(ContentResolver cr, int offset, int limit, ValueCallback<List<UserVO>> listener) {
            super(cr);
            this.offset = offset;
            this.limit = limit;
            this.listener = listener;
        }

        /**
         * The superclass handles the cursor first. loadContactsPage then calls
         * ContactLoader.contacts.size(), so the list must be non-null by this point.
         */
        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            loadContactsPage(offset, limit, listener);
        }
    }

    /**
     * 分页加载用户的手机联系人。
     */
    private void loadContactsPage(int offset, final int limit, final ValueCallback<List<UserVO>> listener) {
        // Clamps the page to what remains. For example, with 25 contacts, offset 20 and limit 10
        // gives min(10, 5) = 5, while offset 25 or more, or a limit of 0, gives 0 and an empty
        // result.
        int size = Math.max(0, Math.min(limit, ContactLoader.contacts.size() - offset));
        if (size <= 0) {
            listener.accept(new ArrayList<UserVO>());
            return;
        }

        // The page is a subList view of the shared list rather than a copy, and it is read again
        // when the server response arrives. The offset must not be negative, or subList throws.
        final List<ContactBean> page = ContactLoader.contacts.subList(offset, offset + size);
        final List<String> phones = new ArrayList<>();
        for (ContactBean contactBean : page) {
            phones.add(contactBean.getPhone());
        }

        // Every contact in the page gets a placeholder with both follow flags false, so numbers
        // without a server account still appear. Indexes in users, phones and page line up.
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

        // The page's numbers are sent as a single JSON array string, serialized with fastjson.
        apiClient.subscribe(userService.getContactsUsers(currentUser.getUserId(), com.alibaba.fastjson.JSON.toJSONString(phones)), new ApiSubscriber<List<UserVO>>() {
            @Override
            public void onNext(List<UserVO> userVOs) {
                for (UserVO userVO : userVOs) {
                    // Matching uses exact string equality on the phone number. If two contacts
                    // share a number, only the first one's slot is replaced. Server entries whose
                    // number is not in the page are ignored.
                    int i = phones.indexOf(userVO.getUser().getPhoneNumber());
                    if (i < 0) {
                        continue;
                    }
                    // The device contact name overrides whatever nickname the server returned.
                    userVO.getUser().setNickname(page.get(i).getName());
                    users.set(i, userVO);
                }

                listener.accept(users);
            }
        });
    }

    /**
     * Follows with the current user as follower and the UserVO's user id as target. The listener
     * receives the service's String result unchanged.
     */
    @Override
    public void followUser(UserVO userVO, final ValueCallback<String> listener) {
        long fromId = currentUser.getUserId();
        long toId = userVO.getUser().getUserId();

        apiClient.subscribe(userService.followUser(fromId, toId), new ApiSubscriber<String>() {
            @Override
            public void onNext(String s) {
                listener.accept(s);
            }
        });
    }

    /**
     * Mirrors followUser with the same id pair, but calls cancelFollowUser instead.
     */
    @Override
    public void unfollowUser(UserVO userVO, final ValueCallback<String> listener) {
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
