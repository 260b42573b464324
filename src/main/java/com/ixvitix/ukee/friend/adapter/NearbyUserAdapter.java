/*
 * Adds two things to the friend row: the user's total energy, and the distance from the location
 * stored in preferences to the user's last known position. The distance is measured with the Baidu
 * map SDK's DistanceUtil.
 */
package com.ixvitix.ukee.friend.adapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.text.DecimalFormat;
import java.util.List;

public class NearbyUserAdapter extends FollowFriendAdapter {
    public NearbyUserAdapter(List<UserVO> data) {
        super(R.layout.item_nearby_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFollowItem(helper, (UserVO) item);
    }

    @Override
    protected void bindFollowItem(BaseViewHolder helper, UserVO followModel) {
        super.bindFollowItem(helper, followModel);
        helper.setText(R.id.tvEnergy, String.valueOf(followModel.getTotalEnergyPoint()));

        // The stored coordinates are strings; when none is stored, longitude 120 and latitude 30
        // are used instead, and a non-numeric stored value makes parseDouble throw.
        double myLongitude = Double.parseDouble(PreferenceHelper.getString("longitude", "120"));
        double myLatitude = Double.parseDouble(PreferenceHelper.getString("latitude", "30"));
        LatLng point1 = new LatLng(myLatitude, myLongitude);
        timber.log.Timber.d("myLongitude = " + myLongitude + ", myLatitude = " + myLatitude);
        double distance = DistanceUtil.getDistance(point1, new LatLng(followModel.getUser().getLastLatitude(), followModel.getUser().getLastLongitude()));
        String distanceStr;
        // Distances over 1000 metres show kilometres to one decimal, for example 2345.6 gives
        // "2.3km". Otherwise whole metres are shown with the fraction truncated, for example 999.9
        // gives "999m".
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            distanceStr = decimalFormat.format(distance / 1000) + "km";
        } else {
            distanceStr = (int) distance + "m";
        }
        helper.setText(R.id.tvDistance, distanceStr);
        // A latitude or longitude of exactly zero counts as no known position, so the distance
        // text is hidden even though it was computed.
        if (followModel.getUser().getLastLatitude() == 0 || followModel.getUser().getLastLongitude() == 0) {
            helper.setVisible(R.id.tvDistance, false);
        } else {
            helper.setVisible(R.id.tvDistance, true);
        }
    }
}
