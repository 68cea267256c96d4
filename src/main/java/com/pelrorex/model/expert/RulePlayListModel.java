/*
 * Carries a public list of RulePlayListData on top of BaseModel; the annotation mutes the missing
 * serialVersionUID warning.
 */
package com.pelrorex.model.expert;

import com.pelrorex.model.BaseModel;

import java.util.List;

@SuppressWarnings("serial")
public class RulePlayListModel extends BaseModel {

	public List<RulePlayListData> items;

}
