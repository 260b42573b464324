package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

import java.util.List;

/**
 * Paged classroom search with no filters. ClassroomRegionApi offers the filtered variant.
 */
public interface ClassroomSearchApi {

    /**
     * 搜索班级
     * @param page 页码
     * @param pageSize 条数
     * @param callback 回调方法
     */
    void searchClassrooms(int page, int pageSize, @NonNull ValueCallback<List<ClassroomVO>> callback);
}
