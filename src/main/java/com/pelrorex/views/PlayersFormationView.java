/*
 * Draws a pitch image filling a screen-wide view and places each PlayerInfoData on a 100 by 200
 * grid. Each player gets a default badge, the photo clipped to a round shape when present, the
 * name centred below and the number on a translucent disc at the badge's top-left corner. init
 * derives all sizes from the screen width, and updatePlayers swaps the list and redraws. On detach
 * the badge and every player photo are recycled, but only the badge is decoded again on attach.
 */
package com.pelrorex.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelrorex.R;
import com.pelrorex.model.PlayerInfoData;
import com.pelrorex.utils.Logger;
import com.pelrorex.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PlayersFormationView extends View {
    private final static String TAG = "BallGameView";
    private static final int PLAYER_COUNT = 11;
    private int viewW;
    private int viewH;
    private Rect mViewRect;
    private RectF mRoundRect;
    private Paint mPaint;
    private Paint mRectPaint;
    private Paint numberBgPaint;
    private Rect bitmapRect;
    private TextPaint mTextPaint;
    private TextPaint mTipPaint;
    private int grayW;
    private int grayH;
    private int maxY;
    private int minY;
    private boolean isFull;
    private boolean moveEnable;
    private List<PlayerInfoData> listPlayers = new ArrayList<>();
    private Resources res;
    /**
     * Recycled on detach and decoded again on attach. fieldBgBitmap is never recycled, so it stays
     * in use across reattachment.
     */
    Bitmap playeBgBitmap;
    Bitmap fieldBgBitmap;
    int playerW, playerH;
    int halfPlayerW, halfPlayerH;

    /**
     * Grid cell size in pixels. A 1080-px screen gives oneWidth 10 and oneHeight 9.
     */
    int oneWidth, oneHeight;
    private Point[] positions = new Point[PLAYER_COUNT];
    private int currentPos = -1;

    private void init(Context mContext) {
        viewW = Tools.getScreenWidth(mContext);

        //宽高比6.4:10.8=1.69
        viewH = (int) (viewW * 1.69);
        //每平份的宽高
        oneWidth = (int) Math.round(viewW / 100);
        // viewW / 100 and viewH / 200 are integer divisions done before Math.round, so fractions
        // are dropped. A 1080-px screen gives viewH 1825, oneWidth 10 and oneHeight 9.
        oneHeight = (int) Math.round(viewH / 200);
        //球员区域宽高
        playerW = oneWidth * 10;
        // Each badge spans 10 by 10 grid cells, for example 100 by 90 px, which makes halfPlayerW
        // 50 and halfPlayerH 45.
        playerH = oneHeight * 10;
        halfPlayerW = (int) Math.round(playerW / 2);
        halfPlayerH = (int) Math.round(playerH / 2);


        isFull = false;
        res = getResources();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        numberBgPaint = new Paint();
        numberBgPaint.setAntiAlias(true);
        // The default colour is black, so alpha 100 makes the number disc translucent black.
        numberBgPaint.setAlpha(100);


        mTextPaint = new TextPaint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(oneWidth * 3);

        mTipPaint = new TextPaint();
        mTipPaint.setTextAlign(Paint.Align.CENTER);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(oneWidth * 3);


        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.FILL);
        mRectPaint.setColor(Color.argb(128, 0, 0, 0));

        playeBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_player_default);
        fieldBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.changdi_football);

    }


    public PlayersFormationView(Context context) {
        super(context);
        init(context);
    }

    public PlayersFormationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayersFormationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = viewW;
        rect.bottom = viewH;
        Logger.e("onDraw", oneWidth + "");
        Logger.e("onDraw", viewH + "");
        //绘制背景
        canvas.drawBitmap(fieldBgBitmap, null, rect, mPaint);

        //绘制球员
        for (PlayerInfoData playerInfoData : listPlayers) {
            Bitmap bitmap = playerInfoData.getBitmap();
            int x = playerInfoData.getX();
            int y = playerInfoData.getY();
            String name = playerInfoData.getName();

            Rect rect1 = new Rect();

            // Converts grid units to pixels, multiplying before dividing. With viewW 1080 and
            // viewH 1825, x 50 and y 20 map to (540, 182).
            int newX = x * viewW/100;
            int newY = y * viewH/200;


            // Both teams use the same y range, and the away team is shifted down by viewH / 2,
            // which is 912 here. Any other flag leaves rect1 all zero, so the badge and photo get
            // no area and the text lands at the top-left.
            if (playerInfoData.getTeamFlag() == 0)//主场
            {
                rect1.left = newX - halfPlayerW;
                rect1.top = newY - halfPlayerH;
                rect1.right = newX + halfPlayerW;
                rect1.bottom = newY + halfPlayerH;

            } else if (playerInfoData.getTeamFlag() == 1)//客场
            {
                rect1.left = newX - halfPlayerW;
                rect1.top = newY - halfPlayerH + viewH / 2;
                rect1.right = newX + halfPlayerW;
                rect1.bottom = newY + halfPlayerH + viewH / 2;
            }
            //画球员背景
            canvas.drawBitmap(playeBgBitmap, null, rect1, mPaint);
            // Photos recycled by an earlier detach are skipped. A new round copy of each photo is
            // made on every draw.
            if (bitmap != null && !bitmap.isRecycled()) {
                //画球员照片
                Bitmap circlebitmap = getCircleBitmap(bitmap);
                canvas.drawBitmap(circlebitmap, null, rect1, mPaint);
            }

            Rect playRect = new Rect();

            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float descent = Math.abs(fontMetrics.descent);//绘制内容底部到点基准线的距离
            float ascent = Math.abs(fontMetrics.ascent);//绘制内容顶部到点基准线的距离

            playRect.left = rect1.left + rect1.width() / 2;
            // The baseline sits a full text height (ascent plus descent) below the badge, so the
            // name's glyphs begin one descent below the badge's bottom.
            playRect.top = rect1.bottom + Math.round(descent) + Math.round(ascent);

            //绘制球员名字
            canvas.drawText(name, playRect.left, playRect.top, mTextPaint);

            //绘制号码背景
            canvas.drawCircle(rect1.left,rect1.top, oneWidth*2+oneWidth/2,numberBgPaint);
            //绘制号码

            Rect textRect = getTextRect(playerInfoData.getNumber());

            // getTextBounds measures from the baseline, so top is negative and bottom - top is the
            // glyph height. Adding half of that height roughly centres the number on the disc at
            // the badge corner.
            int textHeight = (int) (textRect.bottom - textRect.top);
            int x2 = rect1.left;
            int y2 = rect1.top + textHeight / 2;

            canvas.drawText(playerInfoData.getNumber(), x2, y2, mTipPaint);
        }

    }

    /**
     * Stores the caller's list itself. It must not be null, because onDraw iterates it directly.
     */
    public void updatePlayers(List<PlayerInfoData> list) {
        this.listPlayers = list;
        invalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playeBgBitmap == null) {
            playeBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_player_default);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (playeBgBitmap != null && !playeBgBitmap.isRecycled()) {
            playeBgBitmap.recycle();
            playeBgBitmap = null;
        }
        // Photos in the caller's list are recycled here, so after a reattach the same
        // PlayerInfoData objects show only the badge.
        if (listPlayers != null) {
            for (PlayerInfoData playerInfoData : listPlayers) {
                Bitmap bitmap = playerInfoData.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger.e("onMeasure=====》viewW", viewW + "");
        Logger.e("onMeasure===》viewH", viewH + "");
        // The parent's specs are ignored, and the size is always screen width by 1.69 times that
        // width.
        setMeasuredDimension(viewW, viewH);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Returns a same-sized ARGB_4444 copy of the photo, clipped to a rounded rect whose corner
     * radius is half the width. The result is a circle only for a square photo.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height) {
            width = height;
        } else {
            height = width;
        }
        int paintColor = Color.GRAY;
        Paint paint = new Paint();
        paint.setColor(paintColor);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //px形态圆角矩形
        RectF mRectF = new RectF();
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = bitmap.getWidth();
        mRectF.bottom = bitmap.getHeight();

        // The mask is drawn with mPaint, and SRC_IN then keeps photo pixels only where the mask is
        // opaque.
        canvas.drawRoundRect(mRectF, bitmap.getWidth() / 2, bitmap.getWidth() / 2, mPaint);

        //两个图层取交集显示人像显示值
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    private Rect getTextRect(String text) {
        Rect bounds = new Rect();
        mTipPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
