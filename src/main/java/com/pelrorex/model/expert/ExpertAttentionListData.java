/*
 * Declares no fields, so any JSON mapped onto it keeps nothing.
 */
package com.pelrorex.model.expert;

public class ExpertAttentionListData {
}
