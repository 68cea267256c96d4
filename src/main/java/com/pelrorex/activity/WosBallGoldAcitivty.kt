/*
 * A screen that shows two paged lists in one RecyclerView: coin details and prediction income.
 * Both come from Retrofit calls, and a SmartRefreshLayout drives the loading. The two tab buttons
 * swap the RecyclerView's adapter, reset page to 1, set dataType and start an auto refresh. The
 * refresh and load-more listeners then pick request() or requestPredictionMoney() by dataType. The
 * fields page, dataType and call are shared between the listeners and the callbacks. A failed load
 * steps page back, and onDestroy cancels the last enqueued call.
 */
package com.pelrorex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelrorex.AppManager
import com.pelrorex.R
import com.pelrorex.adapter.WosGoldListAdapter
import com.pelrorex.adapter.WosPredictionMoneyListAdapter
import com.pelrorex.model.BallGoldData
import com.pelrorex.model.WosBallGoldDTO
import com.pelrorex.model.user.PredictonMoneyData
import com.pelrorex.model.user.PredictonMoneyModel
import com.pelrorex.network.RetrofitService
import com.pelrorex.utils.constant.Constant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WosBallGoldAcitivty : BaseActivity() {
    private var adapter: WosGoldListAdapter? = null
    private var data: BallGoldData? = null
    private var pathS = ""
    /**
     * Holds only the most recently enqueued request of either kind, since each request overwrites
     * it; onDestroy cancels whatever is stored here.
     */
    var call: Call<*>? = null

    private var items = ArrayList<BallGoldData.ItemsBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        // The listeners must be installed before autoRefresh at the end of init, or the first
        // refresh would fetch nothing; initRecycleView also builds both adapters used below.
        initScrollView()
        initRecycleView()
        findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = this@WosBallGoldAcitivty.adapter
        }
        page = 1
        val appManager = AppManager.getInstance()
        // Non-experts only see the coin details list
        if (appManager.isExpert == "0") {
            findViewById<TextView>(R.id.recommendedIncome).visibility = View.GONE
            findViewById<TextView>(R.id.coinDetails).isEnabled = false
        } else {
            // Experts start with the coin details tab highlighted and can switch to the income
            // tab.
            changeState(findViewById<TextView>(R.id.coinDetails), findViewById(R.id.recommendedIncome))
            findViewById<TextView>(R.id.recommendedIncome).visibility = View.VISIBLE
            findViewById<TextView>(R.id.coinDetails).isEnabled = true
        }
        // dataType 1 makes the upcoming auto refresh call request() for the coin list.
        dataType = 1
        findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoRefresh()
    }

    private var progressBar2: ProgressBar? = null
    private var textView2: TextView? = null
    /**
     * Inflates the footer layout with no parent and keeps its progress bar and status text in
     * fields.
     */
    private fun createFooterView(ctx: Context?): View? {
        val footerView: View =
            LayoutInflater.from(ctx).inflate(R.layout.refresh_footer, null)
        progressBar2 = footerView.findViewById(R.id.pb_view)
        textView2 = footerView.findViewById(R.id.tv_status)
        return footerView
    }



    private fun createHeaderView(ctx: Context): View? {
        val headerView: View =
            LayoutInflater.from(ctx).inflate(R.layout.wos_refresh_header, null)
        return headerView
    }

    private fun initScrollView() {
        findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh restarts at page 1, which makes the response handler replace the list
                // instead of appending to it.
                page = 1
                if (dataType == 1) {
                    request()
                } else {
                    requestPredictionMoney()
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page number is advanced before the request goes out; if the load fails,
                // loadFailed steps it back, so from page 3 a failure returns to 2 and the next
                // load-more asks for 3 again.
                page += 1
                if (dataType == 1) {
                    request()
                } else {
                    requestPredictionMoney()
                }
            }
        })
    }

    private fun loadFailed() {
        // Steps back one page only after a load-more, so page never drops below 1.
        if (page > 1) page -= 1
        refreshEnd()
    }

    private fun refreshEnd() {
        // Both the refresh and the load-more animation are stopped, because either of them may
        // have started the request.
        if (findViewById<SmartRefreshLayout>(R.id.swipeLayout) != null) {
            findViewById<SmartRefreshLayout>(R.id.swipeLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipeLayout).finishLoadMore()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun request() {
        val dto = WosBallGoldDTO()
        dto.currentPage = page
        call = RetrofitService.requestInterface.getBallGold(dto)
        (call as Call<BallGoldData>?)?.enqueue(object : Callback<BallGoldData> {
            override fun onResponse(
                call2: Call<BallGoldData>, response: Response<BallGoldData>
            ) {
                // A response with no body is handled like a failure, so the page advanced by
                // load-more is rolled back.
                if (response.body() == null) {
                    loadFailed()
                    return
                }
                refreshEnd()
                // When the code is not the success code, the spinner still stops, but page keeps
                // its advanced value and the list is left as it was.
                if (Constant.STATUS_CODE_SUCCESS == response.body()!!.code) run {
                    val data: BallGoldData? = response.body()
                    // Pages after the first are appended, and a missing items list leaves the data
                    // unchanged; page 1 replaces the whole list.
                    if (page > 1) {
                        if (data?.items != null)
                            adapter?.addData(data?.items!!)
                    } else
                        adapter?.setList(data?.items)
                }

            }

            override fun onFailure(call2: Call<BallGoldData>, t: Throwable) {
                // A call cancelled by onDestroy returns here at once, without touching page or the
                // views.
                if (call2.isCanceled) return
                loadFailed()
            }
        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun requestPredictionMoney() {
        val dto = WosBallGoldDTO()
        dto.currentPage = page
        call = RetrofitService.requestInterface.getPredictionMoneyList(dto)
        (call as Call<PredictonMoneyModel>).enqueue(object : Callback<PredictonMoneyModel> {
            override fun onResponse(
                call2: Call<PredictonMoneyModel>, response: Response<PredictonMoneyModel>
            ) {
                if (response.body() == null) {
                    loadFailed()
                    return
                }
                if (Constant.STATUS_CODE_SUCCESS == response.body()!!.code) {
                    val itemsData: PredictonMoneyModel? = response.body()
                    if (page > 1) {
                        if (itemsData?.items != null)
                            predictionAdapter?.addData(itemsData?.items!!)
                    } else
                        predictionAdapter?.setList(itemsData?.items)

                }
                // Unlike request(), the spinner is stopped only after the list has been updated,
                // and on non-success codes too.
                refreshEnd()
            }

            override fun onFailure(call2: Call<PredictonMoneyModel>, t: Throwable) {
                if (call2.isCanceled) return
                loadFailed()
            }
        })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeState(click: TextView, unclick: TextView) {
        // Resource id 0 removes the background, so only the selected tab keeps the highlight
        // shape.
        unclick.setBackgroundResource(0)
        click.setBackgroundResource(R.drawable.ball_gold_shape)
        unclick.setTextColor(resources.getColor(R.color.wos_color_333333))
        click.setTextColor(resources.getColor(R.color.color_white))
    }

    private var itemsMoney = ArrayList<PredictonMoneyData>()
    private var page = 1
    private var dataType = 1
    private var predictionAdapter: WosPredictionMoneyListAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        // Both adapters use the same row layout and wrap the backing lists items and itemsMoney; a
        // tap on the deal_detail child opens the detail screen.
        this.adapter = items?.let { WosGoldListAdapter(R.layout.wos_item_goldlist_view, it) }
        this.adapter?.addChildClickViewIds(R.id.deal_detail)
        this.adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean: BallGoldData.ItemsBean = adapter.data[position] as BallGoldData.ItemsBean
            // When transDetail is null, the safe call passes null instead of the string "null".
            PublishDetailActivity.openActivity(this@WosBallGoldAcitivty, bean.transDetail?.toString())
        }
        this.predictionAdapter =
            itemsMoney?.let { WosPredictionMoneyListAdapter(R.layout.wos_item_goldlist_view, it) }
        this.predictionAdapter?.addChildClickViewIds(R.id.deal_detail)
        this.predictionAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean: PredictonMoneyData = adapter.data[position] as PredictonMoneyData
            PublishDetailActivity.openActivity(this@WosBallGoldAcitivty, bean.transDetail?.toString())
        }
        val weatherLinearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = weatherLinearLayoutManager
            // The coin list adapter is the one attached at start, which matches dataType 1.
            adapter = this@WosBallGoldAcitivty.adapter
        }
    }

    override fun findViews() {
    }

    override fun inflateContentView(): Int {
        return R.layout.wos_activity_ball_gold_list
    }

    override fun addListeners() {
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.coinDetails).setOnClickListener {
            // The adapter is swapped before the refresh starts, so the page-1 result lands in the
            // list that is on screen.
            findViewById<RecyclerView>(R.id.recycler).adapter = this.adapter
            page = 1
            changeState(findViewById(R.id.coinDetails), findViewById(R.id.recommendedIncome))
            dataType = 1
            findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoRefresh()
        }
        findViewById<TextView>(R.id.recommendedIncome).setOnClickListener {
            // Selecting this tab sets dataType 2, so refresh and load-more go to
            // requestPredictionMoney until the other tab is chosen.
            findViewById<RecyclerView>(R.id.recycler).adapter = this.predictionAdapter
            page = 1
            changeState(findViewById(R.id.recommendedIncome), findViewById(R.id.coinDetails))
            dataType = 2
            findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoRefresh()
        }
    }

    override fun onDestroy() {
        if (null != call) {
            // Cancelling makes Retrofit call onFailure with isCanceled true, which returns early,
            // so no view is touched after the screen is destroyed.
            if (!call!!.isCanceled) call!!.cancel()
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, WosBallGoldAcitivty::class.java)
            context.startActivity(intent)
        }
    }
}
