/*
 * Shows a two-row contact list and, in init, starts one request for the service configuration; row
 * taps then use that configuration to open a web page or an external chat. The result reaches
 * serviceModel only through getServiceUrl's callback, so taps are ignored until it arrives, and
 * onDestroy cancels the request kept in call.
 */
package com.pelrorex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.R
import com.pelrorex.activity.webview.AgentWebViewActivity
import com.pelrorex.adapter.FeedBackAdapter
import com.pelrorex.model.BaseModel
import com.pelrorex.model.user.ServiceModel
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService
import com.pelrorex.utils.SPUtil
import com.pelrorex.utils.constant.Constant
import kotlinx.android.synthetic.main.wos_activity_feedback.*
import retrofit2.Call

class WosFeedBackAcitivty : BaseActivity() {

    var call: Call<*>? = null
    var serviceModel: ServiceModel? = null
    var callSecond: Call<*>? = null

    val names: ArrayList<String> = ArrayList<String>()



    /**
     * Runs at construction, before init(), so the adapter sees both labels; their order fixes tap
     * positions 0 and 1 and matches the order of FeedBackAdapter's icons.
     */
    init {
        names.add("在线客服")
        names.add("QQ客服")
    }

    override fun inflateContentView(): Int {
        return R.layout.wos_activity_feedback
    }

    override fun findViews() {
    }

    override fun addListeners() {
    }

    override fun init() {
        setTitleText("联系客服")
        setLeftOperateText()

        val adapter = FeedBackAdapter(R.layout.item_feed_back, names)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        getServiceUrl()
        adapter.setOnItemClickListener { _, _, pos ->
            if (serviceModel == null) {
                return@setOnItemClickListener
            }

            when (pos) {
                0 -> {
                    val token = SPUtil.get(Constant.WS_PUSH_TOKEN,"") as String

                    // Joins the configured threeCustomer base, a fixed path segment and the saved
                    // push token as the authorization parameter; when no token is saved the
                    // parameter is empty.
                    val onlineKeFUUrl = serviceModel!!.data.threeCustomer+"TYCC"+"/?authorization=$token"
                    AgentWebViewActivity.openActivity(this, "在线客服", onlineKeFUUrl)
                }
            }
            // Handled apart from the when, but the positions are exclusive, so each tap runs at
            // most one action.
            if (pos==1){
                goQQKefu()


            }
        }
    }


    /**
     * Checks data, then customerQq, showing the not-configured toast if either is null, and starts
     * the chat only when isQQClientAvailable finds the app; otherwise it shows a toast asking the
     * user to install it.
     */
    fun goQQKefu(){
        if (serviceModel!!.data!=null){
            if (serviceModel!!.data.customerQq!=null){
                if (isQQClientAvailable(this)){
                    val url = "mqqwpa://im/chat?chat_type=wpa&uin=${serviceModel!!.data.customerQq}"
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)

                }else{
                    showToast("请先安装QQ")
                }
            }else{
                showToast("QQ客服未配置")
            }
        }else{
            showToast("QQ客服未配置")
        }
    }

    /**
     * Scans the installed package names for an exact match; a null list or no match gives false.
     */
    fun isQQClientAvailable(context: Context): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName

                if (pn == "com.tencent.mobileqq") {

                    return true
                }
            }
        }
        return false
    }

    private fun getServiceUrl(){
        call = RetrofitService.requestInterface.serviceUrl
        (call as Call<ServiceModel?>?)?.enqueue(object : MyCallBack<ServiceModel?>() {
            override fun onSuccess(model: BaseModel<*>) {
                serviceModel = model as ServiceModel
            }

            override fun onError(baseModel: BaseModel<*>?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (call != null) {
            if (!call!!.isCanceled) {
                call!!.cancel()
            }
        }
    }

    companion object {

        @JvmStatic
        fun openActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, WosFeedBackAcitivty::class.java)
            context.startActivity(intent)
        }
    }
}
