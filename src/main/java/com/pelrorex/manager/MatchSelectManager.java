/*
 * Shared registry of MatchSelectObserver instances, reached through getInstance, which creates it
 * on first use. Observers are kept in registration order, and call(position) notifies the observer
 * at that index.
 */
package com.pelrorex.manager;

import java.util.ArrayList;
import java.util.List;

public class MatchSelectManager {

    private List<MatchSelectObserver> mList = new ArrayList<>();
    public static MatchSelectManager manager;

    public static MatchSelectManager getInstance(){
        if (manager==null){
            manager = new MatchSelectManager();
        }
        return manager;
    }

    public void register(MatchSelectObserver observer){
        mList.add(observer);
    }

    public void unregister(MatchSelectObserver observer){
        // ArrayList.remove(Object) drops only the first equal entry, so an observer registered
        // twice is still held once; removal also shifts later observers down one index.
        mList.remove(observer);
    }

    /**
     * Only the observer whose index equals position is notified; with three observers, call(1)
     * reaches the second, and call(3) or call(-1) reaches none.
     */
    public void call(int position){
        for (int i = 0; i <mList.size() ; i++) {
            if (position==i){
                mList.get(i).onMatchRequest();
            }
        }
    }
}
