/*
 * Sets up a settings screen with two actions wired in init: clearing the app cache and checking
 * for a new version. On open, the cache label shows the size reported by DataCleanManager. Tapping
 * the version row calls checkVersion, which stores its request in getVersion and, on success,
 * passes the response data to CheckUpdate's update dialog.
 */
package com.pelrorex.activity

import android.view.View

import com.pelrorex.R
import com.pelrorex.cache.DataCleanManager
import com.pelrorex.model.AppVersionModel
import com.pelrorex.model.BaseModel
import com.pelrorex.model.version.VersionModel
import com.pelrorex.network.MyCallBack
import com.pelrorex.network.RetrofitService
import com.pelrorex.utils.update.CheckUpdate

import kotlinx.android.synthetic.main.activity_setting.*

import retrofit2.Call

class SettingActivity : BaseActivity() {
    private var call: Call<*>? = null
    /**
     * Each tap on the version row overwrites this with a new request, so onDestroy cancels only
     * the latest one.
     */
    private var getVersion: Call<*>? = null
    override fun inflateContentView(): Int {
        return R.layout.activity_setting
    }

    override fun init() {
        setTitleText("设置")
        setLeftOperateText()
        cache.text = "当前已使用" + DataCleanManager.getTotalCacheSize(this)
        clear.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                DataCleanManager.clearAllCache(this@SettingActivity)
                // After clearing, the label is set to fixed text instead of being measured again.
                cache.text = "当前已使用0MB"
            }

        })
        version.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                checkVersion()
            }

        })
    }

    override fun findViews() {

    }

    /**
     * Cancels call and getVersion if they are still pending before the screen is torn down.
     */
    override fun onDestroy() {
        if (call != null && !call!!.isCanceled) {
            call!!.cancel()
        }
        if (getVersion != null && !getVersion!!.isCanceled) {
            getVersion!!.cancel()
        }
        super.onDestroy()
    }

    override fun addListeners() {

    }

    private fun checkVersion() {
        getVersion = RetrofitService.requestInterface.versionStatus()
        (getVersion as Call<AppVersionModel>?)?.enqueue(object : MyCallBack<AppVersionModel>() {
            override fun onSuccess(baseModel: BaseModel<*>) {
                // The result is cast to VersionModel to reach its data field. The error callback
                // is empty, so a failed check shows nothing to the user.
                var appVersionModel = baseModel as VersionModel
                CheckUpdate(this@SettingActivity).showUpdateDialog(appVersionModel.data, true)
            }

            override fun onError(error: BaseModel<*>?) {

            }

        })

    }

}
