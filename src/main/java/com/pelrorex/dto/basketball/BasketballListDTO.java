package com.pelrorex.dto.basketball;

/**
 * 篮球列表请求体;调用方不设任何字段,发送空对象。
 */
public class BasketballListDTO {

}
