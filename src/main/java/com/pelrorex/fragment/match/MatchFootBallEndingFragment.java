/*
 * Shows finished football matches for one chosen day in a paged list. lazyInit sets the day to
 * today and passes it to the parent WosMatchFragment. It then wires the refresh layout, the match
 * list and a six-day date strip, and loads the first page. Day taps, the time-search dialog, focus
 * toggles and filter events all call autoRefresh, which ends in getFootballOverList. That request
 * also reads the parent's filter ids and match type. The lastOne cursor decides whether a response
 * replaces the list (cursor empty) or is appended to it.
 */
package com.pelrorex.fragment.match;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.pelrorex.activity.FootballDetailAcitivty;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.adapter.FootballMatchListAdapter;
import com.pelrorex.dto.football.FocusMatchDTO;
import com.pelrorex.dto.match.FootballOverDTO;
import com.pelrorex.event.MatchFilterEvent;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.fragment.main.WosMatchFragment;
import com.pelrorex.manager.MatchSelectManager;
import com.pelrorex.manager.MatchSelectObserver;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.TimeScreenData;
import com.pelrorex.model.match.FootBallListModel;
import com.pelrorex.model.match.FootballListData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.Tools;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class MatchFootBallEndingFragment extends BaseFragment
    implements MatchSelectObserver, View.OnClickListener {
   /**
    * Bundle key under which newInstance stores the page type.
    */
   public static final String KEY_PAGETYPE = "pageType";
   @BindView(R.id.rl_time) RelativeLayout rl_time;
   @BindView(R.id.rl_time_search) RelativeLayout rl_time_search;
   @BindView(R.id.tab_recycler_view) RecyclerView dateRecyclerView;
   @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
   @BindView(R.id.mRefreshLayout) SmartRefreshLayout mRefreshLayout;
   Unbinder unbinder;
   private final String TAG = MatchFootBallEndingFragment.class.getName();
   @BindView(R.id.tv_date) TextView tv_date;
   private FootballMatchListAdapter mAdapter;
   private BaseQuickAdapter mDateAdapter;
   /**
    * Index in times2 of the highlighted day; -1 when a searched date is not on the strip, which
    * makes convert grey out every entry.
    */
   private int selectPosition = 0;
   private WosMatchFragment parentFragment;
   /**
    * Six entries built by initDateRecyclerView, oldest first: index i is 5 - i days before today,
    * so index 5 is today.
    */
   private List<TimeScreenData> times2 = new LinkedList<>();
   private WeakReference<MatchFootBallEndingFragment> weakReference = new WeakReference<>(this);
   /**
    * call carries the focus toggle and callSecond the list request; onDestroyView cancels both.
    */
   private Call call, callSecond;
   /**
    * Day whose results are requested; each change is also pushed to the parent through
    * setOverDate.
    */
   private String overDate = "";
   // match id of the last loaded item, used as the paging cursor
   private String lastOne;

   public static MatchFootBallEndingFragment newInstance(int type) {
      MatchFootBallEndingFragment fragment = new MatchFootBallEndingFragment();
      Bundle args = new Bundle();
      args.putInt(KEY_PAGETYPE, type);
      fragment.setArguments(args);
      return fragment;
   }

   @Override public int inflateContentView() {
      loadSir = true;
      return R.layout.fragment_football_ending;
   }

   /**
    * Registered with MatchSelectManager here, until the view goes. The parent is cast to WosMatchFragment, so this
    * fragment must be hosted inside one.
    */
   @Override public void init() {
      MatchSelectManager.getInstance().register(this);
      parentFragment = (WosMatchFragment) getParentFragment();

   }

   @Override public void lazyInit() {
      // Today is the initial day, which matches the strip's last entry, the only one created as
      // selected.
      overDate = Tools.getTime(new Date());
      parentFragment.setOverDate(overDate);
      initRefreshLayout();
      initRecyclerView();
      initDateRecyclerView();
      // lastOne is still null here, so this first response takes the replace branch.
      getFootballOverList();
   }

   private void initDateRecyclerView() {
      times2.clear();
      // Entries go from five days back to today; only the last one is built with both boolean
      // flags true.
      times2.add(new TimeScreenData(0, Tools.getWeekBefore(new Date(), 5),
          Tools.getMonthBefore(new Date(), 5), Tools.getTimeBefore(new Date(), 5), false, false));
      times2.add(new TimeScreenData(1, Tools.getWeekBefore(new Date(), 4),
          Tools.getMonthBefore(new Date(), 4), Tools.getTimeBefore(new Date(), 4), false, false));
      times2.add(new TimeScreenData(2, Tools.getWeekBefore(new Date(), 3),
          Tools.getMonthBefore(new Date(), 3), Tools.getTimeBefore(new Date(), 3), false, false));
      times2.add(new TimeScreenData(3, Tools.getWeekBefore(new Date(), 2),
          Tools.getMonthBefore(new Date(), 2), Tools.getTimeBefore(new Date(), 2), false, false));
      times2.add(new TimeScreenData(4, Tools.getWeekBefore(new Date(), 1),
          Tools.getMonthBefore(new Date(), 1), Tools.getTimeBefore(new Date(), 1), false, false));
      times2.add(new TimeScreenData(5, Tools.getWeekBefore(new Date(), 0),
          Tools.getMonthBefore(new Date(), 0), Tools.getTimeBefore(new Date(), 0), true, true));

      mDateAdapter =
          new BaseQuickAdapter<TimeScreenData, BaseViewHolder>(R.layout.item_match_date) {
             @Override protected void convert(@NotNull BaseViewHolder holder, TimeScreenData item) {
                holder.setText(R.id.text_month, item.month);
                holder.setText(R.id.text_week, item.week);
                // A negative selectPosition wins over isSelect, so no entry is highlighted while
                // an off-strip searched date is shown.
                if (selectPosition < 0) {
                   holder.setTextColor(R.id.text_month, Color.parseColor("#999999"));
                   holder.setTextColor(R.id.text_week, Color.parseColor("#999999"));
                } else {
                   if (item.isSelect) {
                      holder.setTextColor(R.id.text_month, Color.parseColor("#21D4AD"));
                      holder.setTextColor(R.id.text_week, Color.parseColor("#21D4AD"));
                   } else {
                      holder.setTextColor(R.id.text_month, Color.parseColor("#999999"));
                      holder.setTextColor(R.id.text_week, Color.parseColor("#999999"));
                   }
                }
             }
          };

      dateRecyclerView.setAdapter(mDateAdapter);
      mDateAdapter.setList(times2);
      mDateAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            selectPosition = position;
            TimeScreenData timeScreen = times2.get(position);
            for (int i = 0; i < times2.size(); i++) {
               if (i == position) {
                  // Only a day that was not already selected triggers a reload. Tapping the
                  // current day just clears the others, which are already false, and redraws.
                  // autoRefresh runs onRefresh, which resets the cursor, and tv_date is hidden
                  // because the day is now on the strip.
                  if (!timeScreen.isSelect) {
                     times2.get(i).isSelect = true;
                     overDate = DateUtil.getDate3(times2.get(i).time);
                     parentFragment.setOverDate(overDate);
                     tv_date.setVisibility(View.GONE);
                     mRefreshLayout.autoRefresh();
                  }
               } else {
                  times2.get(i).isSelect = false;
               }
            }
            mDateAdapter.notifyDataSetChanged();
         }
      });
   }

   @Override public void findViews(View mContentView) {
      unbinder = ButterKnife.bind(this, mContentView);
   }

   @Override public void addListeners() {
      rl_time_search.setOnClickListener(this);
   }

   @Override public void onClick(View view) {
      switch (view.getId()){
         case R.id.rl_time_search:
            // The dialog hands back the chosen time string. The reload is posted 500 ms later, and
            // the null check skips it if unbind has nulled the views in the meantime.
            FastDialogUtils.getInstance().createTimeSearchDialog(weakReference.get().getActivity(), new FastDialogUtils.OnTimeSearchClickListener() {
               @Override public void onItemClickListener(String time) {
                  Logger.e("time","time=="+time);
                  new Handler().postDelayed(new Runnable() {
                     @Override public void run() {
                        if (tv_date == null || mRefreshLayout == null) {
                           return;
                        }
                        overDate = time;
                        parentFragment.setOverDate(overDate);
                        // Highlights the matching strip entry, or shows the searched date in
                        // tv_date when none matches.
                        compareAndChangeData(overDate);
                        mRefreshLayout.autoRefresh();
                     }
                  },500);

               }
            });
            break;
      }
   }

   private void initRefreshLayout() {
      if (mRefreshLayout == null) {
         return;
      }
      mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clearing the cursor makes the response replace the list. Load-more keeps the cursor,
            // so its response is appended.
            lastOne = null;
            requestData();
         }
      });
      mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            requestData();
         }
      });
   }

   private void initRecyclerView() {
      // If mRecyclerView is missing, the method returns and mAdapter stays null, so every request
      // callback below returns early.
      LinearLayoutManager layoutManager = new LinearLayoutManager(weakReference.get().getContext());
      if (mRecyclerView == null) {
         return;
      }
      mRecyclerView.setLayoutManager(layoutManager);
      mAdapter = new FootballMatchListAdapter(true);

      mRecyclerView.setAdapter(mAdapter);

      mAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            List<?> items = adapter.getData();
            if (items != null) {
               // Opens the detail screen with the item's match, home-team and away-team ids and
               // the constant 3.
               if (items.get(position) == null) {
                  return;
               }
               FootballDetailAcitivty.openActivity(getContext(),
                   ((FootballListData) items.get(position)).getMatchId(),
                   ((FootballListData) items.get(position)).getHomeTeamId(),
                   ((FootballListData) items.get(position)).getAwayTeamId(), 3);
            }
         }
      });

      mAdapter.addChildClickViewIds(R.id.layout_focus);
      mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // Logged-in users toggle focus on the tapped row. Logged-out users get the login
            // prompt only when their user type is 1; other types get no response.
            if (AppManager.getInstance().isLogin()) {
               FootballListData model = mAdapter.getData().get(position);
               focus(model, position);
            } else {
               if (AppManager.getInstance().getUserType() != 1) {
                  return;
               }
               FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), () -> LoginAcitivty.openActivity(getContext()), getResources().getString(R.string.wos_not_login),
                       getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
            }
         }
      });
   }

   public void getFootballOverList() {
      // Request body: the chosen day, 20 items per page, the parent's filter ids and match type,
      // and the cursor, which is null for a first page.
      FootballOverDTO footballOverDto = new FootballOverDTO(overDate);
      footballOverDto.setPageSize(20);
      footballOverDto.setIds(parentFragment.getIds());
      footballOverDto.setMatchType(parentFragment.getMatchType());
      footballOverDto.setLastOne(lastOne);
      callSecond = RetrofitService.requestInterface.getFootballOverList(footballOverDto);
      callSecond.enqueue(new MyCallBack<FootBallListModel>() {
         @Override public void onSuccess(BaseModel model) {
            // Without an adapter the callback also skips refreshEnd, so refresh and load-more
            // indicators are not finished here.
            if (mAdapter == null){
               return;
            }
            refreshEnd();
            FootBallListModel footballOverModel = (FootBallListModel) model;
            // An empty cursor means a first page. A null or empty result shows the empty view and
            // leaves lastOne empty, so the next load-more again takes this replace branch.
            if (TextUtils.isEmpty(lastOne)) {
               if (footballOverModel.items == null) {
                  View emptyView =
                      LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                  //设置Rv加载初始化内容
                  mAdapter.setList(null);
                  mAdapter.setEmptyView(emptyView);
                  return;
               } else if (footballOverModel.items.size() == 0) {
                  View emptyView =
                      LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
                  //设置Rv加载初始化内容
                  mAdapter.setList(null);
                  mAdapter.setEmptyView(emptyView);
                  return;
               }
               mAdapter.setType(parentFragment.getMatchType());
               mAdapter.setList(footballOverModel.items);
               if (footballOverModel.items != null && footballOverModel.items.size() > 0) {
                  // The cursor becomes the last item's match id. If the page ends with match 1234,
                  // the next load-more sends lastOne "1234".
                  lastOne = String.valueOf(footballOverModel.items.get(footballOverModel.items.size() - 1).getMatchId());
               }
            } else {
               // On later pages a null list changes nothing. An empty list appends nothing and
               // keeps the previous cursor.
               if (footballOverModel.items != null) {
                  if (footballOverModel.items != null && footballOverModel.items.size() > 0) {
                     lastOne = String.valueOf(footballOverModel.items.get(footballOverModel.items.size() - 1).getMatchId());
                  }
                  mAdapter.addData(footballOverModel.items);
               }
            }
         }

         // An error on any page, load-more included, clears the whole list and shows the empty
         // view.
         @Override public void onError(BaseModel model) {
            if (mAdapter == null){
               return;
            }
            refreshEnd();
            View emptyView =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            //设置Rv加载初始化内容
            mAdapter.setList(null);
            mAdapter.setEmptyView(emptyView);
         }

         @Override public void onFailure(Call call, Throwable t) {
            super.onFailure(call, t);
            if (mAdapter == null){
               return;
            }
            refreshEnd();
            View emptyView =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
            //设置Rv加载初始化内容
            mAdapter.setList(null);
            mAdapter.setEmptyView(emptyView);

         }
      });
   }

   private void requestData() {
      getFootballOverList();
   }

   /**
    * Finishes both indicators because either a refresh or a load-more may be pending. The
    * showSuccess call runs even when mRefreshLayout is null.
    */
   private void refreshEnd() {
      if (mRefreshLayout != null) {
         mRefreshLayout.finishRefresh();
         mRefreshLayout.finishLoadMore();
      }
      mLoadService.showSuccess();
   }

   @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Paired with the unregister in onDestroyView; MatchSelectManager registration happens
      // earlier, in init.
      EventBus.getDefault().register(this);
   }

   @Override public void onDestroyView() {
      // Cancels in-flight focus and list requests before the views are released.
      if (call != null && !call.isCanceled()) {
         call.cancel();
      }
      if (callSecond != null && !callSecond.isCanceled()) {
         callSecond.cancel();
      }
      // Detaches the adapter while mRecyclerView is still bound, because unbind sets it to null.
      mRecyclerView.setAdapter(null);
      if (unbinder != null) {
         unbinder.unbind();
         unbinder = null;
      }
      EventBus.getDefault().unregister(this);
      MatchSelectManager.getInstance().unregister(this);
      super.onDestroyView();
   }

   private void focus(FootballListData model, int position) {
      int matchId = model.getMatchId();
      int focus = model.getFocus();
      // Asks for the opposite state: focus 0 sends 1, anything else sends 0. The row's model
      // changes only after the server succeeds.
      FocusMatchDTO focusMatchDTO = new FocusMatchDTO(focus == 0 ? 1 : 0, matchId);
      call = RetrofitService.requestInterface.footballMatchFocus(focusMatchDTO);
      call.enqueue(new MyCallBack<BaseModel>() {
         @Override public void onSuccess(BaseModel baseModel) {
            if (focus == 0) {
               model.setFocus(1);
            } else {
               model.setFocus(0);
            }
            mAdapter.notifyItemChanged(position);
            // This fragment is subscribed too, so refreshData receives this post and reloads its
            // own list.
            EventBus.getDefault().post("event_refresh_focus");
         }

         // Errors leave the row's focus state and display unchanged.
         @Override public void onError(BaseModel baseModel) {

         }
      });
   }

   @Subscribe(threadMode = ThreadMode.MAIN) public void refreshData(String event) {
      // Any "event_refresh_focus" string posted on the bus, including this fragment's own post
      // after a focus toggle, reloads from the first page.
      if ("event_refresh_focus".equals(event)) {
         mRefreshLayout.autoRefresh();
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN) public void getFilterIds(MatchFilterEvent filterEvent) {
      // Reloads only while the parent's tab at index 1 is current; getFootballOverList then reads
      // the updated filter ids from the parent.
      if (((WosMatchFragment) getParentFragment()).mSlidingTabLayout.getCurrentTab() == 1) {
         mRefreshLayout.autoRefresh();
      }
   }
   /**
    * Compares searchData with each strip entry's time formatted by DateUtil.getDate3. A match
    * selects that entry and hides tv_date. With no match, selectPosition becomes -1, all entries
    * are grey, and tv_date shows the searched string.
    */
   private void compareAndChangeData(String searchData) {
      boolean isSelect = false;
      for (int i = 0; i < times2.size(); i++) {
         TimeScreenData timeScreenData = times2.get(i);
         if (searchData.equals(DateUtil.getDate3(timeScreenData.time))) {
            selectPosition = i;
            isSelect = true;
            timeScreenData.isSelect = true;
         } else {
            timeScreenData.isSelect = false;
         }
         // Runs once per entry inside the loop, so the strip is redrawn six times.
         mDateAdapter.notifyDataSetChanged();
      }
      if (isSelect == false) {
         selectPosition = -1;
         mDateAdapter.notifyDataSetChanged();
         tv_date.setVisibility(View.VISIBLE);
         tv_date.setText(searchData);
      } else {
         tv_date.setVisibility(View.GONE);
      }
   }

   /**
    * Reloads for this fragment come from EventBus events and the date controls rather than from
    * this callback.
    */
   @Override public void onMatchRequest() {

   }
}
