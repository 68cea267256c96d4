/*
 * Declares no fields, so JSON mapped onto it keeps no values.
 */
package com.pelrorex.model.expert;

public class ExpertPostListData {
}
