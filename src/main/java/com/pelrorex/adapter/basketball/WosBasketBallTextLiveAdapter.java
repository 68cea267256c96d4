package com.pelrorex.adapter.basketball;

/**
 * 篮球文字直播列表，每行一条文字（行样式同 WosBasketBallHistoryAdapter）
 */
public class WosBasketBallTextLiveAdapter extends WosBasketBallHistoryAdapter {
}
