/* Stand-in for Realm Java (io.realm:realm-android-library 3.x), which needs a native library and cannot run on a JVM: only the members this app calls. */
package io.realm;

/**
 * The stored-field accessors of com.ixvitix.ukee.api.model.MotionDO.
 */
public interface MotionDORealmProxyInterface {
    public String realmGet$cover();
    public boolean realmGet$finish();
    public long realmGet$finishTime();
    public String realmGet$motionAnalysisVideo();
    public long realmGet$motionId();
    public String realmGet$motionName();
    public String realmGet$playJson();
    public String realmGet$playTimeJson();
    public Integer realmGet$set();
    public Integer realmGet$times();
    public String realmGet$video();
    public Integer realmGet$videoLength();
    public String realmGet$videoPath();
    public void realmSet$cover(String cover);
    public void realmSet$finish(boolean finish);
    public void realmSet$finishTime(long finishTime);
    public void realmSet$motionAnalysisVideo(String motionAnalysisVideo);
    public void realmSet$motionId(long motionId);
    public void realmSet$motionName(String motionName);
    public void realmSet$playJson(String playJson);
    public void realmSet$playTimeJson(String playTimeJson);
    public void realmSet$set(Integer set);
    public void realmSet$times(Integer times);
    public void realmSet$video(String video);
    public void realmSet$videoLength(Integer videoLength);
    public void realmSet$videoPath(String videoPath);
}
