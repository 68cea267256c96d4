/*
 * Shows a recommendation detail screen filled with fixed content. init sets the title and a right
 * icon that closes the screen, fills the match list with three identical rows of fixed text, and
 * starts in the not-bought state. The two layout methods toggle complementary view sets: one shows
 * the lock, price and buy button, the other the hint and reason block. The buy button opens a
 * reminder dialog whose callback closes the activity.
 */
package com.pelrorex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelrorex.R;
import com.pelrorex.utils.FastDialogUtils;
import com.pelrorex.views.NoScrollListView;

public class WosRecommendDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wos_hint_image)
    ImageView wos_hint_image;
    @BindView(R.id.said_hint)
    TextView said_hint;
    @BindView(R.id.layout_reason)
    ConstraintLayout layout_reason;
    @BindView(R.id.lock_image)
    ImageView lock_image;
    @BindView(R.id.look_hint)
    TextView look_hint;
    @BindView(R.id.buy_image)
    ImageView buy_image;
    @BindView(R.id.buy_count_value)
    TextView buy_count_value;
    @BindView(R.id.button_buy)
    Button button_buy;
    @BindView(R.id.match_list)
    NoScrollListView match_list;

    public static void openActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WosRecommendDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_recommend_detail;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void addListeners() {
        // Only the buy button is wired here; the right icon gets its handler in init.
        button_buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_buy:
                // Passes title, cancel text and confirm text, in that order.
                showDialong("标题", "测试", "测试");
                break;
        }
    }

    @Override
    public void init() {
        setTitleText(R.string.wos_recommend_detail);
        setLeftOperateText();
        setRightOperateIcon(R.drawable.wos_focus_on_expert, v -> finish());

        initMatchList();
        // The screen opens in the not-bought state.
        showNoBuyLayout();
    }

    private void initMatchList() {
        match_list.setAdapter(new MatchAdapter(this));
    }

    private void showDialong(String title, String cancelText, String okText) {
        // The lambda closes this activity whenever the dialog invokes it.
        FastDialogUtils.getInstance().createWosRemindDialog(this, title, cancelText, okText, () -> finish());
    }

    /**
     * An inner class, so each row can use the activity's context; it serves a fixed list of three
     * rows.
     */
    public class MatchAdapter extends BaseAdapter {

        Context context;

        MatchAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count is fixed at three and does not depend on any data.
            return 3;
        }

        @Override
        public Object getItem(int position) {
            // There is no backing data: getItem returns null and every id is 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new TextView and ignores convertView, so rows are never recycled.
            TextView textView = new TextView(context);
            textView.setText("06/16 18:00 看看看看 | 士大夫十分 VS 时尚大方");
            // Caps the width at 20 ems so the long line wraps.
            textView.setMaxEms(20);
            textView.setTextSize(13f);
            return textView;
        }
    }

    private void showNoBuyLayout() {

        // Shows the not-bought group and hides the bought group. showAlreadyBuyLayout does the
        // exact inverse, so both methods must list the same eight views.
        lock_image.setVisibility(View.VISIBLE);
        look_hint.setVisibility(View.VISIBLE);
        buy_image.setVisibility(View.VISIBLE);
        buy_count_value.setVisibility(View.VISIBLE);
        button_buy.setVisibility(View.VISIBLE);

        wos_hint_image.setVisibility(View.GONE);
        said_hint.setVisibility(View.GONE);
        layout_reason.setVisibility(View.GONE);
    }

    private void showAlreadyBuyLayout() {
        wos_hint_image.setVisibility(View.VISIBLE);
        said_hint.setVisibility(View.VISIBLE);
        layout_reason.setVisibility(View.VISIBLE);

        lock_image.setVisibility(View.GONE);
        look_hint.setVisibility(View.GONE);
        buy_image.setVisibility(View.GONE);
        buy_count_value.setVisibility(View.GONE);
        button_buy.setVisibility(View.GONE);
    }
}
