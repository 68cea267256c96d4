/*
 * Callback that MatchSelectManager.call invokes on the observer at the requested index.
 */
package com.pelrorex.manager;

public interface MatchSelectObserver {
    void onMatchRequest();
}
