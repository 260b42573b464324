/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker.address;

import java.util.ArrayList;

/**
 * A province with its cities. Ids and names are kept as the strings they were given.
 */
public class Province {

    private String areaId;
    private String areaName;
    private ArrayList<City> cities;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }
}
