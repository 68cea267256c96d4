package com.pelrorex.views.linechart;

/**
 * 图表背景色带：左轴数值 start 到 end 之间填充 color。
 */
public class BgColor {
    public int start;
    public int end;
    public int color;

    public BgColor(int start, int end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }
}
