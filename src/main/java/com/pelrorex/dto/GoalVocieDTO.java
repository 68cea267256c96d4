package com.pelrorex.dto;

/**
 * 进球声音设置;调用方目前不读写任何字段。
 */
public class GoalVocieDTO {

}
