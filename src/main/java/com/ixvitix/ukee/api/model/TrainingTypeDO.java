/*
 * Stores one training type as a serializable bean with a long typeId, a name and addTime, using
 * plain getters and setters.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>Title: TrainingTypeDO</p>
 * <p>Description: 训练大类</p>
 */
public class TrainingTypeDO implements Serializable {
  /**
   * Fixed serialization version, exposed by the static getter.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A primitive long, so an unset id reads 0 rather than null.
   */
  private long typeId;

  private String typeName;

  private Timestamp addTime;

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  public Timestamp getAddTime() {
    return addTime;
  }

  public long getTypeId() {
    return typeId;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setAddTime(Timestamp addTime) {
    this.addTime = addTime;
  }

  public void setTypeId(long typeId) {
    this.typeId = typeId;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }
}
