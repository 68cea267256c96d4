/*
 * Shows a paged list of experts in one of three orderings, fetched with Retrofit and drawn by a
 * BaseQuickAdapter whose rows hold nested adapters for recent results and good-at games.
 * Pull-to-refresh sets currentPage to 1 and load-more increments it, and both go through
 * getExpertList, which keeps only the response of the latest call. In the third ordering the rows
 * are sorted by the first pinyin letter of each nickname, and a letter side bar jumps to a group
 * and follows the first visible row. Follow taps either prompt for login or send a follow request
 * and then reload from page one. EventBus messages and a pending PageEvent on the host activity
 * switch the ordering and reload.
 */
package com.pelrorex.fragment.expert;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.ExpertDetailActivity;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.activity.WosMainActivity;
import com.pelrorex.dto.expert.ExpertFocusDTO;
import com.pelrorex.dto.expert.ExpertListDTO;
import com.pelrorex.event.PageEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.ExpertListData;
import com.pelrorex.model.expert.ExpertListModel;
import com.pelrorex.model.expert.IsSetExpertGoodModel;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.UIUtils;
import com.pelrorex.views.SideBarView;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class ExpertFragmentExpert extends BaseFragment {

    /**
     * String messages compared in logout: DATA_BACK selects EXPERT_RETURN, and any other message
     * except "event_refresh" selects EXPERT_WIN.
     */
    public static String DATA_WIN = "winData";
    public static String DATA_BACK = "backData";
    /**
     * Values of sortBy, which is sent to the server in ExpertListDTO and read again in convert to
     * pick the row label and figure. Only "3" turns on the letter side bar.
     */
    public static String EXPERT_RETURN = "1";
    public static String EXPERT_FOCUS = "2";
    public static String EXPERT_WIN = "3";

    @BindView(R.id.week_return)
    TextView week_return;
    @BindView(R.id.week_popularity)
    TextView week_popularity;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sideBar)
    SideBarView sideBarView;
    /**
     * Set by ButterKnife.bind in findViews and released in onDestroyView, after which the bound
     * views are null.
     */
    Unbinder unbinder;
    /**
     * The most recent list request. Success callbacks compare their own call with this field and
     * ignore the response if a newer request has replaced it; onDestroyView cancels it.
     */
    Call call;
    private BaseQuickAdapter<ExpertListData, BaseViewHolder> mAdapter;
    private WeakReference<ExpertFragmentExpert> weakReference = new WeakReference<>(this);

    /**
     * Read both when a request is built and whenever a row is bound, so the tab handlers change it
     * before the refresh they trigger.
     */
    private String sortBy = "1";//1.周返还率 2.周热度 3.全部
    // 获取当前用户登录名
    private String memberName = "";

    @Override
    public int inflateContentView() {
        loadSir = true;
        return R.layout.wos_fragment_expert_child_expert;
    }

    @Override
    public void findViews(View rootView) {
        // Binding has to happen before init, which reads the bound views and sets listeners on
        // them.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @OnClick({
            R.id.all,
            R.id.week_popularity,
            R.id.week_return
    })
    public void refreshData(View view) {
        // Each branch sets sortBy and highlights one tab. autoRefresh then fires the
        // OnRefreshListener, which resets to page one and requests the list in the new ordering.
        // An unknown id still refreshes with the old ordering.
        switch (view.getId()) {
            case R.id.all:
                showThird();
                break;
            case R.id.week_popularity:
                showSecond();
                break;
            case R.id.week_return:
                showFirst();
                break;
            default:
                break;
        }
        mRefreshLayout.autoRefresh();
    }

    //周返还率
    private void showFirst() {
        // Highlights this tab with the menu background and bold text and clears the other two. No
        // request is sent here; callers trigger the reload.
        sortBy = "1";
        week_return.setBackground(getResources().getDrawable(R.drawable.expert_menu_bg));
        week_popularity.setBackground(null);
        all.setBackground(null);

        week_return.setTypeface(null, Typeface.BOLD);
        week_popularity.setTypeface(null, Typeface.NORMAL);
        all.setTypeface(null, Typeface.NORMAL);
    }

    //周热度
    private void showSecond() {
        week_return.setBackground(null);
        week_popularity.setBackground(getResources().getDrawable(R.drawable.expert_menu_bg));
        all.setBackground(null);
        sortBy = "2";

        week_return.setTypeface(null, Typeface.NORMAL);
        week_popularity.setTypeface(null, Typeface.BOLD);
        all.setTypeface(null, Typeface.NORMAL);
    }

    //全部
    private void showThird() {
        week_return.setBackground(null);
        week_popularity.setBackground(null);
        all.setBackground(getResources().getDrawable(R.drawable.expert_menu_bg));
        sortBy = "3";

        week_return.setTypeface(null, Typeface.NORMAL);
        week_popularity.setTypeface(null, Typeface.NORMAL);
        all.setTypeface(null, Typeface.BOLD);
    }

    /**
     * The order matters: memberName is read first so convert can hide the user's own follow
     * button, and the adapter must exist before click listeners are attached to it. The first
     * request then runs with currentPage 1. API 23 is required for setOnScrollChangeListener on
     * the RecyclerView.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        if (AppManager.getInstance().getUserLoginData() != null) {
            memberName = AppManager.getInstance().getUserLoginData().getMemberName();
        }
        initRefreshLayout();
        initRecyclerView();
        addClickListener();
        getExpertList();

        // The index refers to SideBarView.characters. The letter is matched against the key stored
        // by setExpertPinyin; if no row has that key, the list does not move.
        sideBarView.setOnTouchingLetterChangedListener(index -> {
            String letter = SideBarView.characters.get(index);
            List<ExpertListData> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // The tapped letter must match an entry's stored key, ignoring case. The first match is
                // used, so the jump lands on the top row of that group.
                if (letter.equalsIgnoreCase(data.get(i).getPinyin())) {
                    moveToPosition(i);
                    break;
                }
            }
        });

        // Keeps the side bar selection in step with the first visible row. The empty-data check
        // stops a lookup in an empty list.
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    if (mAdapter.getData().size() == 0) {
                        return;
                    }
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    ExpertListData itemList = mAdapter.getData().get(firstVisibleItemPosition);
                    String pinyin = itemList.getPinyin();
                    sideBarView.setCurrentSelect(pinyin);
                }
            }
        });

        // A PageEvent waiting on the host activity is applied once and then cleared, so it is not
        // applied again the next time init runs. The page-type test is the same one jumpLocal
        // makes.
        WosMainActivity wosMainActivity = (WosMainActivity) getActivity();
        if (wosMainActivity.pageEvent != null && wosMainActivity.pageEvent.firstPageType == 2 && wosMainActivity.pageEvent.secondPageType == 0) {
            jumpLocal(wosMainActivity.pageEvent);
            wosMainActivity.pageEvent = null;
        }
    }

    /**
     * A value of -1 is ignored. scrollToPositionWithOffset with offset 0 puts the target row at
     * the top, not just somewhere on screen.
     */
    private void moveToPosition(int position) {
        if (position != -1) {
            mRecyclerView.scrollToPosition(position);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void addListeners() {

    }

    private void addClickListener() {
        // A tap on a row opens the detail screen for that expert's id. Null entries are skipped.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data.get(position) != null) {
                    ExpertListData expert = (ExpertListData) data.get(position);
                    ExpertDetailActivity.openActivity(getContext(), expert.getId());
                }
            }
        });

        // The follow button must be registered as a child click view, or its taps reach the row
        // click handler instead of onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_attention);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_attention:
                        // When getUserType() returns 1, a confirm dialog with the not-logged-in
                        // message is shown, its confirm action opens the login screen, and no
                        // follow request is sent.
                        if (AppManager.getInstance().getUserType() == 1) {
                            FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(),
                                    () -> {
                                        LoginAcitivty.openActivity(getContext());
                                    }, getResources().getString(R.string.wos_not_login),
                                    getResources().getString(R.string.wos_cancel),
                                    getResources().getString(R.string.wos_sure));
                        } else {
                            List data = adapter.getData();
                            if (data.get(position) != null) {
                                ExpertListData expert = (ExpertListData) data.get(position);
                                expertFocus(expert.getId(), position);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        // Refresh starts over at page one, while load-more increments the page before requesting.
        // If that request fails, getExpertList steps the page back.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        // convert runs for each row bind. The nested recent-record and good-game adapters are
        // built again on every bind.
        mAdapter = new BaseQuickAdapter<ExpertListData, BaseViewHolder>(R.layout.item_expert_rate) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, ExpertListData item) {
                helper.getAdapterPosition();
                TextView view = helper.getView(R.id.tv_attention);
                int rank = item.getRank();
                // Rank 0 hides the badge. Ranks 1 to 3 use picture backgrounds with no text, and
                // higher ranks show the number with no background. Ranks are set only in
                // getExpertList, for the first ten rows of page one in orderings other than "3".
                if (rank != 0) {
                    helper.getView(R.id.text_level).setVisibility(View.VISIBLE);
                    if (rank == 1) {
                        helper.setBackgroundResource(R.id.text_level, R.drawable.wos_expert_level_first);
                        helper.setText(R.id.text_level, "");
                    } else if (rank == 2) {
                        helper.setBackgroundResource(R.id.text_level, R.drawable.wos_expert_level_second);
                        helper.setText(R.id.text_level, "");
                    } else if (rank == 3) {
                        helper.setBackgroundResource(R.id.text_level, R.drawable.wos_expert_level_third);
                        helper.setText(R.id.text_level, "");
                    } else {
                        helper.getView(R.id.text_level).setBackground(null);
                        helper.setText(R.id.text_level, String.valueOf(rank));
                    }
                } else {
                    helper.getView(R.id.text_level).setVisibility(View.GONE);
                }
                // Label and figure follow the current sortBy: "1" gives weekly return rate with a
                // percent sign, "2" gives buy times without one, and anything else gives weekly
                // win rate with a percent sign.
                if (sortBy.equals("1")) {
                    helper.setText(R.id.time, "周返还率");
                    helper.setText(R.id.tv_rate, DateUtil.getInteger(item.getWeekReturnrate()) + "%");
                } else if (sortBy.equals("2")) {
                    helper.setText(R.id.time, "人气值");
                    helper.setText(R.id.tv_rate, DateUtil.getInteger(item.getWeekBuyTimes()));
                } else {
                    helper.setText(R.id.time, "周胜率");
                    helper.setText(R.id.tv_rate, DateUtil.getInteger(item.getWeekWinrate()) + "%");
                }

                helper.setText(R.id.is_sell, "在售" + item.getSellNum());
                helper.setText(R.id.tv_nick, item.getNickname());
                // The button's background is cast to GradientDrawable and recolored. Because views
                // are recycled, both the followed and not-followed branches set the color, text
                // color and text every time.
                GradientDrawable background = (GradientDrawable) view.getBackground();
                // Only the row whose member name equals the logged-in user's hides the follow
                // button.
                if (TextUtils.equals(memberName, item.getMemberName())) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    if (item.isConcernFlag()) {
                        background.setColor(getResources().getColor(R.color.color_f2f2f2));
                        view.setTextColor(getResources().getColor(R.color.color_999999));
                        view.setText("已关注");
                    } else {
                        background.setColor(getResources().getColor(R.color.wos_color_21D4AD));
                        view.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                        view.setText("+关注");
                    }
                }
                ImageView imageLevel = helper.getView(R.id.image_level);
                Glide.with(getContext()).load(item.getPositionLogo()).into(imageLevel);
                // The error placeholder and circle crop apply to the avatar only; the level logo
                // loads without options.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(R.drawable.wos_head_default);
                requestOptions.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                ImageView imageHead = helper.getView(R.id.image_header);
                Glide.with(getContext()).load(item.getAvatar()).apply(requestOptions).into(imageHead);
                helper.setText(R.id.tv_introduce, item.getIntroduction());

                // A value of "1" draws a red circle marked 红. Any other value draws a gray circle
                // marked 黑.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recent_record) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, String item) {
                        if (item.equals("1")) {
                            helper.setBackgroundResource(R.id.tv_record, R.drawable.shape_circle_red);
                            helper.setText(R.id.tv_record, "红");
                        } else {
                            helper.setBackgroundResource(R.id.tv_record, R.drawable.shape_circle_gray);
                            helper.setText(R.id.tv_record, "黑");
                        }
                    }
                };
                adapter.setList(item.getRedBlackList());

                TextView notRecord = helper.getView(R.id.not_record);
                RecyclerView recyclerRecent = helper.getView(R.id.recycler_recent_record);
                // A null or empty record list shows the no-record text and leaves the nested list
                // hidden without an adapter.
                if (item.getRedBlackList() == null || item.getRedBlackList().size() == 0) {
                    notRecord.setVisibility(View.VISIBLE);
                    recyclerRecent.setVisibility(View.GONE);
                } else {
                    notRecord.setVisibility(View.GONE);
                    recyclerRecent.setVisibility(View.VISIBLE);
                    recyclerRecent.setAdapter(adapter);
                }

                // Good-at games arrive as one comma-separated string, so "a,b" gives two chips. An
                // empty string still gives one empty chip.
                List<String> greatGames = Arrays.asList(item.getGreatGames().split(","));
                RecyclerView recyclerGood = helper.getView(R.id.recycler_good);
                BaseQuickAdapter<String, BaseViewHolder> adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_good) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, String item) {
                        helper.setText(R.id.goodName, item);
                    }
                };
                adapter1.setList(greatGames);
                recyclerGood.setAdapter(adapter1);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows a progress dialog, then sends the follow request for this expert. Every callback path
     * closes the dialog.
     */
    private void expertFocus(String expertId, int position) {
        mDialogHelper.startProgressDialog();
        ExpertFocusDTO dto = new ExpertFocusDTO(expertId);
        RetrofitService.requestInterface.expertFocus(dto).enqueue(new MyCallBack<IsSetExpertGoodModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                mDialogHelper.stopProgressDialog();
                // A result of 1 means the expert is now followed, and anything else is drawn as
                // not followed. The list is then fetched again from page one.
                if (((IsSetExpertGoodModel) model).data == 1) {
                    // getViewByPosition returns null when the row is not laid out, and then only
                    // the reload below updates it. A result of 1 shows the followed style, and
                    // anything else shows the follow style.
                    TextView viewByPosition = (TextView) mAdapter.getViewByPosition(position, R.id.tv_attention);
                    if (viewByPosition != null) {
                        GradientDrawable background = (GradientDrawable) viewByPosition.getBackground();
                        background.setColor(getResources().getColor(R.color.color_f2f2f2));
                        viewByPosition.setTextColor(getResources().getColor(R.color.color_999999));
                        viewByPosition.setText("已关注");
                    }
                } else {
                    TextView viewByPosition = (TextView) mAdapter.getViewByPosition(position, R.id.tv_attention);
                    if (viewByPosition != null) {
                        GradientDrawable background = (GradientDrawable) viewByPosition.getBackground();
                        background.setColor(getResources().getColor(R.color.wos_color_21D4AD));
                        viewByPosition.setTextColor(getResources().getColor(R.color.wos_color_FFFFFF));
                        viewByPosition.setText("+关注");
                    }
                }
                // Reloading from page one replaces the list with the first page, so rows added by
                // earlier load-more pages are dropped until they are loaded again.
                currentPage = 1;
                getExpertList();
            }

            @Override
            public void onError(BaseModel model) {
                showToast(model.msg);
                mDialogHelper.stopProgressDialog();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                mDialogHelper.stopProgressDialog();
            }
        });
    }

    /**
     * Shared by refresh, load-more, follow and event handlers. Its value is copied into each
     * request when the request is built.
     */
    public int currentPage = 1;

    /**
     * Requests pages of 10 in the current ordering. The DTO keeps the page number it was sent
     * with, so the error handlers can tell whether currentPage has moved on since then.
     */
    private void getExpertList() {
        ExpertListDTO expertListDTO = new ExpertListDTO(sortBy);
        expertListDTO.currentPage = currentPage;
        expertListDTO.pageSize = 10;
        final Call current = RetrofitService.requestInterface.getExpertList(expertListDTO);
        // The field is set before enqueue, so a response can compare itself with the newest call.
        call = current;
        call.enqueue(new MyCallBack<ExpertListModel>() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(BaseModel model) {
                // requestEnd runs before the checks, so the refresh and load indicators stop even
                // for stale responses. A null sideBarView means the view has been unbound, and
                // then nothing else is touched.
                requestEnd();
                if (sideBarView == null) {
                    return;
                }
                // A stale response is dropped. For example, with a page-one request in flight,
                // tapping another tab starts a new call, and the earlier response is ignored.
                if (current != ExpertFragmentExpert.this.call) return;
                List<ExpertListData> items = ((ExpertListModel) model).items;

                // Page one replaces the list. Both null and empty results clear it and show the
                // empty layout.
                if (currentPage == 1) {
                    if (items == null) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    if (items.size() == 0) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(R.layout.layout_empty);
                        return;
                    }
                    // In ordering "3" the side bar is shown and the rows are sorted by letter. In
                    // other orderings the side bar is hidden and the first ten rows get ranks 1 to
                    // 10, so the fourth row gets rank 4 and convert shows it as the text "4".
                    if (sortBy.equals("3")) {
                        sideBarView.setVisibility(View.VISIBLE);
                        setExpertPinyin(items);
                    } else {
                        sideBarView.setVisibility(View.GONE);
                        for (int i = 0; i < items.size(); i++) {
                            if (i < 10) {
                                items.get(i).setRank(i + 1);
                            }
                        }
                    }
                    mAdapter.setList(items);
                } else {
                    if (items != null) {
                        mAdapter.addData(items);
                        if (sortBy.equals("3")) {
                            sideBarView.setVisibility(View.VISIBLE);
                            List<ExpertListData> data = mAdapter.getData();
                            setExpertPinyin(data);
                            mAdapter.setList(data);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseModel model) {
                // The page is stepped back only if it still matches this request's page and is
                // above 1. A failed load of page 3 goes back to 2, so the next load-more retries
                // 3. Page one never drops below 1.
                if (expertListDTO.currentPage == currentPage && currentPage > 1) currentPage--;
                requestEnd();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                if (expertListDTO.currentPage == currentPage && currentPage > 1) currentPage--;
                requestEnd();
            }
        });
    }

    private void requestData() {
        getExpertList();
    }

    /**
     * Switches the load service to its success state and stops both the refresh and load-more
     * indicators, if the layout is still bound.
     */
    private void requestEnd() {
        mLoadService.showSuccess();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so the fragment receives
        // events only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // The in-flight request is cancelled before the views are unbound. Any callback that still
        // arrives finds sideBarView null and returns early.
        if (this.call != null && !this.call.isCanceled()) {
            this.call.cancel();
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(String msg) {
        currentPage = 1;
        if ("event_refresh".equals(msg)) {
            getExpertList();
        } else {
            if (msg.equals(DATA_BACK)) {
                sortBy = EXPERT_RETURN;
            } else {
                sortBy = EXPERT_WIN;
            }
            getExpertList();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setExpertPinyin(List<ExpertListData> data) {
        if (data == null) return;

        Collections.sort(data, new Comparator<ExpertListData>() {
            @Override
            public int compare(ExpertListData o1, ExpertListData o2) {
                //按昵称首字母排序
                return Collator.getInstance(Locale.CHINA).compare(toPinyin(o1.getNickname()), toPinyin(o2.getNickname()));
            }
        });
        List<String> pinyin = new ArrayList<>();
        for (ExpertListData listData : data) {
            listData.setPinyin(toPinyin(listData.getNickname()));
            // The side bar gets upper-case letters while the stored key keeps its case. That is
            // why the letter lookup in init ignores case, for a nickname that starts with a
            // lower-case Latin letter.
            pinyin.add(listData.getPinyin().toUpperCase());
        }
        sideBarView.setLetter(delRepeat(pinyin));
    }

    /**
     * 取首字的拼音首字母
     */
    private String toPinyin(String string) {
        String[] stringArray = null;
        StringBuilder pinyinSb = new StringBuilder("");
        HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
        hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE); // 输出拼音全部大写
        hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE); // 不带声调
        hanyuPinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        char c = string.charAt(0);
        try {
            //是数字的情况
            if (UIUtils.isNumber(c)) {
                return "#";
            }
            if (c >= '\u4e00' && c <= '\u9fa5') {
                // pinyin4j returns null for a character with no reading, and the method then
                // returns an empty key.
                stringArray = PinyinHelper.toHanyuPinyinStringArray(c, hanyuPinyinOutputFormat);
            } else {
                pinyinSb.insert(0, c);
                return pinyinSb.toString();
            }
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        if (stringArray == null) return "";
        //默认选取字符首音
        pinyinSb.append(stringArray[0].charAt(0));
        return pinyinSb.toString();
    }

    /**
     * list 去重
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<String> delRepeat(List<String> list) {
        return list.stream().distinct().collect(Collectors.toList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpLocal(PageEvent pageEvent) {
        if (pageEvent.firstPageType == 2 && pageEvent.secondPageType == 0) {
            if (pageEvent.thirdPageType == 0) {
                showFirst();
            } else if (pageEvent.thirdPageType == 1) {
                showSecond();
            } else if (pageEvent.thirdPageType == 2) {
                showThird();
            }
            currentPage = 1;
            getExpertList();
        }
    }

}
