/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * The stored-field accessors of com.ixvitix.ukee.chat.domain.ChatUserDo.
 */
public interface ChatUserDoRealmProxyInterface {
    public String realmGet$easemobUser();
    public String realmGet$headPortrait();
    public String realmGet$nickName();
    public String realmGet$userId();
    public void realmSet$easemobUser(String easemobUser);
    public void realmSet$headPortrait(String headPortrait);
    public void realmSet$nickName(String nickName);
    public void realmSet$userId(String userId);
}
