package com.pelrorex.adapter.basketball;

/**
 * 篮球球员统计列表，每行一条文字（行样式同 WosBasketBallHistoryAdapter）
 */
public class WosBasketBallStatisticsAdapter extends WosBasketBallHistoryAdapter {
}
