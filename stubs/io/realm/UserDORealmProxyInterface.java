/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * The stored-field accessors of com.ixvitix.ukee.api.model.UserDO.
 */
public interface UserDORealmProxyInterface {
    public String realmGet$city();
    public String realmGet$easemobUser();
    public boolean realmGet$findByAddressBook();
    public boolean realmGet$findByNear();
    public int realmGet$flevel();
    public Boolean realmGet$gender();
    public String realmGet$headPortrait();
    public int realmGet$identity();
    public double realmGet$lastLatitude();
    public double realmGet$lastLongitude();
    public boolean realmGet$login();
    public String realmGet$nickname();
    public String realmGet$password();
    public String realmGet$phoneNumber();
    public long realmGet$registerTime();
    public String realmGet$slogan();
    public int realmGet$studentIdentity();
    public long realmGet$userId();
    public void realmSet$city(String city);
    public void realmSet$easemobUser(String easemobUser);
    public void realmSet$findByAddressBook(boolean findByAddressBook);
    public void realmSet$findByNear(boolean findByNear);
    public void realmSet$flevel(int flevel);
    public void realmSet$gender(Boolean gender);
    public void realmSet$headPortrait(String headPortrait);
    public void realmSet$identity(int identity);
    public void realmSet$lastLatitude(double lastLatitude);
    public void realmSet$lastLongitude(double lastLongitude);
    public void realmSet$login(boolean login);
    public void realmSet$nickname(String nickname);
    public void realmSet$password(String password);
    public void realmSet$phoneNumber(String phoneNumber);
    public void realmSet$registerTime(long registerTime);
    public void realmSet$slogan(String slogan);
    public void realmSet$studentIdentity(int studentIdentity);
    public void realmSet$userId(long userId);
}
