/*
 * Shows a screen built from the activity_ball_balance layout with a title and the left header
 * action; it loads no data and registers no listeners.
 */
package com.pelrorex.activity

import com.pelrorex.R

class BallBalanceActivity:BaseActivity() {

    override fun inflateContentView(): Int {
        return R.layout.activity_ball_balance
    }

    override fun init() {
        setTitleText("球币余额")
        setLeftOperateText()
    }

    override fun findViews() {

    }

    override fun addListeners() {

    }
}
