/*
 * Hosts four football match-list child fragments in a swipeable pager with a sliding tab strip,
 * and shows a count badge on the fourth tab when events arrive. findViews binds the tab strip and
 * the pager, and init needs both, so findViews has to run before init. The fragment listens on the
 * default EventBus only between onStart and onStop, and a MatchFollowEvent of type football sets
 * or hides the badge. onDestroyView tears down the pager, drops the adapter and releases the
 * bindings.
 */
package com.pelrorex.fragment.match;

import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.pelrorex.R;
import com.pelrorex.event.MatchFollowEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.utils.Tools;
import com.pelrorex.views.CustomScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootBallMatchFragment extends BaseFragment {
    private final String TAG = FootBallMatchFragment.class.getName();
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @BindView(R.id.view_pager)
    CustomScrollViewPager view_pager;
    /**
     * Tab titles are read by getPageTitle at the same index as the fragments added in init, so
     * both lists must keep the same length and order.
     */
    private String[] mTitles = {"即时", "完场", "关注", "赛程"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ViewPagerAdapter mViewPagerAdapter;
    Unbinder unbinder;
    private WeakReference<FootBallMatchFragment> weakReference = new WeakReference<>(this);
    public FootBallMatchFragment() {
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_football;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MatchFollowEvent event) {
        if (event != null) {
            // When getUserInfo returns null the badge is hidden whatever the count is; otherwise
            // only football events are acted on.
            if (getUserInfo() != null) {
                if (event.type.equals("football")) {
                    int num = event.num;
                    // A positive count, such as 5, is shown in a 13 by 13 dp badge on tab index 3;
                    // zero or less hides that badge.
                    if (num > 0) {
                        tab_layout.showMsg(3, num);//数字
                        tab_layout.setMsgMargin(3, 28, 5);
                        MsgView msgView = tab_layout.getMsgView(3);
                        msgView.setTextColor(Color.parseColor("#ff6f23"));
                        msgView.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the badge text is 10sp.
                        msgView.setTextSize(2, 10);
                        msgView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = msgView.getLayoutParams();
                        layoutParams.width = Tools.dip2px(mContext, 13);
                        layoutParams.height = Tools.dip2px(mContext, 13);
                        msgView.setLayoutParams(layoutParams);
                    } else tab_layout.getMsgView(3).setVisibility(View.GONE);
                }
            } else {
                tab_layout.getMsgView(3).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void addListeners() {
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void init() {
        // Clearing first keeps a repeated init from adding a second set of four fragments; each
        // fragment receives its own tab index.
        mFragments.clear();
        mFragments.add(MatchFootBallOngoingFragment.newInstance(0));
        mFragments.add(MatchFootBallEndingFragment.newInstance(1));
        mFragments.add(MatchFootBallFocusFragment.newInstance(2));
        mFragments.add(MatchFootBallScheduleFragment.newInstance(3));
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The limit equals the fragment count, 4, so every page stays created while swiping
        // instead of being torn down off screen.
        view_pager.setOffscreenPageLimit(mFragments.size());
        view_pager.setAdapter(mViewPagerAdapter);
        tab_layout.setViewPager(view_pager);
    }

    /**
     * ViewPager 适配器
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to resumed; the other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    int pageType;

    @Override
    public void onDestroyView() {
        if (view_pager != null) {
            view_pager.removeOnPageChangeListener(pageListener);
            view_pager.removeAllViews();
        }
        mViewPagerAdapter = null;
        // Unbinding at most once matters because the generated binding throws
        // IllegalStateException on a second unbind; nulling the field guards against a repeated
        // onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // super runs last, after the pager and the bindings are released.
        super.onDestroyView();
    }
}
