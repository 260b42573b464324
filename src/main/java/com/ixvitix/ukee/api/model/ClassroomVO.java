/*
 * View of a classroom for one member: the classroom record plus the member's status, role, level,
 * site, spending, duration, application state and voting state. status and memberRole are ints
 * meant for the CLASSROOM_STATUS_* and USER_ROLE_* constants declared here. The setters accept any
 * value, though, and an unset field reads 0, which matches none of them. Every member is a plain
 * field with a getter and setter, and nothing is derived or checked.
 */
package com.ixvitix.ukee.api.model;

public class ClassroomVO {

    // 学员角色判断
    public static final int USER_ROLE_STUDENT = 1;// 学员
    /**
     * Role constants run from 1 to 5, so a memberRole left at 0 is none of them.
     */
    public static final int USER_ROLE_HEADER = 2;// 测试用户
    public static final int USER_ROLE_MASTER_COACH = 3;// 主教练
    public static final int USER_ROLE_SITE_COACH = 4;// 分站教练
    public static final int USER_ROLE_MONITOR = 5;// 班长

    // 班务状态判断
    public static final int CLASSROOM_STATUS_NONE = 1;// 无班务
    /**
     * Status constants run from 1 to 5, so a status left at its default 0 matches none of them,
     * not even CLASSROOM_STATUS_NONE.
     */
    public static final int CLASSROOM_STATUS_APPLING = 2;// 报名中
    public static final int CLASSROOM_STATUS_WAIT_START = 3;// 待开班
    public static final int CLASSROOM_STATUS_GOING = 4;// 开班中
    public static final int CLASSROOM_STATUS_DONE = 5;// 已毕业

    private ClassroomDO classroom;
    private int status; // 班务状态
    private int memberRole; // 成员角色
    /**
     * Boxed, unlike memberRole, so it stays null until set and needs a null check before unboxing.
     */
    private Integer memberLevel; // 身份等级
    private String siteName;
    private int totalSpendTimes; // 总消耗团币
    private int totalDays; // 完成时长（天）
    private int applyCount;
    /**
     * 申请状态
     * 0 未申请
     * 1 已申请
     */
    private int applyStatus;
    /**
     * voted and enterVote are stored separately, and nothing here derives one from the other, so
     * whoever fills this object must set both.
     */
    private boolean voted;
    private boolean enterVote; // true 未投票 进入投票页面，false 已投票 进入结果页面
    private long memberId;// 班务成员 id
    private boolean advance;
    /**
     * 是否可删除
     */
    private boolean recommend;

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * An unset applyStatus reads 0, the documented not-applied value, so a fresh object reports no
     * application.
     */
    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public boolean isAdvance() {
        return advance;
    }

    public void setAdvance(boolean advance) {
        this.advance = advance;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public boolean isEnterVote() {
        return enterVote;
    }

    public void setEnterVote(boolean enterVote) {
        this.enterVote = enterVote;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getTotalSpendTimes() {
        return totalSpendTimes;
    }

    public void setTotalSpendTimes(int totalSpendTimes) {
        this.totalSpendTimes = totalSpendTimes;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public ClassroomDO getClassroom() {
        return classroom;
    }

    public void setClassroom(ClassroomDO classroom) {
        this.classroom = classroom;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

}
