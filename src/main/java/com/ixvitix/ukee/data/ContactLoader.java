/*
 * Loads the device's phone numbers asynchronously and publishes them as a static list of name and
 * number pairs. loadContacts starts a query on the contacts provider, and ContactQueryHandler
 * fills contacts when the cursor arrives. Until then the field keeps its previous value, which is
 * null before the first load completes.
 */
package com.ixvitix.ukee.data;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.model.ContactBean;
import com.ixvitix.ukee.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader {
    /**
     * Replaced by a new list on each completed query; a query that returns no rows leaves it as an
     * empty list.
     */
    public static List<ContactBean> contacts;

    static {
        contacts = null;
    }

    public static class ContactQueryHandler extends AsyncQueryHandler {
        public ContactQueryHandler(ContentResolver resolver) {
            super(resolver);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            ContactLoader.contacts = new ArrayList();
            // A null or empty cursor still leaves contacts as a new empty list, and a non-null
            // cursor is closed before returning.
            if (cursor == null || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // Column indexes follow the projection in loadContacts: 1 is display_name, 2 is
                // data1, 3 is data2 and 4 is data3.
                String displayName = cursor.getString(1);
                String number = cursor.getString(2);
                if (!TextUtils.isEmpty(number)) {
                    // Spaces are stripped before validation, so "+1 555 0100" becomes "+15550100".
                    number = number.replace(" ", "");
                }
                int numberType = cursor.getInt(3);
                String customTypeNumber = cursor.getString(4);
                if (!TextUtils.isEmpty(customTypeNumber)) {
                    customTypeNumber = customTypeNumber.replace(" ", "");
                }
                // For mobile entries, fall back to the fifth column when the number itself is not valid
                if (!StringUtils.isPhoneNumber(number) && (numberType == 2 || numberType == 17) && StringUtils.isPhoneNumber(customTypeNumber)) {
                    number = customTypeNumber;
                }
                ContactBean contact = new ContactBean(displayName, number);
                // Skips entries equal to one already listed and any number that still fails the
                // phone-number check.
                if (!ContactLoader.contacts.contains(contact) && StringUtils.isPhoneNumber(number)) {
                    ContactLoader.contacts.add(contact);
                }
            }
            cursor.close();
        }
    }

    public static void loadContacts() {
        // The handler ignores the token and the null cookie. Rows arrive ordered by sort_key with
        // locale-aware collation.
        new ContactQueryHandler(App.getApp().getApplicationContext().getContentResolver()).startQuery(0, null, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"_id", "display_name", "data1", "data2", "data3", "sort_key"}, null, null, "sort_key COLLATE LOCALIZED asc");
    }
}
