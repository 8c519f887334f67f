/*
 * Single callback that receives the ChargeItem chosen by a click.
 */
package com.drabenix.ihunter.listener;

import com.drabenix.ihunter.bean.ChargeItem;

public interface ChargeItemClickListener {
    /**
     * 充值item点击事件
     *
     * @param item 点击项数据
     */
    void onChargeItemClick(ChargeItem item);
}
