/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker;

import android.content.Context;

import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;
import com.yang.picker.wheel.OnWheelChangedListener;
import com.yang.picker.wheel.WheelView;
import com.yang.picker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Links a province, a city and a county wheel: turning the province wheel loads its cities (from
 * the first), turning the city wheel loads its counties. Shared by CityPickerView and
 * CityPickerDialog.
 */
final class AreaWheels implements OnWheelChangedListener {

    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private List<Province> provinces = Collections.emptyList();

    AreaWheels(WheelView provinceWheel, WheelView cityWheel, WheelView countyWheel) {
        this.provinceWheel = provinceWheel;
        this.cityWheel = cityWheel;
        this.countyWheel = countyWheel;
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, countyWheel}) {
            wheel.setCyclic(false);
            wheel.setVisibleItems(5);
        }
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
    }

    void setProvinces(List<Province> provinces) {
        this.provinces = provinces == null ? Collections.<Province>emptyList() : provinces;
        List<String> names = new ArrayList<>();
        for (Province province : this.provinces) {
            names.add(province.getAreaName());
        }
        provinceWheel.setViewAdapter(new AreaAdapter(provinceWheel.getContext(), names));
        loadCities();
    }

    /** Turns the wheels to these areas (matched by id, else by name); null leaves a wheel at 0. */
    void select(Province province, City city, County county) {
        int p = indexOf(provinces, province);
        if (p >= 0) {
            setProvinceItem(p);
        }
        Province selected = getProvince();
        int c = indexOf(selected == null ? null : selected.getCities(), city);
        if (c >= 0) {
            setCityItem(c);
        }
        City selectedCity = getCity();
        int k = indexOf(selectedCity == null ? null : selectedCity.getCounties(), county);
        if (k >= 0) {
            countyWheel.setCurrentItem(k);
        }
    }

    void setProvinceItem(int index) {
        provinceWheel.setCurrentItem(index);
    }

    void setCityItem(int index) {
        cityWheel.setCurrentItem(index);
    }

    Province getProvince() {
        return at(provinces, provinceWheel.getCurrentItem());
    }

    City getCity() {
        Province province = getProvince();
        return province == null ? null : at(province.getCities(), cityWheel.getCurrentItem());
    }

    County getCounty() {
        City city = getCity();
        return city == null ? null : at(city.getCounties(), countyWheel.getCurrentItem());
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            loadCities();
        } else if (wheel == cityWheel) {
            loadCounties();
        }
    }

    private void loadCities() {
        Province province = getProvince();
        List<String> names = new ArrayList<>();
        if (province != null && province.getCities() != null) {
            for (City city : province.getCities()) {
                names.add(city.getAreaName());
            }
        }
        cityWheel.setViewAdapter(new AreaAdapter(cityWheel.getContext(), names));
        loadCounties();
    }

    private void loadCounties() {
        City city = getCity();
        List<String> names = new ArrayList<>();
        if (city != null && city.getCounties() != null) {
            for (County county : city.getCounties()) {
                names.add(county.getAreaName());
            }
        }
        countyWheel.setViewAdapter(new AreaAdapter(countyWheel.getContext(), names));
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<?> list, Object area) {
        if (list == null || area == null) {
            return -1;
        }
        String id = idOf(area);
        String name = nameOf(area);
        for (int i = 0; i < list.size(); i++) {
            if (id != null && id.equals(idOf(list.get(i)))) {
                return i;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (name != null && name.equals(nameOf(list.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static String idOf(Object area) {
        if (area instanceof Province) {
            return ((Province) area).getAreaId();
        }
        if (area instanceof City) {
            return ((City) area).getAreaId();
        }
        return area instanceof County ? ((County) area).getAreaId() : null;
    }

    private static String nameOf(Object area) {
        if (area instanceof Province) {
            return ((Province) area).getAreaName();
        }
        if (area instanceof City) {
            return ((City) area).getAreaName();
        }
        return area instanceof County ? ((County) area).getAreaName() : null;
    }

    /** Area names, each in the wheel_text item layout. */
    static final class AreaAdapter extends AbstractWheelTextAdapter {

        private final List<String> names;

        AreaAdapter(Context context, List<String> names) {
            super(context, R.layout.wheel_text);
            this.names = names;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return names.get(index);
        }
    }
}
