/*
 * Stand-in for the payment service (the cashier that takes a recharge order and charges the chosen
 * payment way). No payment provider is reachable here, so every order answers unpaid: no coins are
 * added. Written from the recharge screen's call only.
 */
package com.pelrorex.pay;

public class PayService {

    /**
     * 提交充值订单：amount 球币数，paywayId 支付方式。返回是否已付款（替身一律未付款）
     */
    public static boolean pay(String amount, int paywayId) {
        return false;
    }
}
