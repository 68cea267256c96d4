/*
 * Wraps one gift info package data object so that it can be posted as an event.
 */
package com.pelrorex.event;

import com.pelrorex.model.GilftInfoPackageData;

public class GiftInfoPackageEvent {
    public GilftInfoPackageData gilftInfoPackageData;
}
