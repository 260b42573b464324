/* Stand-in for ShareSDK (cn.sharesdk, MobTech), not served by Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

/** The account a platform was authorised with; empty until a user authorises. */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userGender;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    void setAccount(String userId, String userName, String userGender, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userGender = userGender;
        this.userIcon = userIcon;
    }

    void removeAccount() {
        userId = null;
        userName = null;
        userGender = null;
        userIcon = null;
    }
}
