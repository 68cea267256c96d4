/*
 * Binds one earnings transaction row. transType, a string code here, picks both the bracketed type
 * label and whether the detail link shows. The amount is colored by its sign but always shown as
 * its raw text.
 */
package com.pelrorex.adapter

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R
import com.pelrorex.model.user.PredictonMoneyData
import com.pelrorex.utils.DateUtil

class WosPredictionMoneyListAdapter(layout: Int, date: ArrayList<PredictonMoneyData>) :
    BaseQuickAdapter<PredictonMoneyData, BaseViewHolder>(layout, date), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PredictonMoneyData) {

        // Codes "300", "86" and "68" show their label and deal_detail; "301" shows its label but
        // removes deal_detail; any other code removes both. Setting both views in every branch
        // keeps recycled rows from showing stale state.
        when (item.transType) {
            //出售方案
            "300" -> {
                helper.setText(R.id.deal_type,"【出售方案】")
                helper.setVisible(R.id.deal_type,true)
                helper.setVisible(R.id.deal_detail, true)
            }

            //不中退
            "86" -> {
                helper.setText(R.id.deal_type,"【不中退】")
                helper.setVisible(R.id.deal_type,true)
                helper.setVisible(R.id.deal_detail, true)
            }
            //购买方案
            "68" -> {
                helper.setText(R.id.deal_type,"【够买推荐】")
                helper.setVisible(R.id.deal_type,true)
                helper.setVisible(R.id.deal_detail, true)
            }
            "301" -> {
                helper.setText(R.id.deal_type,"【专家下分】")
                helper.setVisible(R.id.deal_type,true)
                helper.setGone(R.id.deal_detail, true)
            }

            else -> {
                helper.setGone(R.id.deal_type,true)
                helper.setGone(R.id.deal_detail, true)
            }
        }

        helper.setText(R.id.deal_time, DateUtil.getDate1(item.createTime.toString()))
            ?.setText(R.id.gold_balance, "${item.newBalance}球币")
        // The tag caption is the same fixed text for every row.
        helper.setText(R.id.tvTag, "当前收益")
        val goldCount = helper.getView<TextView>(R.id.gold_count)

        val balance = item.amount
       val balance2 =  item.amount
        // Only the color depends on the sign: amount is parsed as a float, values above 0 are red,
        // and zero or below are green. Unlike WosGoldListAdapter, no plus sign is added, so "5"
        // stays "5".
        if (balance2.toFloat()>0) {
            goldCount.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.redEA4335
                )
            )
        } else {
            goldCount.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.green34A853
                )
            )

        }
        goldCount.text = balance
    }
}
