/*
 * Binds each label string into a row and picks the row's icon by its position.
 */
package com.pelrorex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R

class FeedBackAdapter(layout: Int, s: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layout, s) {

    val icons = arrayOf(R.drawable.online_contact, R.drawable.qq)

    /**
     * icons has two entries, so the label list must not grow past two rows.
     */
    override fun convert(helper: BaseViewHolder, s: String) {
        helper.setText(R.id.name,s)
            ?.setBackgroundResource(R.id.icon ,icons[helper.adapterPosition])

    }
}
