/*
 * Stores one training subtype as a serializable bean with an int subTypeId, an Integer typeId, a
 * name and addTime, using plain getters and setters.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>Title: TrainingSubTypeDO</p>
 * <p>Description: 训练小类</p>
 */
public class TrainingSubTypeDO implements Serializable {
  /**
   * Fixed serialization version, exposed by the static getter.
   */
  private static final long serialVersionUID = 1L;

  private int subTypeId;

  /**
   * An Integer here while TrainingTypeDO.typeId is a long, so comparing the two needs unboxing and
   * widening, and a null typeId matches nothing.
   */
  private Integer typeId;

  private String subTypeName;

  private Timestamp addTime;

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  public Timestamp getAddTime() {
    return addTime;
  }

  public int getSubTypeId() {
    return subTypeId;
  }

  public String getSubTypeName() {
    return subTypeName;
  }

  public Integer getTypeId() {
    return typeId;
  }

  public void setAddTime(Timestamp addTime) {
    this.addTime = addTime;
  }

  public void setSubTypeId(int subTypeId) {
    this.subTypeId = subTypeId;
  }

  public void setSubTypeName(String subTypeName) {
    this.subTypeName = subTypeName;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }
}
