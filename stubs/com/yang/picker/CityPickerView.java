/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.yang.picker.wheel.WheelView;

import java.util.List;

/**
 * Three linked wheels side by side (province, city, county) for use inside a layout.
 */
public class CityPickerView extends LinearLayout {

    private final AreaWheels wheels;
    private final WheelView[] wheelViews;

    public CityPickerView(Context context) {
        this(context, null);
    }

    public CityPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        wheelViews = new WheelView[3];
        for (int i = 0; i < wheelViews.length; i++) {
            wheelViews[i] = new WheelView(context);
            addView(wheelViews[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels = new AreaWheels(wheelViews[0], wheelViews[1], wheelViews[2]);
    }

    /** Drawn behind the middle row of each wheel. */
    public void setCenterDrawable(Drawable drawable) {
        for (WheelView wheel : wheelViews) {
            wheel.setCenterDrawable(drawable);
        }
    }

    public void setProvinces(List<Province> provinces) {
        wheels.setProvinces(provinces);
    }

    /** Turns the wheels to these areas; with nulls every wheel stays at its first item. */
    public void setDefaultArea(Province province, City city, County county) {
        wheels.select(province, city, county);
    }

    public void setProvinceItem(int index) {
        wheels.setProvinceItem(index);
    }

    public void setCityItem(int index) {
        wheels.setCityItem(index);
    }

    public Province getSelectProvince() {
        return wheels.getProvince();
    }

    public City getSelectCity() {
        return wheels.getCity();
    }

    public County getSelectCounty() {
        return wheels.getCounty();
    }
}
