/*
 * Holds a student's profile as plain mutable fields, each read and written only through its own
 * getter and setter, with no checks or derived values. The int fields start at 0 and the String
 * fields at null until a setter runs, so a reader cannot tell an unset code from an explicit 0.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: StudentIdentity</p>
 * <p>Description: Student Identity Class</p>
 */
public class StudentIdentity {

  /**
   * Stored as a bare int code. Province, city and area are independent fields, and nothing here
   * ties one to another.
   */
  private int province;

  private int city;

  private int area;

  private int ballAge;

  private String phoneNumber;

  private String name;

  private int status;

  private String headPortrait;

  public int getArea() {
    return area;
  }

  public int getBallAge() {
    return ballAge;
  }

  public int getCity() {
    return city;
  }

  public String getHeadPortrait() {
    return headPortrait;
  }

  public String getName() {
    return name;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public int getProvince() {
    return province;
  }

  public int getStatus() {
    return status;
  }

  public void setArea(int area) {
    this.area = area;
  }

  public void setBallAge(int ballAge) {
    this.ballAge = ballAge;
  }

  public void setCity(int city) {
    this.city = city;
  }

  public void setHeadPortrait(String headPortrait) {
    this.headPortrait = headPortrait;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setProvince(int province) {
    this.province = province;
  }

  public void setStatus(int status) {
    this.status = status;
  }

}
