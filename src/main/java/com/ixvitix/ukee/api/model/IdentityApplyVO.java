/*
 * Pairs an identity application with the applicant's user name. The name is set separately and is
 * not derived from the application's userId.
 */
package com.ixvitix.ukee.api.model;

public class IdentityApplyVO {

    private IdentityApplyDO identityApply;

    private String userName;

    public IdentityApplyDO getIdentityApply() {
        return identityApply;
    }

    public void setIdentityApply(IdentityApplyDO identityApply) {
        this.identityApply = identityApply;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
