/*
 * Declares a classroom search filtered by region and by class attributes, and a read of the
 * province list.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.Province;

import java.util.List;

public interface ClassroomRegionApi {

    /**
     * Filters by province, city, district, grade, subject and type ids. pageNo and pageSize pick
     * the page of results.
     */
    void searchClassrooms(int provinceId, int cityId, int districtId, int gradeId, int subjectId, int typeId, int pageNo, int pageSize, @NonNull ValueCallback<List<ClassroomVO>> callback);
    void listProvinces(@NonNull ValueCallback<List<Province>> callback);
}
