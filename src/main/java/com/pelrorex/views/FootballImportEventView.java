/*
 * Draws a single row of event icons as wide as the screen. Each ImportEventDTO's type picks the
 * corner, goal, red-card or yellow-card icon, and its time sets the horizontal offset. init sizes
 * the view from the screen width, decodes the four icons and fills the list with five entries
 * whose time and type run from 0 to 4. updatePlayers replaces the list and triggers a redraw.
 */
package com.pelrorex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelrorex.R;
import com.pelrorex.dto.ImportEventDTO;
import com.pelrorex.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FootballImportEventView extends View {
    private final static String TAG = "BallGameView";
    private static final int PLAYER_COUNT = 11;
    private int viewW;
    /**
     * Every constructor calls init, which always replaces this with viewW / 25.
     */
    private int viewH = 30;
    private Paint mPaint;
    /**
     * Pixels per time unit, viewW / 90 with integer division. A 1080-px screen gives 12, so time
     * 45 starts at x = 540.
     */
    int oneWidth;
    private List<ImportEventDTO> eventDTOS = new ArrayList<>();
    /**
     * Decoded in init, recycled and set to null in onDetachedFromWindow, then decoded again in
     * onAttachedToWindow.
     */
    Bitmap cornersBitmap,inBallBitmap,redCardBitmap,yellowCardBitmap;

    private void init(Context mContext) {
        viewW = Tools.getScreenWidth(mContext);
        oneWidth = viewW / 90;

        // Icons are square with sides of viewH. A 1080-px screen gives 1080 / 25 = 43 px after
        // integer division.
        viewH = viewW / 25;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        cornersBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wos_list_corners_icon);
        inBallBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wos_goal_icon);
        redCardBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wos_red_card_icon);
        yellowCardBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wos_yellow_card_icon);

        // No onDraw branch matches type 4, so these five entries show four icons, at x = 0 to 3 ×
        // oneWidth, until updatePlayers replaces the list.
        for (int i = 0; i < 5; i++) {
            ImportEventDTO importEventDTO = new ImportEventDTO();
            importEventDTO.setTime(i);
            importEventDTO.setType(i);
            eventDTOS.add(importEventDTO);
        }
    }

    public FootballImportEventView(Context context) {
        super(context);
        init(context);
    }

    public FootballImportEventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FootballImportEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();

        // All icons share one row, so top and bottom are set once and only left and right change
        // per event.
        rect.top = 0;
        rect.bottom = rect.top + viewH;
        ImportEventDTO importEventDTO;
        for (int i = 0; i < eventDTOS.size(); i++) {
            importEventDTO=eventDTOS.get(i);

            // Types other than 0 to 3 draw nothing. Each type matches at most one of these
            // independent if blocks.
            if (importEventDTO.getType()==0)
            {
                // The left edge is time × oneWidth, so time 30 with oneWidth 12 gives 360. The
                // right edge adds viewH to keep the icon square, and a large time pushes the icon
                // past viewW.
                rect.left = importEventDTO.getTime() * oneWidth;
                rect.right = rect.left + viewH;
                canvas.drawBitmap(cornersBitmap, null, rect, mPaint);

            }
            if (importEventDTO.getType()==1)
            {
                rect.left = importEventDTO.getTime() * oneWidth;
                rect.right = rect.left + viewH;
                canvas.drawBitmap(inBallBitmap, null, rect, mPaint);
            }
            if (importEventDTO.getType()==2)
            {
                rect.left = importEventDTO.getTime() * oneWidth;
                rect.right = rect.left + viewH;
                canvas.drawBitmap(redCardBitmap, null, rect, mPaint);

            }
            if (importEventDTO.getType()==3)
            {
                rect.left = importEventDTO.getTime() * oneWidth;
                rect.right = rect.left + viewH;
                canvas.drawBitmap(yellowCardBitmap, null, rect, mPaint);

            }

        }

    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next redraw. A null
     * list makes onDraw throw when it reads the size.
     */
    public void updatePlayers(List<ImportEventDTO> list) {
        this.eventDTOS = list;
        invalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only icons recycled by an earlier detach are null here, so the first attach keeps the
        // ones decoded in init.
        if (cornersBitmap == null) {
            cornersBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wos_list_corners_icon);
        }
        if (inBallBitmap == null) {
            inBallBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wos_goal_icon);
        }
        if (redCardBitmap == null) {
            redCardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wos_red_card_icon);
        }
        if (yellowCardBitmap == null) {
            yellowCardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wos_yellow_card_icon);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The icons are released here and decoded again in onAttachedToWindow when this same
        // instance is reattached.
        if (cornersBitmap != null && !cornersBitmap.isRecycled()) {
            cornersBitmap.recycle();
            cornersBitmap = null;
        }
        if (inBallBitmap != null && !inBallBitmap.isRecycled()) {
            inBallBitmap.recycle();
            inBallBitmap = null;
        }
        if (redCardBitmap != null && !redCardBitmap.isRecycled()) {
            redCardBitmap.recycle();
            redCardBitmap = null;
        }
        if (yellowCardBitmap != null && !yellowCardBitmap.isRecycled()) {
            yellowCardBitmap.recycle();
            yellowCardBitmap = null;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored, and the size is always screen width by viewW /
        // 25.
        setMeasuredDimension(viewW, viewH);
    }
}
