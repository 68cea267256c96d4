/*
 * Carries a single unread-messages flag, with a toString that prints it for logging.
 */
package com.pelrorex.event;

/**
 *  @描述：是否有未读消息
 */
public class BallBarIsUnreadEvent {
    public boolean isUnread;
    @Override
    public String toString() {
        return "BallBarIsUnreadEvent{" +
                "isUnread=" + isUnread +
                '}';
    }
}
