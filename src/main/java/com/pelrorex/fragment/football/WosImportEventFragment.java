/*
 * Shows a list of important match events in a RecyclerView that does not scroll on its own, beside
 * a FootballImportEventView bound from the same layout. The factory stores two string arguments in
 * the bundle. findViews binds both views, init builds the list from those bindings, and
 * onDestroyView releases them. Because initRecycleView uses list_import, binding has to happen
 * before init.
 */
package com.pelrorex.fragment.football;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrorex.R;
import com.pelrorex.adapter.WosImportEventAdapter;
import com.pelrorex.fragment.BaseFragment;
import com.pelrorex.views.FootballImportEventView;

import java.lang.ref.WeakReference;

public class WosImportEventFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.import_event)
    FootballImportEventView footballImportEventView;

    private String mParam1;
    private String mParam2;

    @BindView(R.id.list_import)
    RecyclerView list_import;
    protected Unbinder mUnbinder;

    /**
     * A weak reference to this fragment itself; the bind call and the context lookups below go
     * through it.
     */
    WeakReference<WosImportEventFragment> importEventWeakReference = new WeakReference<>(this);

    public WosImportEventFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WosImportEventFragment.
     */
    public static WosImportEventFragment newInstance(String param1, String param2) {
        WosImportEventFragment fragment = new WosImportEventFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int inflateContentView() {
        return R.layout.wos_fragment_wos_import_event;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void findViews(View view) {
        // Fills footballImportEventView and list_import from the inflated view and keeps the
        // Unbinder that clears them in onDestroyView.
        mUnbinder = ButterKnife.bind(importEventWeakReference.get(), view);

    }

    @Override
    public void init() {
        initRecycleView();
    }

    private void initRecycleView() {
        // The adapter is given only the fragment's context here.
        WosImportEventAdapter adapter = new WosImportEventAdapter(importEventWeakReference.get().getContext());
        list_import.setLayoutManager(new LinearLayoutManager(importEventWeakReference.get().getContext()) {

            // Returning false turns off vertical scrolling in the layout manager, so drag gestures
            // do not move this list.
            @Override
            public boolean canScrollVertically() {
                //不能滚动
                return false;
            }

        });
        list_import.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            // Sets the bound view fields back to null before the base class tears down the view.
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
