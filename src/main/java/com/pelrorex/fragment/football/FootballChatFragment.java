/*
 * Shows a live chat room for one match, with a scrolling notice bar above it. init reads the match
 * id and login state, then asks for a chat token over Retrofit. When the token arrives it opens a
 * ChatWebSocketClient that calls back into onMessage, and Gson turns each frame into a ChatBean.
 * Frames from the server and messages the user sends both go into the single `messages` list that
 * backs the adapter. onDestroyView cancels the token request and closes the socket, so no client
 * outlives the view.
 */
package com.pelrorex.fragment.football;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.LoginAcitivty;
import com.pelrorex.dto.match.ChatTokenDTO;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.home.HomeNoticeData;
import com.pelrorex.model.home.HomeNoticeModel;
import com.pelrorex.model.user.UserLoginData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.SoftHideKeyBoardUtil;
import com.pelrorex.views.CustomerMarqueeView;
import com.pelrorex.views.ToastHelper;
import com.pelrorex.websocket.ChatBean;
import com.pelrorex.websocket.ChatWebSocketClient;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 赛事聊天
 */
public class FootballChatFragment extends BaseFragment implements ChatWebSocketClient.OnMsgCallback {
    private final String TAG = FootballChatFragment.class.getName();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * `first` is the chat-token request, which onDestroyView cancels; `callForth` is the marquee
     * notice request.
     */
    private Call first, callForth;
    @BindView(R.id.tv_input)
    EditText etInput;
    @BindView(R.id.tv_send)
    Button tvSend;
    /**
     * Read from the fragment arguments in init; it forms the chat room code.
     */
    private int mMatchId;
    Unbinder unbinder;
    private BaseQuickAdapter mAdapter;
    /**
     * The only list behind the adapter. sendMsg and onMessage each append to it and then pass it
     * back through setList.
     */
    private List<ChatBean> messages = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private boolean isLogin = false;
    @BindView(R.id.ll_chat)
    RelativeLayout llChat;
    /**
     * Stays 0 when no user is logged in. convert compares each sender's user id with it to decide
     * whether to label a line "我:".
     */
    private long memberId;
    private Gson gson;
    @BindView(R.id.tv_marquee)
    CustomerMarqueeView tv_marquee;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * init reads "matchId" with getArguments(), so the fragment must be built through this
     * factory; otherwise getArguments() returns null and init fails.
     */
    public static FootballChatFragment newInstance(int matchId) {
        FootballChatFragment fragment = new FootballChatFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        mMatchId = getArguments().getInt("matchId");
        isLogin = AppManager.getInstance().isLogin();
        if (isLogin) {
            // The member id is stored as a string, and Long.parseLong throws NumberFormatException
            // if it is not numeric.
            memberId = Long.parseLong(AppManager.getInstance().getUserLoginData().getMemberId());
        }
        // Must run after isLogin and memberId are set, because the token request copies the user's
        // name and id from the login data.
        getChatToken();
        initRecyclerView();
        addListeners();
        gson = new Gson();
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        getHomeMarquee();
    }

    @Override
    public void addListeners() {
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_chat_football;
    }

    @Override
    public void lazyInit() {
    }

    private String chatUrl = "";

    /**
     * A logged-out user is sent without a user name, id or type. On success the token is appended
     * to the WebSocket base URL and a client is connected with this fragment as its callback. If
     * the request fails, no client is created, and sendMsg then returns without doing anything.
     */
    private void getChatToken() {
        ChatTokenDTO dto = new ChatTokenDTO();
        dto.setTenantCode("TYCC");
        dto.setTenantKey("TYCC");
        // For example, match id 1234 gives the room code "MATCH_1234".
        dto.setRoomCode("MATCH_" + mMatchId);
        if (isLogin) {
            UserLoginData userData = AppManager.getInstance().getUserLoginData();
            dto.setUserName(userData.getNickname());
            dto.setUserId(Long.parseLong(userData.getMemberId()));
            dto.setUserType("user");
        }
        first = RetrofitService.requestInterface.getChatToken(URLs.getChatToken(), dto);
        first.enqueue(new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                chatUrl = URLs.getWsChat() + model.token;
                chatClient = new ChatWebSocketClient(FootballChatFragment.this, chatUrl);
                chatClient.onConnect();
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }

    private ChatWebSocketClient chatClient;

    ToastHelper toastHelper;

    /**
     * Reuses the layout manager declared in the layout, so that layout must supply a
     * LinearLayoutManager for the cast to work. With stackFromEnd the newest lines sit at the
     * bottom.
     */
    private void initRecyclerView() {
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, ChatBean item) {
                String content = item.getContent();
                String from = "";
                // The sender prefix is "系统:" for the system path, "我:" when the sender's id equals
                // memberId, and otherwise the user name followed by ":". A non-system message with
                // no passToken gets an empty prefix, so only its content is shown.
                if (item.getFrom().getPath().equals("system")) {
                    from = "系统:";
                } else {
                    if (item.getFrom().getPassToken() != null) {
                        if (item.getFrom().getPassToken().getUserId() == memberId) {
                            from = "我:";
                        } else {
                            from = item.getFrom().getPassToken().getUserName() + ":";
                        }
                    }
                }
                // Only the prefix is greyed. For example, with "我:" and "hi", len is 2 and
                // characters 0–1 get the colour span.
                int len = from.length();
                SpannableString span = new SpannableString(from + content);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_chat_content, span);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(messages);
    }

    @OnClick({R.id.tv_input, R.id.tv_send})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_send) {
            // When the user type is 1, the not-logged-in confirmation dialog appears, and
            // confirming it opens the login screen.
            if (AppManager.getInstance().getUserType() == 1) {
                FastDialogUtils.getInstance().makeSureDialogNotFinish(getActivity(), new FastDialogUtils.MakeSureClickListener() {
                    @Override
                    public void onClick() {
                        LoginAcitivty.openActivity(getContext());
                    }
                }, getResources().getString(R.string.wos_not_login), getResources().getString(R.string.wos_cancel), getResources().getString(R.string.wos_sure));
            } else {
                // The trimmed text is sent, so input made only of spaces shows the "说点什么吧" toast
                // instead.
                if (etInput.getText().toString().trim() != null && !etInput.getText().toString().trim().equals(""))
                    sendMsg(etInput.getText().toString().trim());
                else
                    showToast("说点什么吧");
            }
        }
    }

    /**
     * The JSON frame's clientMsgId is the current time in milliseconds, and the local entry reuses
     * it. If no socket exists yet, the method returns before clearing the input, so the text stays
     * in the box.
     */
    private void sendMsg(String msg) {
        JSONObject obj = new JSONObject();
        long clientMsgId = System.currentTimeMillis();
        try {
            obj.put("type", "message.broadcast");
            obj.put("contentType", "text");
            obj.put("clientMsgId", clientMsgId);
            obj.put("content", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (chatClient == null)
            return;
        chatClient.sendMsg(obj.toString());

        // A local copy with path "myself" and the user's own id, so convert labels it "我:" and it
        // appears without waiting for the server.
        ChatBean item = new ChatBean();
        item.setContent(msg);
        item.setClientMsgId(clientMsgId);
        item.setContentType("text");
        ChatBean.FromBean fromBean = new ChatBean.FromBean();
        fromBean.setPath("myself");
        ChatBean.FromBean.PassTokenBean passTokenBean = new ChatBean.FromBean.PassTokenBean();
        passTokenBean.setUserId(memberId);
        fromBean.setPassToken(passTokenBean);
        item.setFrom(fromBean);
        messages.add(item);
        mAdapter.setList(messages);
        etInput.setText("");
        scrollBottom();
    }

    private void scrollBottom() {
        // Targets the last adapter position, itemCount - 1.
        mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late token response from opening a socket after the view is
        // gone.
        if (first != null && !first.isCanceled()) {
            first.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        toastHelper = null;
        if (chatClient != null) {
            chatClient.onCloseConnect();
            chatClient = null;
        }
        super.onDestroyView();
    }

    /**
     * onMessage drops broadcast acknowledgements and user-count notices. Other frames are added on
     * the UI thread, because the list and adapter are changed there.
     */
    @Override
    public void onMessage(String message) {
        Logger.e("onMessage", message);
        ChatBean bean = gson.fromJson(message, ChatBean.class);
        if (bean.getType().equals("message.broadcast.state.ok"))
            return;
        if (bean.getType().equals("notification.users.count"))
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messages.add(bean);
                mAdapter.setList(messages);
                scrollBottom();
            }
        });
    }

    private void getHomeMarquee() {
        // Only items whose type is "2" become marquee lines; each contributes its title.
        callForth = RetrofitService.requestInterface.getHomeNotice(2);

        callForth.enqueue(new MyCallBack<HomeNoticeModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The views are unbound in onDestroyView, so a response that arrives later finds
                // tv_marquee null and is ignored.
                if (tv_marquee == null) {
                    return;
                }
                //跑马灯数据
                HomeNoticeModel noticeModel = (HomeNoticeModel) model;
                if (noticeModel == null || noticeModel.items == null || noticeModel.items.size() == 0) {
                    return;
                }
                List<HomeNoticeData> bannerLists = new ArrayList<>();
                for (HomeNoticeData homeHotInfosBean : noticeModel.items) {
                    if ("2".equals(homeHotInfosBean.type)) {
                        bannerLists.add(homeHotInfosBean);
                    }
                }
                List<String> marqueeStrings = new ArrayList<>();
                if (bannerLists.size() > 0) {
                    for (HomeNoticeData homeHotInfosBean : bannerLists) {
                        marqueeStrings.add(homeHotInfosBean.title);
                    }
                }
                // If no item has type "2", an empty list is still set and the marquee is started.
                tv_marquee.setContentList(marqueeStrings);
                tv_marquee.start();
            }

            @Override
            public void onError(BaseModel model) {

            }
        });
    }
}
