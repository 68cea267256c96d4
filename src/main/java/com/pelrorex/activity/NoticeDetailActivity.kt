/*
 * Displays one notice or news item passed in through the intent and then reports that item to the
 * server. openActivity stores the item under the "itemsBean" extra, and init reads it back and
 * picks one of two view groups. An item whose typeS is "notice" gets a fixed heading plus its own
 * title, HTML body and date, while any other item uses its title as the screen heading. Both
 * bodies are rendered from HTML with a MyImageGetter bound to the target text view. If the item
 * has an id, changeNoticeStatus sends it and, on success, posts "event_refresh" to the default
 * EventBus.
 */
package com.pelrorex.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.pelrorex.R
import com.pelrorex.model.BaseModel
import com.pelrorex.model.NoticeModel
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService
import com.pelrorex.utils.DateUtil
import com.pelrorex.utils.MyImageGetter

import kotlinx.android.synthetic.main.activity_notice_detail.*

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

class NoticeDetailActivity : BaseActivity() {

    private var call: Call<*>? = null
    override fun inflateContentView(): Int {
        return R.layout.activity_notice_detail
    }

    override fun init() {
        setLeftOperateText()
        // The safe cast yields null if the extra is missing or has another type; TextUtils.equals
        // then compares against null, so the else branch runs.
        val itemsBean = intent.getSerializableExtra("itemsBean") as? NoticeModel.ItemsBean
        if (TextUtils.equals(itemsBean?.typeS, "notice")) {
            group.visibility = View.VISIBLE
            newsGroup.visibility = View.GONE
            setTitleTextBold("公告")
            titleS.text = itemsBean?.title
            content.text = Html.fromHtml(itemsBean?.content, MyImageGetter(content, this), null)
            date.text = DateUtil.getDate6(itemsBean?.createTime.toString())
        } else {
            group.visibility = View.GONE
            newsGroup.visibility = View.VISIBLE
            setTitleTextBold(itemsBean?.title)
            newsContent.text = Html.fromHtml(itemsBean?.content, MyImageGetter(newsContent, this), null)
            newsDate.text = DateUtil.getDate6(itemsBean?.createTime.toString())
        }
        // No status request is sent when the item or its id is null.
        itemsBean?.id?.let { changeNoticeStatus(it) }
    }

    private fun changeNoticeStatus(noticeId: String) {
        call = RetrofitService.requestInterface.changeNoticeStatus(noticeId)
        (call as Call<BaseModel<*>>?)?.enqueue(object : MyCallBack<BaseModel<*>>() {
            // The string event is posted only after a successful response, and failures are
            // ignored.
            override fun onSuccess(result: BaseModel<*>?) {
                EventBus.getDefault().post("event_refresh")
            }

            override fun onError(error: BaseModel<*>?) {

            }
        })
    }

    override fun onDestroy() {
        if (call != null && !call!!.isCanceled) {
            call!!.cancel()
        }
        super.onDestroy()
    }

    override fun findViews() {

    }

    override fun addListeners() {

    }

    /**
     * Opening the screen through this method keeps the extra key identical to the one init reads.
     */
    companion object {
        @JvmStatic
        fun openActivity(context: Context, itemsBean: NoticeModel.ItemsBean?) {
            val intent = Intent()
            intent.setClass(context, NoticeDetailActivity::class.java)
            intent.putExtra("itemsBean", itemsBean)
            context.startActivity(intent)
        }
    }
}
