/*
 * Holds one invite award entry that Gson fills by matching JSON keys to the exact public field
 * names.
 */
package com.pelrorex.model.invite;

import com.google.gson.Gson;

import java.io.Serializable;

public class InviteAwardData implements Serializable {

  public String nickname;
  public String avatar;
  public int invitionAmount;

  /**
   * Builds a new Gson on each call; malformed JSON makes Gson throw, and keys absent from the text
   * leave nickname and avatar null and invitionAmount 0.
   */
  public static InviteAwardData objectFromData(String str) {
    return new Gson().fromJson(str, InviteAwardData.class);
  }
}
