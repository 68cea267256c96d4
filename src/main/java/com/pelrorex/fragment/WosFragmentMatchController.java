/*
 * Switches the score page's child container between football and basketball by the type passed to
 * showFragment. Football is never added here. The basketball fragment is created the first time a
 * BASKETBALL type arrives, and after that each call shows or hides it. Any other type, null
 * included, counts as football, and it is a no-op until basketball has been added once.
 */
package com.pelrorex.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.match.WosBasketBallFragment;

/**
 * 比分页足球/篮球切换：足球是比分页自己的列表（其子页把父 Fragment 当作 WosMatchFragment），
 * 篮球页第一次切到篮球时放进容器，按类型（WosMatchFragment.FOOTBALL / BASKETBALL）显示或隐藏
 */
public class WosFragmentMatchController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Null until the first basketball request, then reused for every later show or hide.
     */
    private Fragment basketball;

    public WosFragmentMatchController(Fragment parent, int containerId) {
        this.fragmentManager = parent.getChildFragmentManager();
        this.containerId = containerId;
    }

    public void showFragment(String type) {
        boolean isBasketball = WosMatchFragment.BASKETBALL.equals(type);
        if (basketball == null) {
            if (!isBasketball) return;
            basketball = new WosBasketBallFragment();
            // commitNow attaches the fragment at once, so the show transaction right below finds
            // it already in the manager.
            fragmentManager.beginTransaction().add(containerId, basketball).commitNow();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        (isBasketball ? transaction.show(basketball) : transaction.hide(basketball)).commit();
    }
}
