/*
 * Multi-type list of football data sections built from four item providers. Each row's type comes
 * only from its position, not from its content.
 */
package com.pelrorex.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.pelrorex.adapter.provider.FootBallBaseFightProvider;
import com.pelrorex.adapter.provider.FootBallBaseGoalProvider;
import com.pelrorex.adapter.provider.FootBallBaseHistoryProvider;
import com.pelrorex.adapter.provider.FootBallBasePlayerProvider;
import com.pelrorex.model.FootBallDataData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FootballBaseMultiAdapter extends BaseProviderMultiAdapter<FootBallDataData> {

    public FootballBaseMultiAdapter() {
        addItemProvider(new FootBallBaseGoalProvider());
        addItemProvider(new FootBallBaseFightProvider());
        addItemProvider(new FootBallBaseHistoryProvider());
        addItemProvider(new FootBallBasePlayerProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends FootBallDataData> list, int i) {
        switch (i) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }
}
