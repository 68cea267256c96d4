/*
 * Shows a paged list of either announcements or station letters, chosen by the "type" argument,
 * fetched through RetrofitService ten items per request. init picks the endpoint path and
 * adapterType, sets up pull-to-refresh and the list, then requests the first page. Each successful
 * response either replaces the list (page 1) or appends to it (later pages), and sets a new
 * load-more listener bounded by the response's totalPage. A String posted on EventBus can reload
 * the current path or switch type and restart at page 1. page, pathS and adapterType are shared by
 * every request path, so they must be set before notice runs.
 */
package com.pelrorex.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.pelrorex.R
import com.pelrorex.activity.NoticeDetailActivity
import com.pelrorex.adapter.NoticeAdapter
import com.pelrorex.model.BaseModel
import com.pelrorex.model.NoticeModel
import com.pelrorex.network.LoadingCallback.EmptyCallback
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService
import com.pelrorex.views.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class NoticeFragment : BaseFragment() {

    var adapter: NoticeAdapter? = null
    /**
     * Each notice call overwrites this, so onDestroyView can only cancel the latest request.
     */
    private var call: Call<*>? = null
    var data: NoticeModel? = null
    private var type: String? = null
    /**
     * One-based page index sent with each request; raised before a load-more request and lowered
     * again in onError.
     */
    var page = 1
    /**
     * Given to the adapter when it is built; page 1 clears and refills it, while later pages
     * replace it with just that page's items.
     */
    var items: ArrayList<NoticeModel.ItemsBean>? = ArrayList()
    private var pathS = ""//请求地址

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a second registration when the view is created again, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun init() {
        type = arguments?.getString("type")
        // Any other value, null included, selects the station-letter endpoint and adapterType 1.
        if (TextUtils.equals(type, "notice")) {
            pathS = "/WOS-NOTICE/noauth/wosannouncement/pageList"
        } else {
            pathS = "/WOS-NOTICE/wosstationletter/list"
            adapterType = 1
        }
        // These calls use requireView(), and the adapter must exist before the first response
        // arrives.
        initScrollView()//下拉刷新
        initRecyclerView()//设置列表详情
        notice(pathS)//请求数据
    }
    /**
     * 0 for announcements, 1 for station letters; copied into the adapter on each successful
     * response.
     */
    var adapterType = 0

    /**
     * "event_refresh" reloads pathS at the current page; any other value, null included, is
     * treated as a new type, with only "notice" giving announcements.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(type: String?) {
        if ("event_refresh" == type) {
            notice(pathS)
        } else {
            if (type
                    .equals("notice")
            ) {
                pathS = "/WOS-NOTICE/noauth/wosannouncement/pageList"
                adapterType = 0
            } else {
                pathS = "/WOS-NOTICE/wosstationletter/list"
                adapterType = 1
            }
            this.type = type
            // Starting again at page 1 makes the response replace the old list instead of adding
            // to it.
            page = 1
            notice(pathS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun addListeners() {}
    override fun inflateContentView(): Int {
        loadSir = true
        return R.layout.wos_fragment_my_feedback
    }


    override fun findViews(view: View) {}

    override fun onDestroyView() {
        // Cancelling stops a late callback from running refreshEnd, whose requireView() throws
        // once the view is gone.
        if (call != null && !call!!.isCanceled) call!!.cancel()
        super.onDestroyView()
    }

    /**
     * Fetches page `page` of `url`, 10 items per page, and routes the result into the shared list
     * and load-more state.
     */
    internal fun notice(url: String) {
        call = RetrofitService.requestInterface.getNotice(url, page, 10)
        (call as Call<NoticeModel>?)?.enqueue(object : MyCallBack<NoticeModel>() {
            override fun onSuccess(baseModel: BaseModel<*>) {
                refreshEnd()
                mLoadService?.showSuccess()
                data = baseModel as NoticeModel
                run {
                    adapter?.type = adapterType
                }
                // An empty page shows EmptyCallback even during load-more, e.g. page 3 coming back
                // with no items.
                if (data?.getItems() != null && data?.getItems()?.size!! > 0) mLoadService?.showSuccess()
                else mLoadService?.showCallback(EmptyCallback::class.java)
                // With totalPage 3, load-more goes from page 1 to 2 and from 2 to 3, then calls
                // loadMoreEnd once page is 3.
                val lastPage = data?.totalPage
                if (page > 1) {
                    items = data?.getItems()
                    items?.let { adapter?.addData(it) }
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    items?.clear()
                    val newItems = data?.getItems()
                    if (newItems != null)
                        items?.addAll(newItems)
                    adapter?.setList(items)
                }
                // The listener is set again on each success, so it uses this response's lastPage
                // and url.
                adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requireView().findViewById<RecyclerView>(R.id.recycler)
                            .postDelayed({
                                if (page >= lastPage!!) adapter!!.loadMoreModule?.loadMoreEnd() else {
                                    page++
                                    notice(url)
                                }
                            }, 200)
                    }
                })
            }


            // Lowering page means the next load-more asks for the same page again, e.g. a failed
            // page 3 leaves page at 2.
            override fun onError(baseModel: BaseModel<*>?) {
                refreshEnd()
                if (page > 1) {
                    page--
                    adapter?.loadMoreModule?.loadMoreFail()
                }
                mLoadService?.showCallback(EmptyCallback::class.java)
            }
        })
    }

    /**
     * 设置下拉刷新
     */
    private fun initScrollView() {
        // The header is null when the fragment has no context.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).headerView = context?.let {
            createHeaderView(
                it
            )
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).setTargetScrollWithLayout(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).setOnPullRefreshListener(object : SmartRefreshLayout.OnPullRefreshListener {
            override fun onRefresh() {
                // A pull always reloads from the first page.
                page = 1
                notice(pathS)
            }

            override fun onPullDistance(distance: Int) {}
            override fun onPullEnable(enable: Boolean) {}
        })
    }

    /**
     * 创建下拉刷新头部
     *
     * @param context 上下文
     * @return 下拉刷新头部
     */
    private fun createHeaderView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.wos_refresh_header, null)
    }

    /**
     * 显示数据详情列表
     */
    private fun initRecyclerView() {
        // The adapter starts with the adapterType chosen in init, and is only built when items is
        // not null.
        adapter = items?.let { NoticeAdapter(R.layout.wos_item_my_feedback, it, adapterType) }
        requireView().findViewById<RecyclerView>(R.id.recycler).setLayoutManager(
            LinearLayoutManager(context)
        )
        requireView().findViewById<RecyclerView>(R.id.recycler).setAdapter(adapter)
        // Each clicked item gets the fragment's current type before the detail screen opens.
        adapter?.setOnItemClickListener { adapter, view, i ->
            val data = adapter.data[i] as NoticeModel.ItemsBean?
            if (data != null) {
                data.setTypeS(type)
            }
            if (context != null) context?.let {
                NoticeDetailActivity.openActivity(
                    it,
                    data
                )
            }
        }
    }


    /**
     * 刷新加载结束
     */
    internal fun refreshEnd() {
        // Clears both the refresh and the load-more indicators, whether the request worked or
        // failed.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setRefreshing(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setLoadMore(false)
    }

    companion object {
        /**
         * Stores type in the arguments, and init reads it back from there.
         */
        fun getInstance(type: String): NoticeFragment {
            val fragment = NoticeFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
