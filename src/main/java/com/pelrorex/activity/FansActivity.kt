/*
 * Shows the current member's fans in a paged list. init builds the adapter over the shared items
 * list and then calls getMyFans for page 1. A first-page response replaces the list contents,
 * while a later page is appended to the adapter. Every successful response also re-registers the
 * load-more listener. After a 200 ms delay, that listener either ends loading once page has
 * reached totalPage or increments page and requests again. A failed later page rolls page back so
 * that page is requested again next time, and onDestroy cancels the pending request.
 */
package com.pelrorex.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelrorex.AppManager
import com.pelrorex.R
import com.pelrorex.adapter.FansAdapter
import com.pelrorex.dto.user.FansDTO
import com.pelrorex.model.BaseModel
import com.pelrorex.model.FansModel
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService

import kotlinx.android.synthetic.main.activit_fans.*

import retrofit2.Call

class FansActivity : BaseActivity() {

    /**
     * Holds only the most recent request, because each getMyFans call overwrites it, so onDestroy
     * can cancel just that one.
     */
    private var call: Call<*>? = null
    var adapter: FansAdapter? = null

    var data: FansModel? = null
    /**
     * This 1-based page number is sent as currentPage; load-more increments it before requesting
     * and onError decrements it if that request fails.
     */
    var page = 1
    /**
     * The adapter is built on this same list instance in initRecyclerView, so a first-page load
     * refills it in place.
     */
    var items: ArrayList<FansModel.ItemsBean>? = ArrayList()
    override fun inflateContentView(): Int {
        return R.layout.activit_fans
    }

    override fun init() {
        setTitleText("我的粉丝")
        setLeftOperateText()
        initRecyclerView()
        getMyFans()
    }

    /**
     * The page size is fixed at 10, and the page sent is whatever page holds when this runs.
     */
    fun getMyFans() {
        var dto = FansDTO()
        dto.memberId= AppManager.getInstance().userInfoData.memberId.toString()
        dto.pageSize = "10"
        dto.currentPage = page.toString()
        call=RetrofitService.requestInterface.getMyFans(dto)
        (call as Call<FansModel>?)?.enqueue(object :MyCallBack<FansModel>(){
            override fun onSuccess(baseModel: BaseModel<*>) {
                data = baseModel as FansModel
                var totalPage = data?.totalPage
                // Pages after the first are appended to the adapter instead of replacing its data.
                if(page>1){
                    items = data?.items as ArrayList<FansModel.ItemsBean>?
                    items?.let {
                        adapter?.addData(items!!)
                    }

                    adapter?.loadMoreModule?.loadMoreComplete()

                }else{
                    // The list is emptied before refilling, so loading page 1 again does not
                    // duplicate rows.
                    items?.clear()
                    data?.items?.let {
                        data?.items?.let { items?.addAll(it) }
                    }
                    adapter?.setNewData(items)
                }
                // The listener is re-registered after each success so it captures this response's
                // totalPage. For example, with totalPage 3, scrolling at pages 1 and 2 fetches
                // pages 2 and 3, and scrolling at page 3 calls loadMoreEnd.
                adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener{
                    override fun onLoadMore() {
                        recycler.postDelayed(Runnable {
                            if (page >= totalPage!!) {
                                adapter!!.loadMoreModule?.loadMoreEnd()
                            } else {
                                page++
                                getMyFans()
                            }

                        }, 200)
                    }

                })
            }

            // Only load-more failures are handled here; a failed first page leaves the list
            // unchanged.
            override fun onError(error: BaseModel<*>?) {
                if (page > 1) {
                    page--
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    private fun initRecyclerView() {
        adapter = items?.let { FansAdapter(R.layout.item_my_fans, it) }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
    }

    override fun onDestroy() {
        if(call!=null&& !call!!.isCanceled){
            call!!.cancel()
        }
        super.onDestroy()
    }

    override fun findViews() {

    }

    override fun addListeners() {

    }
}
