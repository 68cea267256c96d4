/*
 * Wraps one MyLiveData as the data payload of a BaseModel, and toString prints just that payload.
 */
package com.pelrorex.model;

public class MyLiveModel extends BaseModel {

    public MyLiveData data;

    @Override
    public String toString() {
        return "MyLiveModel{" +
                "data=" + data +
                '}';
    }
}
