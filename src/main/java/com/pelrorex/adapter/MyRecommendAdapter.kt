/*
 * Renders one recommendation article per row: the title, the first match's time, competition and
 * teams, the sport and bet-type labels, an optional price, and a review-status badge.
 */
package com.pelrorex.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R
import com.pelrorex.model.MyRecommendlData
import com.pelrorex.utils.DateUtil

class MyRecommendAdapter(layout: Int, date: ArrayList<MyRecommendlData.ItemsBean>) :
    BaseQuickAdapter<MyRecommendlData.ItemsBean, BaseViewHolder>(layout, date), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: MyRecommendlData.ItemsBean) {
        // Only the first entry of matchList is read, so each item needs at least one match.
        val strFormatSeconds = DateUtil.formatUTCMd3(item.matchList[0].matchTime)
        helper.setText(R.id.title, item.title)
            ?.setText(
                com.wos.sports.R.id.date,
                strFormatSeconds + " " + item.matchList[0].competitionName
            )
            ?.setText(
                R.id.teamTitle,
                "    " + item.matchList[0].homeTeamName + "  VS  " + item.matchList[0].awayTeamName + "  "
            )
        val tvSportType = helper.getView<TextView>(R.id.sportType)
        val tvFrequency = helper.getView<TextView>(R.id.frequency)
        val tvMoney = helper.getView<TextView>(R.id.money)
        val moneyGroup = helper.getView<Group>(R.id.moneyGroup)
        // ruleType 1 shows the football label and any other value basketball; articleSchedules 1
        // shows single and any other value parlay.
        tvSportType.text = if (item.ruleType == 1) "足球" else "篮球"
        tvFrequency.text = if (item.articleSchedules == 1) "单关" else "串联"
        // A goldnum of 0 hides the whole price group; any other value shows it with the number.
        if (item.goldnum == 0) {
            moneyGroup.visibility = View.GONE
        } else {
            moneyGroup.visibility = View.VISIBLE
            tvMoney.text = item.goldnum.toString()
        }
        // The badge is made visible first so a recycled row is reset; statuses "1", "4" and "3"
        // get their review texts, and any other status, e.g. "2", hides it again.
        helper.setVisible(R.id.status, true)
        if (item.articleStatus == "1") {
            helper.setText(R.id.status, "审核中")
        } else if (item.articleStatus == "4") {
            helper.setText(R.id.status, "已取消审核")
        } else if (item.articleStatus == "3") {
            helper.setText(R.id.status, "审核不通过")
        } else {
            helper.setVisible(R.id.status, false)
        }
    }
}
