/*
 * Wraps one gift info data object so that it can be posted as an event.
 */
package com.pelrorex.event;

import com.pelrorex.model.GilftInfoData;

public class GiftInfoEvent {
    public GilftInfoData gilftInfoData;
}
