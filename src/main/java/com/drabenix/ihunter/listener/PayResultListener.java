package com.drabenix.ihunter.listener;

/**
 * One abstract method; a lambda receives (msg, code) in that order.
 */
public interface PayResultListener {
    /**
     * 支付回调
     *
     * @param msg 支付结果信息
     * @param code 支付结果状态码
     */
    void onPayResult(String msg, int code);
}
