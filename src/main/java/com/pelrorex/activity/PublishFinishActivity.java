/*
 * Lets the user finish a post built from matches chosen on an earlier screen. It lists each match
 * with its chosen play and checked options, collects a title, body and pricing choice in a footer,
 * and sends them all as one PostDTO. openActivity packs the selection and a type into the intent,
 * and init reads them back and builds the list. initFooter must run before the post button is
 * handled, because onViewClicked reads the footer's fields. The post button builds one entry per
 * checked option and enqueues the request, which is kept so onDestroy can cancel it.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.dto.expert.PostDTO;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.expert.MatchListData;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class PublishFinishActivity extends BaseActivity {

    /**
     * The list travels as a Serializable extra under "model" and the int under "type". init reads
     * both keys back, so renaming either here means changing it there too.
     */
    public static void openActivity(Context context,List<MatchListData> selectList,int type){
        Intent intent = new Intent();
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", (Serializable) selectList);
        intent.putExtras(bundle);
        intent.setClass(context,PublishFinishActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_post)
    Button btnPost;
    private BaseQuickAdapter mAdapter;
    private TextView tvQiubi,tvText;
    private EditText etTitle,etContent,etQiubi;
    /**
     * Replaced in init by the list from the intent. It is the same list the adapter shows and that
     * onViewClicked walks to build the request.
     */
    private ArrayList<MatchListData> mSelectList = new ArrayList<>();
    private CheckBox cbFree,cbNotFree,cbReturn;
    /**
     * Match type from the intent, defaulting to 2. It picks the title and is copied into every
     * posted entry as matchType.
     */
    private int mType;
    @Override
    public int inflateContentView() {
        return R.layout.activity_expert_post_next;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void init() {
        mType = getIntent().getIntExtra("type",2);
        // Only types 2 and 3 set a title here; any other value sets none.
        if(mType==2){
            setTitleText(R.string.wos_guess_lottery);
        }else if(mType==3){
            setTitleText("北单");
        }
        setLeftOperateText();
        // The cast requires the extra to be an ArrayList. It must be read before initRecyclerView,
        // which hands this list to the adapter.
        mSelectList = (ArrayList<MatchListData>) getIntent().getExtras().getSerializable("model");
        initRecyclerView();
    }

    private void initRecyclerView(){
        mAdapter = new BaseQuickAdapter<MatchListData, BaseViewHolder>(R.layout.item_expert_match_plays_1,mSelectList){
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MatchListData item) {
                helper.setText(R.id.tv_league_name,item.getCompetitionName());
                helper.setText(R.id.tv_date, DateUtil.getDate1(item.getMatchTime()+""));
                helper.setText(R.id.tv_home_name,item.getHomeTeamName());
                helper.setText(R.id.tv_away_name,item.getAwayTeamName());
                // rulePosition indexes the match's rules. When it is out of range, this row's play
                // and option texts are not set.
                int rulePosition = item.getRulePosition();
                List<MatchListData.RulesBean> rules = item.getRules();
                if(rules.size()>rulePosition) {
                    helper.setText(R.id.tv_play_name, rules.get(rulePosition).getRuleName());
                    List<MatchListData.RulesBean.AttrListBean> attrList = rules.get(rulePosition).getAttrList();
                    // Joins the names of checked options with 、, so checking A and C out of A, B,
                    // C shows "A、C". With none checked the text is empty.
                    if (attrList != null && attrList.size() > 0) {
                        String attrName = "";
                        for (int k = 0; k < attrList.size(); k++) {
                            if (attrList.get(k).isChecked()) {
                                String att = attrList.get(k).getAttributeName();
                                if (attrName.equals("")) {
                                    attrName = att;
                                } else {
                                    attrName += "、" + att;
                                }
                            }
                        }
                        helper.setText(R.id.tv_attr, attrName);
                    }
                }
            }
        };
        // The footer holds the form fields. initFooter must look them up before the click handlers
        // or onViewClicked can use them.
        View viewFooter = LayoutInflater.from(this).inflate(R.layout.footer_post_next,null);
        initFooter(viewFooter);
        mAdapter.addFooterView(viewFooter);
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initFooter(View view){
        tvQiubi = view.findViewById(R.id.tv_qiubi);
        tvText = view.findViewById(R.id.tv_text);
        etTitle = view.findViewById(R.id.et_title);
        etContent = view.findViewById(R.id.et_content);
        etQiubi = view.findViewById(R.id.et_qiubi);
        cbFree = view.findViewById(R.id.cb_free);
        cbFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking free hides the price and refund controls and unchecks the paid option.
                // Unchecking free shows them again.
                if (cbFree.isChecked()) {
                    cbReturn.setVisibility(View.GONE);
                    tvQiubi.setVisibility(View.GONE);
                    etQiubi.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    cbNotFree.setChecked(false);
                } else {
                    cbReturn.setVisibility(View.VISIBLE);
                    tvQiubi.setVisibility(View.VISIBLE);
                    etQiubi.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.VISIBLE);
                }
            }
        });
        cbNotFree = view.findViewById(R.id.cb_not_free);
        cbNotFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks itself on every tap and shows a toast, so this box never stays checked.
                // A priced post comes only from leaving the free box unchecked.
                cbNotFree.setChecked(false);
                ToastUtils.showShort("暂不支持收费方案，敬请期待~");
            }
        });

        cbReturn = view.findViewById(R.id.cb_return);
        cbReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @OnClick({R.id.btn_post})
    public void onViewClicked() {
        // Checks run in the order title, content, then price. Each shows its own toast and stops
        // at the first failure.
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        if(title==null||title.length()==0){
            showToast(getResources().getString(R.string.expert_post_toast_1));
            return;
        }
        if(content==null||content.length()==0){
            showToast(getResources().getString(R.string.expert_post_toast_2));
            return;
        }
        // These are the values for a free post: no coins and isRefund 2. When free is unchecked,
        // the price is required and parsed, and isRefund becomes 1 only if the refund box is
        // unchecked. For example, price 10 with refund checked sends goldnum 10 and isRefund 2.
        int goldNum = 0,isRefund = 2;
        if(!cbFree.isChecked()){
            if(etQiubi.getText().toString().equals("")){
                showToast(getResources().getString(R.string.expert_post_tip_2));
                return;
            }
           goldNum = Integer.parseInt(etQiubi.getText().toString());
           if(!cbReturn.isChecked()){
               isRefund = 1;
           }
        }
        PostDTO requestDTO = new PostDTO();
        requestDTO.setTitle(title);
        requestDTO.setContent(content);
        requestDTO.setGoldnum(goldNum);
        requestDTO.setIsRefund(isRefund);
        requestDTO.setRuleType(1);
        List<PostDTO.TmpListBean> tmpList =  new ArrayList<>();
        // Each match adds one entry per checked option at its rulePosition. A match with two
        // checked options adds two entries that share its match fields.
        for(int i=0;i<mSelectList.size();i++){
            MatchListData matchListData = mSelectList.get(i);
            int rulePosition = matchListData.getRulePosition();
            MatchListData.RulesBean rulesBean = matchListData.getRules().get(rulePosition);
            List<MatchListData.RulesBean.AttrListBean> attrList = rulesBean.getAttrList();
            // A match whose chosen rule has no options ends the click with nothing sent and no
            // toast.
            if(attrList==null||attrList.size()<1){
                return;
            }
            for (int k = 0; k < attrList.size(); k++) {
                if (attrList.get(k).isChecked()) {
                    PostDTO.TmpListBean tmpListBean = new PostDTO.TmpListBean();
                    tmpListBean.setCompetitionId(matchListData.getCompetitionId());
                    tmpListBean.setMatchId(matchListData.getMatchId());
                    tmpListBean.setRuleType(1);
                    tmpListBean.setMatchTime(matchListData.getMatchTime()+"");
                    tmpListBean.setHomeTeamName(matchListData.getHomeTeamName());
                    tmpListBean.setAwayTeamName(matchListData.getAwayTeamName());
                    tmpListBean.setMatchType(mType);
                    tmpListBean.setCompetitionName(matchListData.getCompetitionName());
                    tmpListBean.setKindsValue(matchListData.getKindValue());
                    // Rule and attribute codes arrive as strings and are sent as ints.
                    tmpListBean.setRuleId(Integer.parseInt(rulesBean.getRuleCode()));
                    tmpListBean.setRuleName(rulesBean.getRuleName());
                    tmpListBean.setRuleAttributeName(attrList.get(k).getAttributeName());
                    tmpListBean.setAttributeType(Integer.parseInt(attrList.get(k).getAttributeCode()));
                    tmpList.add(tmpListBean);
                }
            }
        }
        requestDTO.setTmpList(tmpList);
        expertPost(requestDTO);
    }
    /**
     * Kept so onDestroy can cancel a post still in flight.
     */
    private Call call;
    private void expertPost(PostDTO requestDTO){
        showLoadingView();
        call = RetrofitService.requestInterface.expertPost(requestDTO);
        call.enqueue(new MyCallBack<BaseModel>(){
            @Override
            public void onSuccess(BaseModel data) {
                showToast("发布成功");
                hideLoadingView();
                // AppManager is asked to close activities except WosMainActivity.mInstance, and
                // then the recommendation list is opened from this activity.
                AppManager.getInstance().killActivityExcept(WosMainActivity.mInstance);
                WosMyRecommendAcitivty.openActivity(PublishFinishActivity.this);
            }
            @Override
            public void onError(BaseModel baseModel) {
                showToast(baseModel.msg);
                hideLoadingView();
            }

            @Override
            public void onFailure(Call request, Throwable t) {
                // The base callback handles the failure first. This override only adds hiding the
                // loading view, which every outcome does.
                super.onFailure(request, t);
                hideLoadingView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels only a call that exists and isn't already cancelled.
        if (call != null&&!call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
