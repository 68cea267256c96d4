/*
 * Wraps a list of TaskData in data on top of BaseModel, and toString prints only that list.
 */
package com.pelrorex.model;

import java.util.List;

public class TaskModel extends BaseModel{
    public List<TaskData> data;

    @Override
    public String toString() {
        return "TaskModel{" +
                "data=" + data +
                '}';
    }
}
