package com.pelrorex.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.fragment.match.FootBallMatchFragment;
import com.pelrorex.fragment.match.WosBasketBallFragment;

/**
 * 比分页足球/篮球切换：两个页面放在同一个容器里，按类型（WosMatchFragment.FOOTBALL / BASKETBALL）显示其一
 */
public class WosFragmentMatchController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private Fragment football, basketball;

    public WosFragmentMatchController(Fragment parent, int containerId) {
        this.fragmentManager = parent.getChildFragmentManager();
        this.containerId = containerId;
    }

    public void showFragment(String type) {
        if (football == null) {
            football = new FootBallMatchFragment();
            basketball = new WosBasketBallFragment();
            fragmentManager.beginTransaction().add(containerId, football).add(containerId, basketball).commitNow();
        }
        boolean isBasketball = WosMatchFragment.BASKETBALL.equals(type);
        fragmentManager.beginTransaction()
                .hide(isBasketball ? football : basketball)
                .show(isBasketball ? basketball : football)
                .commit();
    }
}
