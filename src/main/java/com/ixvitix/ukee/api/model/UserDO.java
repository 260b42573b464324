/*
 * Realm-persisted user record that is also Serializable. Most getters and setters do not touch
 * fields directly but call the realmGet$/realmSet$ accessors, so when Realm supplies a managed
 * instance the same calls reach stored data; birthday and slevel are the exceptions and use their
 * fields directly. Identity hinges on userId alone: the primary key, equals and hashCode all use
 * it. The int constants list the values meant for identity and studentIdentity, though no setter
 * checks them.
 */
package com.ixvitix.ukee.api.model;

import io.realm.RealmObject;
import io.realm.UserDORealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.sql.Date;

public class UserDO extends RealmObject implements UserDORealmProxyInterface, Serializable {

	/**
	 * A fixed version id keeps the Java-serialized form compatible when fields are added or
	 * reordered.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Realm primary key, so each userId appears at most once per Realm; equals and hashCode also
	 * rely on it.
	 */
	@PrimaryKey
	private long userId;
	private String phoneNumber;
	private String password;
	private String nickname;
	/**
	 * Boxed, so gender can be null as well as true or false.
	 */
	private Boolean gender;
	private String headPortrait;
	private String easemobUser;
	private Date birthday;
	private String city;
	private String slogan;
	/**
	 * Both coordinates are primitives, so an unset position reads as 0.0 rather than absent.
	 */
	private double lastLongitude;
	private double lastLatitude;
	private long registerTime;
	private boolean login;
	private boolean findByAddressBook;
	private boolean findByNear;
	/**
	 * Expected to hold one of the IDENTITY_ constants below (0 to 2); nothing here rejects other
	 * ints.
	 */
	private int identity;
	public static final int IDENTITY_NONE = 0;
	public static final int IDENTITY_COACH = 1;
	public static final int IDENTITY_NATIONAL_REGISTRATION = 2;
	/**
	 * Expected to hold one of the STUDENT_IDENTITY_ constants (0 to 3), again unchecked.
	 */
	private int studentIdentity;
	public final static int STUDENT_IDENTITY_NONE = 0;
	public final static int STUDENT_IDENTITY_APPLY = 1;
	public final static int STUDENT_IDENTITY_ACCESS = 2;
	public final static int STUDENT_IDENTITY_DENY = 3;
	private int slevel;
	private int flevel;

	/**
	 * Realm needs a public no-argument constructor to create instances and proxies.
	 */
	public UserDO() {
	}

	/**
	 * Two users are equal when their runtime classes match exactly and their userIds are equal; no
	 * other field is compared, and because getClass is used rather than instanceof, only objects
	 * of the identical runtime class can match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Null and other classes return false before the cast, so the cast cannot throw
		// ClassCastException.
		if (o == null || getClass() != o.getClass())
			return false;

		UserDO udo = (UserDO) o;

		return realmGet$userId() == udo.realmGet$userId();

	}

	/**
	 * Folds the 64-bit userId into 32 bits by XORing its high and low halves, the same mixing
	 * Long.hashCode uses, so it stays consistent with equals. Example: userId 5 gives 5; userId
	 * 4294967297 XOR 1 is 4294967296, whose low 32 bits are 0, so the hash is 0.
	 */
	@Override
	public int hashCode() {
		return (int) (realmGet$userId() ^ (realmGet$userId() >>> 32));
	}

	/**
	 * Reads the field directly rather than through a realmGet$ accessor.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public String getCity() {
		return realmGet$city();
	}

	public String getEasemobUser() {
		return realmGet$easemobUser();
	}

	public int getFlevel() {
		return realmGet$flevel();
	}

	public String getHeadPortrait() {
		return realmGet$headPortrait();
	}

	public int getIdentity() {
		return realmGet$identity();
	}

	public double getLastLatitude() {
		return realmGet$lastLatitude();
	}

	/**
	 * Returns a boxed Double built from the primitive, so it is never null, unlike the primitive
	 * double from getLastLatitude.
	 */
	public Double getLastLongitude() {
		return realmGet$lastLongitude();
	}

	public String getNickname() {
		return realmGet$nickname();
	}

	public String getPassword() {
		return realmGet$password();
	}

	public String getPhoneNumber() {
		return realmGet$phoneNumber();
	}

	public long getRegisterTime() {
		return realmGet$registerTime();
	}

	/**
	 * Reads slevel straight from the field, as setSlevel writes it, bypassing the accessor layer.
	 */
	public int getSlevel() {
		return slevel;
	}

	public String getSlogan() {
		return realmGet$slogan();
	}

	public int getStudentIdentity() {
		return realmGet$studentIdentity();
	}

	public long getUserId() {
		return realmGet$userId();
	}

	public boolean isFindByAddressBook() {
		return realmGet$findByAddressBook();
	}

	public boolean isFindByNear() {
		return realmGet$findByNear();
	}

	public Boolean isGender() {
		return realmGet$gender();
	}

	public boolean isLogin() {
		return realmGet$login();
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setCity(String city) {
		realmSet$city(city);
	}

	public void setEasemobUser(String easemobUser) {
		realmSet$easemobUser(easemobUser);
	}

	public void setFindByAddressBook(boolean findByAddressBook) {
		realmSet$findByAddressBook(findByAddressBook);
	}

	public void setFindByNear(boolean findByNear) {
		realmSet$findByNear(findByNear);
	}

	public void setFlevel(int flevel) {
		realmSet$flevel(flevel);
	}

	public void setGender(Boolean gender) {
		realmSet$gender(gender);
	}

	public void setHeadPortrait(String headPortrait) {
		realmSet$headPortrait(headPortrait);
	}

	public void setIdentity(int identity) {
		realmSet$identity(identity);
	}

	public void setLastLatitude(double lastLatitude) {
		realmSet$lastLatitude(lastLatitude);
	}

	public void setLastLongitude(double lastLongitude) {
		realmSet$lastLongitude(lastLongitude);
	}

	public void setLogin(boolean login) {
		realmSet$login(login);
	}

	public void setNickname(String nickname) {
		realmSet$nickname(nickname);
	}

	public void setPassword(String password) {
		realmSet$password(password);
	}

	public void setPhoneNumber(String phoneNumber) {
		realmSet$phoneNumber(phoneNumber);
	}

	public void setRegisterTime(long registerTime) {
		realmSet$registerTime(registerTime);
	}

	public void setSlevel(int slevel) {
		this.slevel = slevel;
	}

	public void setSlogan(String slogan) {
		realmSet$slogan(slogan);
	}

	public void setStudentIdentity(int studentIdentity) {
		realmSet$studentIdentity(studentIdentity);
	}

	/**
	 * Changing userId also changes equals and hashCode, so a user held in a HashSet or as a
	 * HashMap key can no longer be found after this call.
	 */
	public void setUserId(long userId) {
		realmSet$userId(userId);
	}

	// Realm field accessors; managed proxies override these
	@Override
	public String realmGet$city() {
		return city;
	}

	@Override
	public String realmGet$easemobUser() {
		return easemobUser;
	}

	@Override
	public boolean realmGet$findByAddressBook() {
		return findByAddressBook;
	}

	@Override
	public boolean realmGet$findByNear() {
		return findByNear;
	}

	@Override
	public int realmGet$flevel() {
		return flevel;
	}

	@Override
	public Boolean realmGet$gender() {
		return gender;
	}

	@Override
	public String realmGet$headPortrait() {
		return headPortrait;
	}

	@Override
	public int realmGet$identity() {
		return identity;
	}

	@Override
	public double realmGet$lastLatitude() {
		return lastLatitude;
	}

	@Override
	public double realmGet$lastLongitude() {
		return lastLongitude;
	}

	@Override
	public boolean realmGet$login() {
		return login;
	}

	@Override
	public String realmGet$nickname() {
		return nickname;
	}

	@Override
	public String realmGet$password() {
		return password;
	}

	@Override
	public String realmGet$phoneNumber() {
		return phoneNumber;
	}

	@Override
	public long realmGet$registerTime() {
		return registerTime;
	}

	@Override
	public String realmGet$slogan() {
		return slogan;
	}

	@Override
	public int realmGet$studentIdentity() {
		return studentIdentity;
	}

	@Override
	public long realmGet$userId() {
		return userId;
	}

	@Override
	public void realmSet$city(String city) {
		this.city = city;
	}

	@Override
	public void realmSet$easemobUser(String easemobUser) {
		this.easemobUser = easemobUser;
	}

	@Override
	public void realmSet$findByAddressBook(boolean findByAddressBook) {
		this.findByAddressBook = findByAddressBook;
	}

	@Override
	public void realmSet$findByNear(boolean findByNear) {
		this.findByNear = findByNear;
	}

	@Override
	public void realmSet$flevel(int flevel) {
		this.flevel = flevel;
	}

	@Override
	public void realmSet$gender(Boolean gender) {
		this.gender = gender;
	}

	@Override
	public void realmSet$headPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	@Override
	public void realmSet$identity(int identity) {
		this.identity = identity;
	}

	@Override
	public void realmSet$lastLatitude(double lastLatitude) {
		this.lastLatitude = lastLatitude;
	}

	@Override
	public void realmSet$lastLongitude(double lastLongitude) {
		this.lastLongitude = lastLongitude;
	}

	@Override
	public void realmSet$login(boolean login) {
		this.login = login;
	}

	@Override
	public void realmSet$nickname(String nickname) {
		this.nickname = nickname;
	}

	@Override
	public void realmSet$password(String password) {
		this.password = password;
	}

	@Override
	public void realmSet$phoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void realmSet$registerTime(long registerTime) {
		this.registerTime = registerTime;
	}

	@Override
	public void realmSet$slogan(String slogan) {
		this.slogan = slogan;
	}

	@Override
	public void realmSet$studentIdentity(int studentIdentity) {
		this.studentIdentity = studentIdentity;
	}

	public void realmSet$userId(long userId) {
		this.userId = userId;
	}

	/**
	 * Builds a one-line dump of every field, reading through the realmGet$ accessors where they
	 * exist and directly from birthday and slevel.
	 */
	@Override
	public String toString() {
		return "UserDO{" + "userId=" + realmGet$userId() + ", phoneNumber='" + realmGet$phoneNumber()
				+ '\'' + ", password='" + realmGet$password() + '\'' + ", nickname='"
				+ realmGet$nickname() + '\'' + ", gender=" + realmGet$gender() + ", headPortrait='"
				+ realmGet$headPortrait() + '\'' + ", easemobUser='" + realmGet$easemobUser() + '\''
				+ ", birthday=" + birthday + ", city='" + realmGet$city() + '\''
				+ ", slogan='" + realmGet$slogan() + '\'' + ", lastLongitude="
				+ realmGet$lastLongitude() + ", lastLatitude=" + realmGet$lastLatitude()
				+ ", registerTime=" + realmGet$registerTime() + ", login=" + realmGet$login()
				+ ", findByAddressBook=" + realmGet$findByAddressBook() + ", findByNear="
				+ realmGet$findByNear() + ", identity=" + realmGet$identity() + ", studentIdentity="
				+ realmGet$studentIdentity() + ", slevel=" + slevel + ", flevel="
				+ realmGet$flevel() + '}';
	}
	
	
}
