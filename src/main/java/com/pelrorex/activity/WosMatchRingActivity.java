/*
 * Lets the user pick one of six goal sounds for the home or away side, chosen by the request code
 * in the launching intent. init reads that code, restores the saved index from SPUtil into
 * mPosition, fills the label list and then builds the adapter, whose rows show a checkbox ticked
 * only at mPosition. A tap on a row or its checkbox moves mPosition and plays the matching raw
 * sound through one MediaPlayer, which is released before each replacement and in onDestroy. It
 * also saves the index under the home or away key that the settings screen reads back after this
 * screen closes.
 */
package com.pelrorex.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.R;
import com.pelrorex.dto.GoalVocieDTO;
import com.pelrorex.utils.SPUtil;
import com.pelrorex.utils.constant.Constant;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WosMatchRingActivity extends BaseActivity {

    public static final String SELECSORTTTYPE = "selectSortType";
    public static final String RESULTVALUE = "resultValue";
    public static final String SELECVOICETTYPEHOME = "selectVoiceTypeHome";
    public static final String SELECVOICETTYPEAWAY = "selectVoiceTypeAway";
    /**
     * Index of the selected row; the row index and the sound index saved in SPUtil are the same
     * number.
     */
    private int mPosition;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<String> list;
    private GoalVocieDTO selectDto;
    private BaseQuickAdapter mAdapter;
    private int requestCode;
    private int voiceChecked;

    /**
     * The request code goes both into an extra, which init uses to pick home (1) or away (2), and
     * into startActivityForResult, so the caller's onActivityResult receives it back.
     */
    public static void openActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, WosMatchRingActivity.class);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_activity_match_setting_select;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void addListeners() {
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Defaults to 1, so an intent without the extra edits the home sound.
        requestCode = intent.getIntExtra("requestCode", 1);
        voiceChecked = intent.getIntExtra("voice", 0);
        // A code other than 1 or 2 sets no title and leaves mPosition at 0, yet taps still save
        // under the away key because the save branches below only test for 1.
        if (requestCode == 1) {
            setTitleText(R.string.voice_home_ring);
            mPosition = (Integer) SPUtil.get(Constant.SP_HOME_RING, 0);
        } else if (requestCode == 2) {
            setTitleText(R.string.voice_away_ring);
            mPosition = (Integer) SPUtil.get(Constant.SP_AWAY_RING, 0);
        }
        setLeftOperateText();
        // Must run before initRecyclerView, which hands list to the adapter.
        initVoice();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.wos_item_select_setting) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_name, item);
                CheckBox checkBox = holder.getView(R.id.checkbox);
                // Single selection is drawn here: each rebind ticks only the row equal to
                // mPosition, so after notifyDataSetChanged the old row unticks. For example,
                // moving from 0 to 3 rebinds row 0 unticked and row 3 ticked.
                if (holder.getAdapterPosition() == mPosition) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(list);
        mAdapter.addChildClickViewIds(R.id.checkbox);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CheckBox checkBox = (CheckBox) view;
                // A CheckBox toggles itself before its click listener runs, so isChecked is the
                // state after the tap; only a tap that ticks the box changes the selection.
                if (checkBox.isChecked()) {
                    mPosition = position;
                    mAdapter.notifyDataSetChanged();
                    // Releasing the previous player first keeps at most one MediaPlayer alive, so
                    // quick taps do not stack sounds.
                    if (mediaPlayer != null) mediaPlayer.release();
                    // position indexes voiceList, which is ordered like the labels in initVoice;
                    // for example, position 1 plays R.raw.whistle.
                    mediaPlayer = MediaPlayer.create(WosMatchRingActivity.this, voiceList[position]);
                    mediaPlayer.start();
                    if (requestCode == 1) {
                        SPUtil.put(Constant.SP_HOME_RING, position);
                    } else {
                        SPUtil.put(Constant.SP_AWAY_RING, position);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position, R.id.checkbox);
                // A tap on an unticked row does the same as ticking its checkbox: select, play and
                // save.
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    mPosition = position;
                    mAdapter.notifyDataSetChanged();
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(WosMatchRingActivity.this, voiceList[position]);
                    mediaPlayer.start();
                    if (requestCode == 1) {
                        SPUtil.put(Constant.SP_HOME_RING, position);
                    } else {
                        SPUtil.put(Constant.SP_AWAY_RING, position);
                    }
                } else {
                    checkBox.setChecked(false);
                }
            }
        });
    }

    /**
     * Must keep the same length and order as list; a row past the end of this array would throw
     * when its sound is looked up.
     */
    private int[] voiceList = new int[]{R.raw.common, R.raw.whistle, R.raw.drum, R.raw.broadcast, R.raw.horn, R.raw.win};

    private void initVoice() {
        list = new ArrayList<>();
        list.add("默认");
        list.add("哨子");
        list.add("鼓声");
        list.add("广播");
        list.add("号角");
        list.add("胜利");
    }

    private MediaPlayer mediaPlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player still holding the last preview sound.
        if (mediaPlayer != null) {
            mediaPlayer.release();//关闭播放器
            mediaPlayer = null;
        }
    }
}
