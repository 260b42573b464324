/*
 * Bundles a recommendation record with the classroom view it belongs to. The two are set
 * independently, so nothing keeps the record's classroomId in step with the nested classroom.
 */
package com.ixvitix.ukee.api.model;

public class ClassroomRecommendVO {

    // 班务推荐记录
    private ClassroomRecommendDO recommend;

    // 班务信息
    private ClassroomVO classroom;

    public ClassroomRecommendDO getRecommend() {
        return recommend;
    }

    public void setRecommend(ClassroomRecommendDO recommend) {
        this.recommend = recommend;
    }

    public ClassroomVO getClassroom() {
        return classroom;
    }

    public void setClassroom(ClassroomVO classroom) {
        this.classroom = classroom;
    }
}
