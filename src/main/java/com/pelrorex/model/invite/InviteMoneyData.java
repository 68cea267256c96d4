/*
 * Holds one invite money record; objectFromData parses it from JSON with a fresh Gson, leaving
 * absent keys null or zero.
 */
package com.pelrorex.model.invite;

import com.google.gson.Gson;

import java.io.Serializable;

public class InviteMoneyData implements Serializable {

  public String tenantCode;
  public int inviter;
  public int invitee;

  public static InviteMoneyData objectFromData(String str) {
    return new Gson().fromJson(str, InviteMoneyData.class);
  }
}
