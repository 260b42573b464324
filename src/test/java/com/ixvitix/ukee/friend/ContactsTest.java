/*
 * Matches an address book against server users. A ContentProvider registered at the contacts
 * authority answers two fixed rows: one holds Zed's real phone number with a space inserted, the
 * other a number no user has. The first test follows the matched contact and opens an SMS
 * invitation for the other. The second runs with no provider and checks that a pull to refresh of
 * the contact search ends. Both clear ContactLoader.contacts first, so contacts are read afresh.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.row;
import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.data.ContactLoader;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsFriendActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone's address book matched on the server: a registered contact followed, another invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Set by the test before the provider is queried. query reads it and would fail if it were
     * still null.
     */
    static String zedPhone;
    static final String UMA_PHONE = "13012345678";

    /** The host's address book, as the phone's contacts provider answers it. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are whatever projection the caller passes, so the caller must
            // ask for exactly six columns, in the order of the values below.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {1, "Uma Book", UMA_PHONE, 2, null, "U"});
            // Zed's number is split after its third digit with a space; 13012345678 would become
            // "130 12345678". Matching still finds him.
            c.addRow(new Object[] {2, "Zed Book", zedPhone.substring(0, 3) + " " + zedPhone.substring(3), 2, null, "Z"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aContactWhoIsAUserIsFollowedAndAnotherInvited() {
        StandIn.start();
        UserDO zed = StandIn.signIn("Zed");
        zedPhone = zed.getPhoneNumber();
        UserDO amy = StandIn.signIn("Amy");
        // Cleared so the loader reads the provider set up next instead of an earlier list.
        ContactLoader.contacts = null;
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);

        AddFriendActivity add = Friends.fromHome(1, R.id.tvRightIcon);
        ContactsFriendActivity contacts = StandIn.tap(add, R.id.llContacts);
        RecyclerView list = (RecyclerView) contacts.findViewById(R.id.recyclerView);
        StandIn.click(row(list, "Zed Book").findViewById(R.id.rlFollow));
        StandIn.await(() -> shown(row(list, "Zed Book")).contains("已关注"));
        assertTrue(new ApiModule().getUserService().user(zed.getUserId(), amy.getUserId()).blockingFirst().getData().getFollowed());

        // Uma's number matches no user, so her row offers an invitation, and its button starts an
        // SMS intent to that number.
        assertTrue(shown(row(list, "Uma Book")).contains("邀请"));
        StandIn.click(row(list, "Uma Book").findViewById(R.id.rlFollow));
        Intent sms = StandIn.awaitStarted(contacts);
        assertEquals("smsto:" + UMA_PHONE, sms.getDataString());

        // Searching the contacts for Uma leaves exactly one row.
        ContactsSearchActivity search = StandIn.tap(contacts, R.id.tvSearch);
        StandIn.type(search, R.id.etSearch, "Uma");
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recyclerView);
        row(found, "Uma Book");
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void aPulledSearchOfAnEmptyAddressBookStopsSpinning() {
        StandIn.start();
        StandIn.signIn("Amy");
        ContactLoader.contacts = null;
        // No address book provider is set up, so the phone has no contacts.
        ContactsFriendActivity contacts = StandIn.tap(Friends.fromHome(1, R.id.tvRightIcon), R.id.llContacts);
        ContactsSearchActivity search = StandIn.tap(contacts, R.id.tvSearch);
        StandIn.type(search, R.id.etSearch, "Uma");
        // A pull to refresh: the spinner shows and the screen hears onRefresh (Robolectric never ends
        // the spinner's animation, which is what calls it).
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) search.findViewById(R.id.swipeRefreshLayout);
        spinner.setRefreshing(true);
        search.onRefresh();
        StandIn.await(() -> !spinner.isRefreshing());
        // With no contacts, the list is still empty after the refresh.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
