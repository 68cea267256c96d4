package com.pelrorex.model.home;

/**
 * 首页跑马灯
 */

public class HomeMarqueeModel extends HomeMultiModel {
}
