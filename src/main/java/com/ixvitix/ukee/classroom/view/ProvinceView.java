/*
 * Main-thread contract for browsing classrooms by province. It sets a province and city name,
 * shows provinces, replaces or appends classrooms, and answers hasData.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.Province;

import java.util.List;

@UiThread
public interface ProvinceView {

    void setLocation(String provinceName, String cityName);

    void showClassrooms(List<ClassroomVO> classrooms);

    boolean hasData();

    void appendClassrooms(List<ClassroomVO> searchByProv);

    void showProvinces(List<Province> provinces);
}
