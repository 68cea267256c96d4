/*
 * Carries a type string and a count as public fields; toString prints both for logging.
 */
package com.pelrorex.event;

//足球关注刷新列表的事件，没有关注刷新列表的事件
public class MatchFollowEvent {
    public int num;
    public String type;

    @Override
    public String toString() {
        return "MatchFollowEvent{" +
                "type='" + type + '\'' +
                ", num=" + num +
                '}';
    }
}
