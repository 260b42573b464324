/* Stand-in for the com.yang.picker city picker / wheel module (no public coordinates), not served: only the members this app calls. */
package com.yang.picker;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.yang.picker.address.City;
import com.yang.picker.address.County;
import com.yang.picker.address.Province;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the area tree (provinces, their cities, their counties) off the main thread from the raw
 * resource picker_areas, and hands it to the listener on the main thread; null when it can't be
 * read. The file holds one area a line, "id name", indented by two spaces for a city and four
 * for a county; blank lines and lines starting with # are skipped.
 */
public class InitAreaTask extends AsyncTask<Integer, Integer, List<Province>> {

    private static final String RESOURCE_NAME = "picker_areas";

    private final Context context;
    private final OnPostProvincesListener listener;

    public InitAreaTask(Context context, OnPostProvincesListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    @Override
    protected List<Province> doInBackground(Integer... params) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(RESOURCE_NAME, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = resources.openRawResource(id)) {
            return parse(new BufferedReader(new InputStreamReader(in, "UTF-8")));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        if (listener != null) {
            listener.onPostProvinces(provinces);
        }
    }

    static List<Province> parse(BufferedReader reader) throws IOException {
        List<Province> provinces = new ArrayList<>();
        Province province = null;
        City city = null;
        String line;
        while ((line = reader.readLine()) != null) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            int space = text.indexOf(' ');
            if (space < 0) {
                throw new IOException("no name in line: " + line);
            }
            String areaId = text.substring(0, space);
            String areaName = text.substring(space + 1).trim();
            int indent = 0;
            while (Character.isWhitespace(line.charAt(indent))) {
                indent++;
            }
            if (indent == 0) {
                province = new Province();
                province.setAreaId(areaId);
                province.setAreaName(areaName);
                province.setCities(new ArrayList<City>());
                provinces.add(province);
                city = null;
            } else if (indent <= 2) {
                if (province == null) {
                    throw new IOException("city outside a province: " + line);
                }
                city = new City();
                city.setAreaId(areaId);
                city.setAreaName(areaName);
                city.setCounties(new ArrayList<County>());
                province.getCities().add(city);
            } else {
                if (city == null) {
                    throw new IOException("county outside a city: " + line);
                }
                County county = new County();
                county.setAreaId(areaId);
                county.setAreaName(areaName);
                city.getCounties().add(county);
            }
        }
        return provinces;
    }

    public interface OnPostProvincesListener {

        void onPostProvinces(List<Province> provinces);
    }
}
