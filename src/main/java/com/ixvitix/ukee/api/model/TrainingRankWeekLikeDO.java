/*
 * Stores one like as a serializable bean holding likeId, userId, recordId, a type code and
 * addTime. Its getters and setters pass values through unchanged. Three int constants name the
 * accepted type codes.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * <p>Title: TrainingRankWeekLikeDO</p>
 * <p>Description: 训练排行榜点赞</p>
 */
public class TrainingRankWeekLikeDO implements Serializable {

  /**
   * Fixed serialization version, exposed by the static getter.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Codes 1 to 3 for type. A new instance's type is 0, which matches none of them until setType
   * runs, and setType accepts any int.
   */
  public final static int TYPE_ENERGY_POINT = 1;

  public final static int TYPE_TIMES = 2;

  public final static int TYPE_TRAINING_TIME = 3;


  private long likeId;//点赞id

  private long userId;//点赞用户id

  private long recordId;//点赞排行记录id

  /**
   * Compared only by the caller. For example, setType(TYPE_TIMES) stores 2.
   */
  private int type;//点赞类型

  private Timestamp addTime;//添加时间

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

  public Timestamp getAddTime() {
    return addTime;
  }

  public long getLikeId() {
    return likeId;
  }

  public long getRecordId() {
    return recordId;
  }

  public int getType() {
    return type;
  }

  public long getUserId() {
    return userId;
  }

  public void setAddTime(Timestamp addTime) {
    this.addTime = addTime;
  }

  public void setLikeId(long likeId) {
    this.likeId = likeId;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
