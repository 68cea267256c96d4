/*
 * Binds each follower item into a row: the avatar loads through Glide, cropped to a circle, with a
 * default head image on error, and the nickname and follow date fill the text views.
 * LoadMoreModule lets the list page.
 */
package com.pelrorex.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrorex.R
import com.pelrorex.model.FansModel
import com.pelrorex.utils.DateUtil

class FansAdapter(layout: Int, date: ArrayList<FansModel.ItemsBean>):BaseQuickAdapter<FansModel.ItemsBean, BaseViewHolder>(layout,date),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: FansModel.ItemsBean) {

        val options = RequestOptions()
        options.error(R.drawable.wos_head_default)
        options.apply(RequestOptions.bitmapTransform(CircleCrop()))
        Glide.with(context)
            .load(item.avatar)
            .apply(options)
            .into(helper.getView<ImageView>(R.id.photo))

        helper.setText(R.id.name ,item.nickname)
            ?.setText(com.wos.sports.R.id.date ,"关注于  "+ DateUtil.getDate5(item.createTime))
    }
}
