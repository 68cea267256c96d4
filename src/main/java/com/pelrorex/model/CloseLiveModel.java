/*
 * Adds a single CloseLiveData object as the data payload to BaseModel's fields.
 */
package com.pelrorex.model;

/**
 * 图文直播关闭时
 */
public class CloseLiveModel extends BaseModel {
  public CloseLiveData data;

  @Override public String toString() {
    return "CloseLiveModel{" +
        "data=" + data +
        '}';
  }
}
