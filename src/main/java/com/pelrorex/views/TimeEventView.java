/*
 * Draws match-event icons along a horizontal minute axis. setListEvent stores the events, and
 * onDraw maps each event type to one of four icons loaded once in the constructor, skipping types
 * that have no icon. Each icon is drawn as a square as tall as the view, with its left edge
 * proportional to the event's minute clamped to 0–90.
 */
package com.pelrorex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelrorex.R;
import com.pelrorex.views.linechart.TimeChangeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛时间轴事件条：按分钟（0-90）把进球、角球、黄牌、红牌图标画在对应横坐标上。
 */
public class TimeEventView extends View {
    private List<TimeChangeDTO> listEvent = new ArrayList<>();
    private final Drawable goalIcon, cornerIcon, yellowIcon, redIcon;

    public TimeEventView(Context context) {
        this(context, null);
    }

    public TimeEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        goalIcon = ContextCompat.getDrawable(context, R.drawable.wos_goal_icon);
        cornerIcon = ContextCompat.getDrawable(context, R.drawable.wos_list_corners_icon);
        yellowIcon = ContextCompat.getDrawable(context, R.drawable.wos_yellow_card_icon);
        redIcon = ContextCompat.getDrawable(context, R.drawable.wos_red_card_icon);
    }

    public void setListEvent(List<TimeChangeDTO> listEvent) {
        // A null list becomes an empty one, so onDraw can iterate without a check. The list is
        // kept by reference, and nothing here calls invalidate, so the change shows on the next
        // draw.
        this.listEvent = listEvent == null ? new ArrayList<>() : listEvent;
    }

    private Drawable iconOf(int type) {
        switch (type) {
            case 1:  // 进球
            case 8:  // 点球
            case 17: // 乌龙球
                return goalIcon;
            case 2:
                return cornerIcon;
            case 3:
                return yellowIcon;
            case 4:
            case 15: // 两黄变红
                return redIcon;
            default:
                return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getHeight();
        // One icon width is taken off, so an icon at minute 90 ends flush with the right edge.
        float usable = getWidth() - size;
        for (TimeChangeDTO event : listEvent) {
            Drawable icon = iconOf(event.getType());
            if (icon == null) {
                continue;
            }
            // Example: width 500 and height 20 give usable 480; minute 45 gives left 240 and
            // bounds 240–260; minute 95 clamps to 90 and draws at 480–500.
            float left = Math.min(Math.max(event.getTime(), 0), 90) * usable / 90f;
            icon.setBounds((int) left, 0, (int) (left + size), (int) size);
            icon.draw(canvas);
        }
    }
}
