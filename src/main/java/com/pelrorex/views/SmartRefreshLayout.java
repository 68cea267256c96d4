/*
 * Lays out one content child between a header kept above the top edge and a footer kept below the
 * bottom edge, and moves them by a single signed offset. Touch handling turns a drag at the
 * content's top or bottom into that offset through moveTo, which stores it and requests a layout.
 * setRefreshing and setLoadMore pin the offset at the header or footer height until called with
 * false. Dragging starts only once a header or footer and its matching listener are both set.
 */
package com.pelrorex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新 / 上拉加载布局：承载布局里的一个内容子View，顶部放头部View，底部放尾部View。
 * 内容到顶后继续下拉显示头部，松手时超过头部高度则回调 onRefresh；
 * 内容到底后继续上拉显示尾部，松手时超过尾部高度则回调 onLoadMore。
 */
public class SmartRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private View mTarget;
    private View mHeaderView;
    private View mFooterView;
    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;
    /**
     * When false, the content stays put and only the header or footer slides over it.
     */
    private boolean mTargetScrollWithLayout = true;
    private boolean mRefreshing;
    private boolean mLoadMore;
    private int mHeaderBgColor;
    /**
     * Lets a color set before the header exists be applied once setHeaderView runs.
     */
    private boolean mHeaderBgColorSet;
    // 正数为下拉距离，负数为上拉距离
    private int mOffset;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    private boolean mLastEnable;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (view == null) return;
        // The old header is removed first so only one header child exists at a time.
        if (mHeaderView != null) removeView(mHeaderView);
        mHeaderView = view;
        if (mHeaderBgColorSet) mHeaderView.setBackgroundColor(mHeaderBgColor);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setFooterView(View view) {
        if (view == null) return;
        if (mFooterView != null) removeView(mFooterView);
        mFooterView = view;
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeaderBgColor = color;
        mHeaderBgColorSet = true;
        if (mHeaderView != null) mHeaderView.setBackgroundColor(color);
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        mTargetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    /**
     * true 时停在头部高度显示刷新中，false 时收起头部
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // While a load-more is showing, only the flag changes and the footer stays visible. The
        // header height is 0 before the first measure pass, so pinning earlier leaves the header
        // collapsed.
        if (!mLoadMore) moveTo(refreshing && mHeaderView != null ? mHeaderView.getMeasuredHeight() : 0);
    }

    /**
     * true 时停在尾部高度显示加载中，false 时收起尾部
     */
    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        if (!mRefreshing) moveTo(loadMore && mFooterView != null ? -mFooterView.getMeasuredHeight() : 0);
    }

    private View getTarget() {
        // The first child that is neither header nor footer becomes the content and is cached from
        // then on.
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Header and footer take the full width, ignoring padding, at their natural height.
        if (mHeaderView != null) mHeaderView.measure(exactWidth, unspecified);
        if (mFooterView != null) mFooterView.measure(exactWidth, unspecified);
        // Takes the spec sizes in every mode, so wrap_content fills the space offered.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int targetOffset = mTargetScrollWithLayout ? mOffset : 0;
        View target = getTarget();
        if (target != null) {
            int top = getPaddingTop() + targetOffset;
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            int bottom = Math.max(mOffset, 0);
            // The header bottom sits at the offset, e.g. a 120px header at offset 60 spans −60 to
            // 60; at rest it is fully above the top.
            mHeaderView.layout(0, bottom - mHeaderView.getMeasuredHeight(), width, bottom);
        }
        if (mFooterView != null) {
            // e.g. height 1000 and offset −80 put the footer top at 920; at rest the footer starts
            // just below the bottom edge.
            int top = height + Math.min(mOffset, 0);
            mFooterView.layout(0, top, width, top + mFooterView.getMeasuredHeight());
        }
    }

    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    private boolean canPull() {
        View target = getTarget();
        // The argument −1 asks whether the content can still scroll up; only when it can't does a
        // downward drag pull the header.
        return mHeaderView != null && mPullListener != null && !mRefreshing && !mLoadMore
                && target != null && !target.canScrollVertically(-1);
    }

    private boolean canPush() {
        View target = getTarget();
        return mFooterView != null && mPushListener != null && !mRefreshing && !mLoadMore
                && target != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev);
                break;
            default:
                mDragging = false;
        }
        // Returning true takes the gesture from the child, and later events go to onTouchEvent.
        return mDragging;
    }

    /**
     * 手指移动超过 touchSlop，且内容已到顶（下拉）或到底（上拉）时开始拖动
     */
    private void startDragIfNeeded(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        // Compares total travel since ACTION_DOWN with the slop. mLastY restarts at the current
        // point so the offset grows from here instead of jumping by the slop, and mLastEnable
        // resets so the first threshold crossing is reported.
        if (!mDragging && ((dy > mTouchSlop && canPull()) || (dy < -mTouchSlop && canPush()))) {
            mDragging = true;
            mLastY = ev.getY();
            mLastEnable = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                // Claiming the down event when no child did keeps the rest of the gesture coming
                // here and bypasses onInterceptTouchEvent, so the move case must check for a drag
                // start itself.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev);
                if (!mDragging) return true;
                // 阻尼：手指移动距离的一半
                int offset = mOffset + (int) ((ev.getY() - mLastY) / 2);
                mLastY = ev.getY();
                // Direction follows the current offset's sign, or the move's sign at rest.
                // Clamping to 0 keeps a reversed pull from crossing into a push, e.g. offset 10
                // with a 40px upward move gives −10, clamped to 0.
                boolean pulling = mOffset > 0 || (mOffset == 0 && offset > 0);
                if (pulling && canPull()) {
                    offset = Math.max(offset, 0);
                    moveTo(offset);
                    mPullListener.onPullDistance(offset);
                    notifyEnable(offset >= mHeaderView.getMeasuredHeight(), true);
                } else if (!pulling && canPush()) {
                    offset = Math.min(offset, 0);
                    moveTo(offset);
                    mPushListener.onPushDistance(-offset);
                    notifyEnable(-offset >= mFooterView.getMeasuredHeight(), false);
                }
                // If neither branch applies, e.g. the content can scroll again, the offset stays
                // where it is but the event is still consumed.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return true;
                mDragging = false;
                // Released past the full header height, the header snaps back to exactly that
                // height and a refresh starts, e.g. 150 with a 120px header settles at 120; short
                // of it, everything returns to 0.
                if (mOffset > 0 && mOffset >= mHeaderView.getMeasuredHeight()) {
                    setRefreshing(true);
                    mPullListener.onRefresh();
                } else if (mOffset < 0 && -mOffset >= mFooterView.getMeasuredHeight()) {
                    setLoadMore(true);
                    mPushListener.onLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void notifyEnable(boolean enable, boolean pull) {
        // Reports only changes, so the listener hears once each time the threshold is crossed in
        // either direction.
        if (enable == mLastEnable) return;
        mLastEnable = enable;
        if (pull) {
            mPullListener.onPullEnable(enable);
        } else {
            mPushListener.onPushEnable(enable);
        }
    }
}
