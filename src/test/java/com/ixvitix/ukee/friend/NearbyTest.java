/*
 * Checks the nearby-people list from the phone's position onward. Three users are stored on the
 * server at set coordinates, one with nearby finding turned off, and a GPS fix is faked for the
 * phone. The home screen must upload that fix, and the nearby screen must then list visible users
 * nearest first, with distances in metres or kilometres. An after-hook clears the stored position
 * so later tests begin without one.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.row;
import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;
import com.ixvitix.ukee.friend.view.impl.NearbyFriendActivity;
import com.ixvitix.ukee.util.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen sends the phone's position; the nearby list shows who is near, nearest first, with distances. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    /**
     * Signs a user in, stores their position on the server and sets their privacy. findByNear
     * decides whether nearby searches may return them. updateLocation takes longitude before
     * latitude, the reverse of this method's parameters.
     */
    private static UserDO at(String name, double latitude, double longitude, boolean findByNear) {
        UserDO u = StandIn.signIn(name);
        UserService users = new ApiModule().getUserService();
        users.updateLocation(u.getUserId(), longitude, latitude).blockingFirst();
        users.setPrivacySettings(u.getUserId(), true, findByNear).blockingFirst();
        return u;
    }

    /** The position stays in the app's preferences, which outlive a test: later tests start without one. */
    @After
    public void forgetPosition() {
        PreferenceHelper.putString("latitude", "");
        PreferenceHelper.putString("longitude", "");
    }

    @Test
    public void nearUsersAreListedNearestFirstAndThoseWhoHideAreNot() {
        StandIn.start();
        // The tag is nanoTime modulo 100000. It prefixes each name so that only this run's users
        // are matched in the list.
        String tag = "N" + System.nanoTime() % 100000;
        // From the fix at 30, 120, the near user is about 150 m away: 0.001° of latitude is about
        // 111 m and 0.001° of longitude about 96 m. The far user is about 15 km away, so the first
        // shows metres and the second kilometres. The hidden user is nearest of all, so its
        // absence tests the privacy flag rather than the distance.
        at(tag + "far", 30.1, 120.1, true);
        at(tag + "near", 30.001, 120.001, true);
        at(tag + "hidden", 30.0005, 120.0005, false);
        UserDO amy = StandIn.signIn("Amy");

        // The permission and an enabled GPS provider are set before the fix is simulated, so the
        // position can be read once the home screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30);
        here.setLongitude(120);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);

        AddFriendActivity add = Friends.fromHome(1, R.id.tvRightIcon);
        // Waits until the server holds Amy's latitude as 30, which shows the home screen sent the
        // fix, before the nearby list is opened.
        StandIn.await(() -> new ApiModule().getUserService().user(amy.getUserId(), 0).blockingFirst().getData().getUser().getLastLatitude() == 30);
        NearbyFriendActivity nearby = StandIn.tap(add, R.id.llNearby);
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.recyclerView);
        assertTrue(shown(row(list, tag + "near")).contains("m\n"));
        // The energy stands after its label, the distance beside it.
        assertTrue(shown((android.view.View) row(list, tag + "near").findViewById(R.id.tvEnergy).getParent()).matches("能量值\n\\d+\n\\d+m\n"));
        assertTrue(shown(row(list, tag + "far")).contains("km"));
        String all = shown(list);
        // The near name appearing earlier in the list text than the far one is the nearest-first
        // order.
        assertTrue(all.indexOf(tag + "near") < all.indexOf(tag + "far"));
        assertFalse(all.contains(tag + "hidden"));
    }
}
