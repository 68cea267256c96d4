/*
 * Shows a four-column grid of expert entries through WosHomeExpertAdapter. findViews binds
 * listView, and init then creates a DialogHelper from the fragment's context, calls getGiftList
 * (empty here) and attaches the adapter. The adapter is built with no data and the string "0".
 * onDestroyView releases the bindings before the base class tears the view down.
 */
package com.pelrorex.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.WosHomeExpertAdapter;
import com.pelrorex.model.GilftInfoData;
import com.pelrorex.views.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class WosHomeExpertFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = WosHomeExpertFragment.class.getName();
    private WosHomeExpertAdapter mAdapter;
    private List<GilftInfoData> data = null;
    Unbinder unbinder;
    @BindView(R.id.listView)
    RecyclerView listView;

    /**
     * Public so other code can show dialogs through this fragment; it is created anew on every
     * init.
     */
    public DialogHelper mDialogHelper;

    private WeakReference<WosHomeExpertFragment> weakReference = new WeakReference<>(this);
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "matchId";
    public WosHomeExpertFragment() {
    }

    @Override
    public void findViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init() {
        // The weak reference points at this fragment, which is still alive here, so this is
        // effectively getContext() and is null if the fragment is not attached.
        mDialogHelper = new DialogHelper(weakReference.get().getContext());
        getGiftList();
        initRecyclerView();
    }

    /**
     * No arguments bundle is set, so the fragment carries no parameters.
     */
    public static WosHomeExpertFragment newInstance() {
        WosHomeExpertFragment fragment = new WosHomeExpertFragment();
        return fragment;
    }


    @Override
    public void addListeners() {
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so clicks routed here do nothing.
        switch (v.getId()) {
        }
    }

    private void getGiftList() {
    }

    private void initRecyclerView() {
        // Four spans in a vertical staggered grid place items in four columns, filling each row
        // left to right.
        StaggeredGridLayoutManager sgv = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        listView.setLayoutManager(sgv);
        mAdapter = new WosHomeExpertAdapter(getContext(), null,"0");
        listView.setAdapter(mAdapter);
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_home_expert;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Releases the ButterKnife bindings and nulls unbinder so a repeated onDestroyView
            // does not unbind twice.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
