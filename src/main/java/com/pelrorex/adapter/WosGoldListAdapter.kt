/*
 * Binds one coin-transaction row: transType decides whether the detail link shows, and the
 * amount's sign picks its color and prefix.
 */
package com.pelrorex.adapter

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R
import com.pelrorex.model.BallGoldData
import com.pelrorex.utils.DateUtil

class WosGoldListAdapter(layout: Int, date: ArrayList<BallGoldData.ItemsBean>) :
    BaseQuickAdapter<BallGoldData.ItemsBean, BaseViewHolder>(layout, date), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BallGoldData.ItemsBean) {

        // Codes 300, 86 and 68 show deal_detail; any other code removes it with setGone. Because
        // each branch sets it, a recycled row never keeps the previous row's state.
        when (item.transType) {
            //出售方案
            300 -> {
                helper.setVisible(R.id.deal_detail, true)
            }

            //不中退
            86 -> {

                helper.setVisible(R.id.deal_detail, true)
            }
            //购买方案
            68 -> {

                helper.setVisible(R.id.deal_detail, true)
            }

            else -> {
                helper.setGone(R.id.deal_detail, true)
            }
        }

        // deal_type shows remark in brackets, and gold_balance shows the new balance with the coin
        // suffix.
        helper.setText(R.id.deal_time, DateUtil.getDate1(item.createTime.toString()))
            ?.setText(R.id.deal_type, "【${item.remark}】")
            ?.setText(R.id.gold_balance, "${item.newBalance}球币")
        val goldCount = helper.getView<TextView>(R.id.gold_count)

        // amount is a string parsed as a double. A positive value is shown in red with a plus
        // sign, e.g. "5" becomes "+5". Zero or a negative value keeps its own text and is shown in
        // green.
        val balance = item.amount
        if (balance.toDouble()>0) {
            goldCount.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.redEA4335
                )
            )
            goldCount.text = "+$balance"
        } else {
            goldCount.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.green34A853
                )
            )
            goldCount.text = balance
        }
    }
}
