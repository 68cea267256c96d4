/*
 * Immutable pair of an event type code and its minute, which TimeEventView reads to pick and place
 * icons.
 */
package com.pelrorex.views.linechart;

/**
 * 时间轴上的一个比赛事件：事件类型和发生的分钟。
 */
public class TimeChangeDTO {
    private int type;
    private int time;

    public TimeChangeDTO(int type, int time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }
}
