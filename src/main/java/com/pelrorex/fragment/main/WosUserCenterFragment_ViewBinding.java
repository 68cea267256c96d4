/*
 * Looks up each of the user-center fragment's widgets in the given root view by resource id and
 * stores it in the matching fragment field, then sets those fields back to null when unbind is
 * called. The constructor must run after the layout is inflated, and unbind may run at most once
 * per instance because a second call throws. Each lookup fails with an exception if the id is
 * missing from the view or the view is not of the requested class, so the layout and the field
 * types must stay in step.
 */
package com.pelrorex.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrorex.R;
import com.youth.banner.Banner;

public class WosUserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private WosUserCenterFragment target;

    @UiThread
    public WosUserCenterFragment_ViewBinding(WosUserCenterFragment target, View source) {
        this.target = target;

        // The quoted text only names the field in the error message raised when a lookup fails.
        target.user_menu_list = Utils.findRequiredViewAsType(source, R.id.user_menu_list, "field 'user_menu_list'", ListView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
        target.userIntroduce = Utils.findRequiredViewAsType(source, R.id.user_introduce, "field 'userIntroduce'", TextView.class);
        target.ballCoin = Utils.findRequiredViewAsType(source, R.id.ball_coin, "field 'ballCoin'", TextView.class);
        target.artcileNum = Utils.findRequiredViewAsType(source, R.id.artcileNum, "field 'artcileNum'", TextView.class);
        target.concernNum = Utils.findRequiredViewAsType(source, R.id.concernNum, "field 'concernNum'", TextView.class);
        target.fansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'fansNum'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", RelativeLayout.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", RelativeLayout.class);
        target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", RelativeLayout.class);
        target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", SmartRefreshLayout.class);
        // Looked up without a class argument, so newsIcon receives whatever View has this id and
        // no type check is made.
        target.newsIcon = Utils.findRequiredView(source, R.id.newsIcon, "field 'newsIcon'");
        // The field name and the resource id differ here: mBanner is filled from the activity_icon
        // view.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.activity_icon, "field 'mBanner'", Banner.class);
        target.layout_count = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'layout_count'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WosUserCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent, and the fields are then nulled so the
        // fragment holds no views once its view is destroyed.
        this.target = null;

        target.user_menu_list = null;
        target.message = null;
        target.userName = null;
        target.setting = null;
        target.userHead = null;
        target.userIntroduce = null;
        target.ballCoin = null;
        target.artcileNum = null;
        target.concernNum = null;
        target.fansNum = null;
        target.logo = null;
        target.name = null;
        target.recommend = null;
        target.attention = null;
        target.fans = null;
        target.root_refresh = null;
        target.newsIcon = null;
        target.mBanner = null;
        target.layout_count = null;
    }
}
