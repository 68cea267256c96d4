/*
 * Shows a paged list of recommendation items from getMyRecommend, narrowed by four filter fields
 * (isRecharge, scheduleFlag, ballType, dayType) that the user picks from popup lists. init builds
 * the list and refresh layout, then fires the first request. Each request builds a DTO from the
 * current filters and page. Page 1 replaces the list, while later pages are appended until
 * totalPage is reached. Picking a filter option writes its mapped value into the matching field,
 * resets page to 1 and requests again. The send button asks the server isExpertGood and opens one
 * of two publishing screens.
 */
package com.pelrorex.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelrorex.R
import com.pelrorex.adapter.MyRecommendAdapter
import com.pelrorex.adapter.WosFootballSchemeTypeAdapter
import com.pelrorex.model.BaseModel
import com.pelrorex.model.MyRecommendlDTO
import com.pelrorex.model.MyRecommendlData
import com.pelrorex.model.expert.IsSetExpertGoodModel
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService
import com.pelrorex.utils.constant.Constant

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WosMyRecommendAcitivty : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, WosMyRecommendAcitivty::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Anonymous callback objects such as the one in isExpertGood need the activity as a Context,
     * and inside them a bare "this" would be the callback. This property gives them the activity
     * instead.
     */
    val instance: WosMyRecommendAcitivty by lazy {
        this
    }
    /**
     * The option at popup position i for the date filter sends dateList[i] as dayType. The 1, 3, 7
     * and 30 line up with the four date labels in initPopView.
     */
    private val dateList =
        arrayListOf(1,3,7,30);
    /**
     * Shared by the three three-option filters: position 0 sends 1, position 1 sends 2, and the
     * last option sends 0. The fields' default of 0 therefore preselects the last option.
     */
    private val universalList = arrayListOf(1,2,0)
    private var adapter: MyRecommendAdapter? = null
    private var scheduleFlag = 0
    private var ballType = 0
    private var isRecharge = 0
    private var dayType = 1
    var selectSchemeTypeAdapter: WosFootballSchemeTypeAdapter? = null
    var popupWindowNumber: PopupWindow? = null
    var types: ArrayList<String> = ArrayList()
    /**
     * Index of the currently active option, found by reverse lookup in initPopView. indexOf gives
     * -1 if the current value is not in the list.
     */
    private var selectNumber = 0
    private var progressBar2: ProgressBar? = null
    private var textView2: TextView? = null
    private var items: ArrayList<MyRecommendlData.ItemsBean>? = ArrayList()
    private var filterFlag = 0  //0付费 1单关 2球类 3时间
    /**
     * One-based page sent as currentPage. Refresh and filter changes reset it to 1, load-more
     * increments it, and failed load-mores step it back.
     */
    private var page = 1
    private var data: MyRecommendlData? = null

    override fun findViews() {
    }

    override fun init() {
        // Pads the top of the layout by getStatusHeight() so content starts below the status bar.
        findViewById<View>(R.id.status_placeholder).apply {
            val layoutParams = layoutParams
            layoutParams.height = getStatusHeight()
            this.layoutParams = layoutParams
        }
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.send_recommend).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                isExpertGood()
            }
        })
        // The adapter must exist before request() runs, since the callbacks only touch it through
        // adapter?. and would otherwise drop the result silently.
        initRecyclerView()
        initScrollView()
        request()
    }

    private fun request() {
        val myRecommendlDTO = MyRecommendlDTO()
        myRecommendlDTO.ballType = ballType
        myRecommendlDTO.currentPage = page
        myRecommendlDTO.dayType = dayType
        myRecommendlDTO.isRecharge = isRecharge
        // Page size is fixed at 10 items per call.
        myRecommendlDTO.pageSize = 10
        myRecommendlDTO.scheduleFlag = scheduleFlag
        RetrofitService.requestInterface.getMyRecommend(myRecommendlDTO)
            .enqueue(object : Callback<MyRecommendlData> {
                override fun onResponse(
                    call: Call<MyRecommendlData>,
                    response: Response<MyRecommendlData>
                ) {
                    // A null body is handled like an empty result: refresh indicators stop and the
                    // empty layout is shown.
                    if (response.body() == null) {
                        refreshEnd()
                        adapter?.setList(null)
                        adapter?.setEmptyView(R.layout.layout_empty)
                        return
                    }
                    refreshEnd()
                    // Only the success code is treated as data. Any other code on a load-more
                    // undoes the page increment, and on page 1 it shows the empty view.
                    if (Constant.STATUS_CODE_SUCCESS == response.body()!!.code) {
                        data = response.body()!!
                        val totalPage = data?.totalPage
                        // page > 1 means a load-more, so results are appended rather than
                        // replacing the list.
                        if (page > 1) {
                            adapter?.loadMoreModule?.loadMoreComplete()
                            // A null item list on a later page ends paging, so the footer stops
                            // offering more.
                            if (data?.items == null) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.finishLoadMoreWithNoMoreData()
                                return
                            }
                            if (data?.items != null) {
                                adapter?.addData(data!!.items)
                            }
                            // Example: totalPage 3 and page 3 gives 3 >= 3, so load-more is
                            // disabled after appending.
                            if (totalPage != null && page >= totalPage) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // A first-page result re-enables load-more, which an earlier page may
                            // have switched off.
                            findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.setNoMoreData(false)
                            if (data?.items == null) {
                                adapter?.setList(null)
                                adapter?.setEmptyView(R.layout.layout_empty)
                                return
                            }else{
                                // An empty list is treated the same as a null list, so the empty
                                // layout shows in both cases.
                                if(data?.items!!.size==0){
                                    adapter?.setList(null)
                                    adapter?.setEmptyView(R.layout.layout_empty)
                                    return
                                }
                            }
                            adapter?.setList( data?.items)
                        }
                    } else if (page > 1) {
                        page--
                    } else {
                        adapter?.setList(null)
                        adapter?.setEmptyView(R.layout.layout_empty)
                    }
                }

                // Network or parse failures end the refresh animation in both cases. Only on page
                // 1 is the list cleared.
                override fun onFailure(call: Call<MyRecommendlData>, t: Throwable) {
                    refreshEnd()
                    // Steps the page back so the next pull-up asks for the same page again.
                    // Example: page 3 fails, page becomes 2, and the next load-more requests 3.
                    if (page > 1) {
                        page--
                        return
                    }
                    adapter?.setList(null)
                    adapter?.setEmptyView(R.layout.layout_empty)
                }
            })
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.isCharge).setOnClickListener(this)
        findViewById<TextView>(R.id.pass_count).setOnClickListener(this)
        findViewById<TextView>(R.id.project).setOnClickListener(this)
        findViewById<TextView>(R.id.date).setOnClickListener(this)
    }

    /**
     * Each filter header flips its arrow up, records which filter is open in filterFlag, then
     * opens the popup. filterFlag must be set first because initPopView reads it to choose the
     * option labels.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.isCharge -> {
                findViewById<ImageView>(R.id.first_arrows).setImageResource(R.drawable.wos_arrows_up_green)
                filterFlag = 0
                showPopupWindow(
                    findViewById<View>(R.id.filter_layout),
                    0,
                    findViewById<ImageView>(R.id.first_arrows),
                    findViewById<TextView>(R.id.isCharge)
                )
            }
            R.id.pass_count -> {
                findViewById<ImageView>(R.id.second_arrows).setImageResource(R.drawable.wos_arrows_up_green)
                filterFlag = 1
                showPopupWindow(
                    findViewById<View>(R.id.filter_layout),
                    1,
                    findViewById<ImageView>(R.id.second_arrows),
                    findViewById<TextView>(R.id.pass_count)
                )
            }
            R.id.project -> {
                findViewById<ImageView>(R.id.third_arrows).setImageResource(R.drawable.wos_arrows_up_green)
                filterFlag = 2
                showPopupWindow(
                    findViewById<View>(R.id.filter_layout),
                    2,
                    findViewById<ImageView>(R.id.third_arrows),
                    findViewById<TextView>(R.id.project)
                )
            }
            R.id.date -> {
                findViewById<ImageView>(R.id.four_arrows).setImageResource(R.drawable.wos_arrows_up_green)
                filterFlag = 3
                showPopupWindow(
                    findViewById<View>(R.id.filter_layout),
                    3,
                    findViewById<ImageView>(R.id.four_arrows),
                    findViewById<TextView>(R.id.date)
                )
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is built over the items list. Server results later reach it through setList
        // and addData.
        adapter= items?.let { MyRecommendAdapter(R.layout.item_my_recommend, it) }
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Opens the detail screen for the tapped item, passing its articleId as a string.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data=adapter.data[position] as MyRecommendlData.ItemsBean
            PublishDetailActivity.openActivity(this,data.articleId.toString())
        }
    }

    private fun initScrollView() {
        // Pull-to-refresh restarts from page 1. Pull-up requests the next page with the same
        // filters.
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.setOnRefreshListener { page = 1
            request() }
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.setOnLoadMoreListener { page = page + 1
            request() }
    }

    protected fun showPopupWindow(
        give_number_layout: View?,
        selectedType: Int,
        arrows: ImageView?,
        textView: TextView?
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_layout_select_type,
            null)
        // A new popup is built on every open, and the field is replaced. The focusable flag is
        // true, so back and outside taps can dismiss it.
        popupWindowNumber= PopupWindow(
          view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        initPopView(view, selectedType, textView)
        popupWindowNumber!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindowNumber!!.setBackgroundDrawable(resources.getDrawable(R.drawable.wos_white_corners_02))
        popupWindowNumber!!.update()
        popupWindowNumber!!.isOutsideTouchable = true
        // Places the popup under the filter bar, centred on it. Example: bar at screen (0, 200),
        // 1080 wide and 120 tall, popup measuring 600 wide gives x = 0 + 540 - 300 = 240 and y =
        // 200 + 120 = 320.
        val popLocationArray = IntArray(2)
        give_number_layout!!.getLocationOnScreen(popLocationArray)
        // measure(0, 0) uses unspecified size specs, so measuredWidth is the content's natural
        // width, not the MATCH_PARENT width set above.
        view.measure(0, 0)
        val popWidth = view.measuredWidth
        val popHeight = give_number_layout.measuredHeight
        popupWindowNumber!!.showAtLocation(give_number_layout,
            Gravity.NO_GRAVITY,
            popLocationArray[0] + give_number_layout.width / 2 - popWidth / 2,
            popLocationArray[1] + popHeight)
        // Any dismissal, whether by selection or an outside tap, empties the shared options list
        // and turns the arrow back down.
        popupWindowNumber!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                types.clear()
                arrows!!.setImageResource(R.drawable.wos_arrows_down)
            }
        })
    }

    fun initPopView(
        contentView: View,
        type: Int,
        textView: TextView?) {
        // types is one list shared by every popup. Clearing it here stops labels from a previously
        // opened filter from piling up.
        types.clear()
        when(filterFlag) {
            0 -> {
                types.add("免费")
                types.add("付费")
                types.add("全部")
            }
            1 -> {
                types.add("单场")
                types.add("串联")
                types.add("全部")
            }
            2 -> {
                types.add("足球")
                types.add("篮球")
                types.add("全部")
            }
            3 -> {
                types.add("今日")
                types.add("近3日")
                types.add("近7日")
                types.add("近30日")
            }
        }
        val listType = contentView.findViewById<View>(R.id.list_type) as RecyclerView

        // Reverse-maps the stored field value to a row index so the current choice shows as
        // selected. Example: the default dayType 1 gives index 0, and isRecharge 0 gives index 2.
        when(textView?.id) {
            R.id.isCharge -> selectNumber = universalList.indexOf(isRecharge)
            R.id.pass_count -> selectNumber = universalList.indexOf(scheduleFlag)
            R.id.project -> selectNumber = universalList.indexOf(ballType)
            R.id.date ->  selectNumber = dateList.indexOf(dayType)
        }
        val schemeTypeAdapter = WosFootballSchemeTypeAdapter(this, types, object :
            WosFootballSchemeTypeAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClickListener(position: Int) {
                textView!!.setTextColor(
                    AppCompatResources.getColorStateList(this@WosMyRecommendAcitivty,
                        R.color.wos_color_21D4AD))
                // The label must be read before dismiss() below, because the dismiss listener
                // clears types.
                textView.text = types[position]
                when(textView.id) {
                    R.id.isCharge -> isRecharge = universalList[position]
                    R.id.pass_count -> scheduleFlag = universalList[position]
                    R.id.project -> ballType = universalList[position]
                    R.id.date -> dayType = dateList[position]
                }
                // After the value is stored, the popup closes and the list reloads from page 1
                // with the new filter combined with the others.
                popupWindowNumber!!.dismiss()
                page = 1
                request()
            }
        })
        listType.layoutManager= LinearLayoutManager(this)
        listType.adapter = schemeTypeAdapter
        // Highlights the row matching the current value. A value missing from its list gives -1
        // here.
        schemeTypeAdapter.singleSelect(selectNumber)
    }

    override fun inflateContentView(): Int {
        return R.layout.wos_activity_my_recommend
    }

    private fun createHeaderView(context: Context): View {
        val headerView =
            LayoutInflater.from(context).inflate(R.layout.wos_refresh_header, null)
        return headerView;
    }

    /**
     * Inflates the footer layout and keeps its progress bar and status text in fields.
     */
    private fun createFooterView(context: Context): View {
        val footerView =
            LayoutInflater.from(context).inflate(R.layout.refresh_footer, null)
        progressBar2 = footerView.findViewById(R.id.pb_view);
        textView2 = footerView.findViewById(R.id.tv_status);
        return footerView;
    }

    /**
     * Stops both the refresh and load-more animations, because the callbacks do not track which
     * gesture started the request.
     */
    private fun refreshEnd() {
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * A data value of 0 opens ExpertPublishFirstActivity. Any other value opens
     * PublishChooseLeagueActivity. An error response opens neither.
     */
    private fun isExpertGood() {
        val requestInterface = RetrofitService.requestInterface
        requestInterface.isExpertGood().enqueue(object : MyCallBack<IsSetExpertGoodModel>(){
            override fun onSuccess(basemodel: BaseModel<*>) {
                val data = (basemodel as IsSetExpertGoodModel).data
                if (data == 0) {
                    ExpertPublishFirstActivity.openActivity(instance)
                }else{
                    PublishChooseLeagueActivity.openActivity(instance)
                }
            }

            override fun onError(basemodel: BaseModel<*>?) {
            }

        })
    }
}
