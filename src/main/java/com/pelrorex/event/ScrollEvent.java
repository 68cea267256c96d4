package com.pelrorex.event;

//这是个滚动的类别的事件
public class ScrollEvent {
}
