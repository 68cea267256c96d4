/*
 * Binds a notice row: the HTML content is rendered with MyImageGetter for embedded images, and the
 * title and a formatted creation date fill the other views.
 */
package com.pelrorex.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R
import com.pelrorex.model.NoticeModel
import com.pelrorex.utils.DateUtil
import com.pelrorex.utils.MyImageGetter

/**
 * type is fixed at construction and decides for every row whether the unread dot can appear.
 */
class NoticeAdapter(layout: Int, date: ArrayList<NoticeModel.ItemsBean>,var type: Int):BaseQuickAdapter<NoticeModel.ItemsBean, BaseViewHolder>(layout,date),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: NoticeModel.ItemsBean) {
        val tv = helper.getView<TextView>(R.id.message_content)
        val newsIcon = helper.getView<View>(R.id.newsIcon)
        val date = helper.getView<TextView>(R.id.feed_time)
        val spanned =
            Html.fromHtml(item.content, MyImageGetter(tv, context), null)
        tv.text = spanned
        helper.setText(R.id.message_title ,item.title)
        date.text = DateUtil.noticeDate(item.createTime)
        // Only type 1 shows the dot, and only for items whose isRead is false; every other type
        // hides it.
        if (type==1){
            newsIcon.visibility = View.VISIBLE
            if (item.isRead){
                newsIcon.visibility = View.GONE
            }else{
                newsIcon.visibility = View.VISIBLE
            }
        }else{
            newsIcon.visibility = View.GONE
        }
    }
}
