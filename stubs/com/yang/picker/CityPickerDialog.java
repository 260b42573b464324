/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.yang.picker.wheel.WheelView;

import java.util.List;

/**
 * A bottom sheet with province, city and county wheels (layout dialog_city_picker). Done hands
 * the three picks to the listener (any may be null when its list is empty) and closes; cancel
 * only closes.
 */
public class CityPickerDialog extends Dialog {

    public CityPickerDialog(Activity context, List<Province> provinces, Province defaultProvince,
                            City defaultCity, County defaultCounty, final onCityPickedListener listener) {
        super(context);
        // Before setContentView, as in OnePickerDialog.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.AnimBottom);

        View view = getLayoutInflater().inflate(R.layout.dialog_city_picker, null);
        Display display = context.getWindowManager().getDefaultDisplay();
        super.setContentView(view, new ViewGroup.LayoutParams(display.getWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT));

        final AreaWheels wheels = new AreaWheels((WheelView) view.findViewById(R.id.provinceWheel),
                (WheelView) view.findViewById(R.id.citiesWheel),
                (WheelView) view.findViewById(R.id.countiesWheel));
        wheels.setProvinces(provinces);
        wheels.select(defaultProvince, defaultCity, defaultCounty);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPicked(wheels.getProvince(), wheels.getCity(), wheels.getCounty());
                }
                dismiss();
            }
        });
    }

    public interface onCityPickedListener {

        void onPicked(Province province, City city, County county);
    }
}
