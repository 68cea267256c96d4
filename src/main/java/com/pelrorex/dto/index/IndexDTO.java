package com.pelrorex.dto.index;

/**
 * 指数请求体;调用方目前不设任何字段。
 */
public class IndexDTO {

}
