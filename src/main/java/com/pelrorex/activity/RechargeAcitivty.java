/*
 * Runs the coin recharge screen. It loads preset amounts and payment ways in two requests, shows
 * each in its own list wrapped by a LoadSir service, and starts payment for the typed amount. The
 * amount field and the preset list stay in step through choosePositon: tapping a preset writes its
 * value into the field, and typing a value not among the presets clears the highlight. The pay
 * button checks login and phone binding, the amount, the chosen payment way and the agreement box
 * before calling PayService.pay. Both requests are kept in fields so onDestroy can cancel them.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.AppManager;
import com.pelrorex.R;
import com.pelrorex.activity.webview.AgentWebViewActivity;
import com.pelrorex.model.BaseModel;
import com.pelrorex.model.user.PaymentsData;
import com.pelrorex.model.user.PaymentsModel;
import com.pelrorex.model.user.RechargeAmountsModel;
import com.pelrorex.model.user.UserInfoData;
import com.pelrorex.network.LoadingCallback.ErrorCallback;
import com.pelrorex.network.MyCallBack;
import com.pelrorex.network.RetrofitService;
import com.pelrorex.network.URLs;
import com.pelrorex.pay.PayService;
import com.pelrorex.utils.FastDialogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class RechargeAcitivty extends BaseActivity {


    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.recyclerViewAmount)
    RecyclerView recyclerViewAmount;

    /**
     * Adapter position of the highlighted preset amount, or -1 for none. convert compares each
     * row's position against it.
     */
    private int choosePositon = -1;
    private BaseQuickAdapter amountAdapter;
    private BaseQuickAdapter payAdapter;
    private LoadService amountLoadService;
    private LoadService payLoadService;
    /**
     * The balance is shown exactly as passed, in tvBalance.
     */
    public static void openActivity(Context context, String balance) {
        Intent intent = new Intent();
        intent.putExtra("balance", balance);
        intent.setClass(context, RechargeAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onDestroy() {
        // Cancels whichever of the two requests exists and isn't already cancelled.
        if (call != null&&!call.isCanceled()) {
            call.cancel();
        }
        if (callSecond != null&&!callSecond.isCanceled()) {
            callSecond.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void init() {
        // initLoadSir runs first, so both lists are wrapped before their requests can report
        // success or error.
        initLoadSir();
        setTitleText(getResources().getString(R.string.user_recharge));
        setLeftOperateText();
        // The right title action opens WosBallGoldAcitivty.
        setRightOperateText("明细", v -> WosBallGoldAcitivty.openActivity(this));
        String balance = getIntent().getStringExtra("balance");
        tvBalance.setText(balance);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed amount into tvBuyNum. An empty field shows 0 and clears the
                // highlight.
                String amount = s.toString();
                if (TextUtils.isEmpty(amount)) {
                    tvBuyNum.setText("0");
                    choosePositon = -1;
                    amountAdapter.notifyDataSetChanged();
                } else {
                    tvBuyNum.setText(amount);
                    // A value that matches any preset keeps the current highlight, and any other
                    // value clears it. With presets 10, 50 and 100, typing 50 leaves choosePositon
                    // as it was and typing 55 sets it to -1. A matching typed value does not
                    // select that preset by itself.
                    if (amountAdapter != null) {
                        List<Integer> list = amountAdapter.getData();
                        boolean isInList = false;
                        for (int a : list) {
                            if (Integer.parseInt(amount) == a) {
                                isInList = true;
                                break;
                            }
                        }
                        if (!isInList) {
                            choosePositon = -1;
                            amountAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecyclerView();
        getRechargeAmounts();
        getPayments();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initLoadSir(){
        // register wraps each list so it can show loading, error and success states.
        amountLoadService = LoadSir.getDefault().register(recyclerViewAmount, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }
        });
        payLoadService = LoadSir.getDefault().register(rvPay, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload tap on the payment list's error state fetches the payment ways again.
                getPayments();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            }
        });
    }

    private void initRecyclerView() {
        amountAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_recharge_amount) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Integer item) {
                helper.setText(R.id.tv_amount, item + "球币");
                helper.setText(R.id.tv_cny, "￥" + item);
                // Highlights the row whose adapter position equals choosePositon. The else branch
                // resets the colours because rows are recycled.
                if (helper.getAdapterPosition() == choosePositon) {
                    helper.setBackgroundResource(R.id.layout_item, R.drawable.shape_bg_radius_4_blue_stroke1);
                    helper.setTextColor(R.id.tv_amount, Color.parseColor("#00C8B0"));
                    helper.setTextColor(R.id.tv_cny, Color.parseColor("#FF0000"));
                } else {
                    helper.setBackgroundResource(R.id.layout_item, R.drawable.shape_bg_radius_4_stroke);
                    helper.setTextColor(R.id.tv_amount, Color.parseColor("#333333"));
                    helper.setTextColor(R.id.tv_cny, Color.parseColor("#999999"));
                }
            }
        };
        recyclerViewAmount.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<Integer> list = amountAdapter.getData();
                // Tapping the preset that is already highlighted does nothing. Otherwise the
                // highlight moves first, and then setText fills the field, which fires the
                // TextWatcher. Since the value is in the preset list, the watcher keeps the new
                // highlight.
                if (choosePositon != position) {
                    choosePositon = position;
                    amountAdapter.notifyDataSetChanged();
                    etAmount.setText(list.get(position) + "");
                }
            }
        });

        payAdapter = new BaseQuickAdapter<PaymentsData.OnLineBean, BaseViewHolder>(R.layout.item_payments) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, PaymentsData.OnLineBean item) {
                helper.setText(R.id.tv_pay_name, item.getPaywayName());
                ImageView artWorkImage = helper.getView(R.id.img_pay_icon);
                // Glide loads the item's icon into the row's image.
                Glide.with(getContext()).load(item.getIcon()).into(artWorkImage);
                CheckBox cb_check = helper.getView(R.id.cb_check);
                // The box mirrors the item's checked flag. onViewClicked reads the flag, not the
                // box.
                if (item.isChecked()) {
                    cb_check.setChecked(true);
                } else {
                    cb_check.setChecked(false);
                }
            }
        };
        rvPay.setAdapter(payAdapter);
        payAdapter.addChildClickViewIds(R.id.cb_check);
        payAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PaymentsData.OnLineBean> list = payAdapter.getData();
                CheckBox cbCheck = (CheckBox) view;
                // Selection works like radio buttons: the tapped row becomes the only checked
                // item. For example, tapping position 1 of three rows leaves false, true, false,
                // and then the list is redrawn.
                for (int k = 0; k < list.size(); k++) {
                    if (k == position) {
                        list.get(k).setChecked(true);
                    } else {
                        list.get(k).setChecked(false);
                    }
                }
                payAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Held so onDestroy can cancel the payment request. A reload replaces it with the new call.
     */
    private Call call;
    private void getPayments( ) {
        call = RetrofitService.requestInterface.getPayments(1);
        call.enqueue(new MyCallBack<PaymentsModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                PaymentsModel model = (PaymentsModel) baseModel;
                PaymentsData data = model.data;
                // The list is replaced only when the response has online ways; otherwise the rows
                // stay as they were. The success state is shown either way.
                if (data.getOnLine() != null) {
                    payAdapter.setList(data.getOnLine());
                }
                payLoadService.showSuccess();
            }
            @Override
            public void onError(BaseModel baseModel) {
                // The error state gives the payment list its reload, which calls getPayments
                // again.
                payLoadService.showCallback(ErrorCallback.class);
            }
        });
    }
    private Call callSecond;

    private void getRechargeAmounts( ) {
        callSecond = RetrofitService.requestInterface.getRechargeAmounts();
        callSecond.enqueue(new MyCallBack<RechargeAmountsModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                RechargeAmountsModel model = (RechargeAmountsModel) baseModel;
                // The preset amounts become the list's data; choosePositon is left as it is.
                List<Integer> list = model.items;

                amountAdapter.setList(list);
                amountLoadService.showSuccess();
            }
            @Override
            public void onError(BaseModel baseModel) {
                // Errors show the server message as a toast.
                showToast(baseModel.msg);
            }
        });
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // Checks run in the order login and phone, amount, payment way, then agreement. Each
        // failure shows its own dialog or toast and stops.
        if(!checkBindPhone()){
            return;
        }
        if (TextUtils.isEmpty(etAmount.getText().toString())) {
            showToast(getResources().getString(R.string.user_buy_gold));
            return;
        }
        //判断是否选择支付方式
        List<PaymentsData.OnLineBean> list = payAdapter.getData();
        // isSelect becomes true when any payment item is checked.
        boolean isSelect = false;
        for (int k = 0; k < list.size(); k++) {
            if (list.get(k).isChecked()) {
                isSelect = true;
            }
        }
        if (!isSelect) {
            showToast(getResources().getString(R.string.user_choose_pay));
            return;
        }
        if (!cb_check.isChecked()) {
            showToast(getResources().getString(R.string.wos_please_check_deal));
            return;
        }
        // 下单：支付服务未确认付款时不加球币，只提示
        for (PaymentsData.OnLineBean way : list) {
            // Calls PayService.pay with the field's text and the way's id for each checked way.
            // After a tap, the child-click handler leaves at most one way checked.
            if (way.isChecked() && !PayService.pay(etAmount.getText().toString(), way.getPaywayId())) {
                showToast("支付未完成，球币未到账");
            }
        }
    }

    /**
     * Returns true only for a logged-in user whose phone is non-empty. Otherwise it shows a
     * confirm dialog whose action opens login or phone binding, and it returns false at once
     * without waiting for the dialog.
     */
    private boolean checkBindPhone(){
        UserInfoData userInfoData = AppManager.getInstance().getUserInfoData();
        if(userInfoData==null){
            FastDialogUtils.getInstance().makeSureDialogNotFinish(this, () -> {
                LoginAcitivty.openActivity(this);
            },getResources().getString(R.string.wos_not_login),
                    getResources().getString(R.string.wos_cancel),
                    getResources().getString(R.string.wos_sure));
            return false;
        }else{
            if(TextUtils.isEmpty(userInfoData.getPhone())){
                FastDialogUtils.getInstance().makeSureDialogNotFinish(this, () -> {
                    BindPhoneAcitivty.openActivity(this);
                },getResources().getString(R.string.wos_please_bind_phone),
                        getResources().getString(R.string.wos_cancel),
                        getResources().getString(R.string.wos_go_bind));
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.openDeal)
    public void openDeal() {
        // Opens the recharge agreement page at URLs.H5_RECHARGE in the in-app web view.
        AgentWebViewActivity.openActivity(this, "充值协议", URLs.H5_RECHARGE);
    }
}
