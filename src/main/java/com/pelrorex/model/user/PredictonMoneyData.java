/*
 * Holds one money record as public String fields, amounts, balances and times included, so no
 * number or date parsing happens here. It extends BaseModel and so carries the inherited fields as
 * well.
 */
package com.pelrorex.model.user;

import com.google.gson.Gson;
import com.pelrorex.model.BaseModel;

public class PredictonMoneyData extends BaseModel {
    public String id;
    public String tenantCode;
    public String memberId;
    public String version;
    public String accountId;
    public String accountMonth;
    public String memberName;
    public String nickname;
    public String createTime;
    public String updateTime;
    public String transSeq;
    public String originTime;
    public String transType;
    public String amount;
    public String oldBalance;
    public String newBalance;
    public String oldWithdrawRolling;
    public String newWithdrawRolling;
    public String rolling;
    public String transDesc;
    public String transDetail;
    public String requestEcho;
    public String operatorId;
    public String operatorName;
    public String operatorRemark;
    public String remark;

    /**
     * Builds a new Gson per call and maps JSON keys onto fields of the same name; unknown keys are
     * skipped and absent ones stay null. A null argument yields null, and malformed JSON makes
     * Gson throw JsonSyntaxException.
     */
    public static PredictonMoneyData objectFromData(String str) {

        return new Gson().fromJson(str, PredictonMoneyData.class);
    }
}
