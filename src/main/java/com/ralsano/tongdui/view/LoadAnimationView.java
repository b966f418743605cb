/*
 * Draws a looping loading animation: two rounded-rectangle outlines grow outward from the centre
 * while fading, a pair of bars swings in opposite directions, and a caption sits below. start()
 * creates two rectangles whose start times are staggered by mSmallSpeed and runs mUpdate, which
 * every 10 ms restarts any rectangle older than mDuration and invalidates the view. Sizes, alpha
 * and swing angle are all computed in onDraw from elapsed wall-clock time, not from stored
 * per-frame state. onMeasure recomputes the bar pivot points from the measured size, and stop()
 * clears the running flag, which ends the repost loop, and hides the view.
 */
package com.ralsano.tongdui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Description: 等待loading控件
 */

public class LoadAnimationView extends View {

    /**
     * Period in ms of one rectangle's life: it grows from 0 to 300x150 and fades out over this
     * time.
     */
    private float mDuration = 1600;//动画一次的时长
    private Paint mStickPaint;
    private Paint mRetPaint;
    private Paint mBottomTextPaint;
    private int mViewColor;
    private String mLoadingText;
    private float mLoadingTextSize;
    private boolean mIsRunning = false;//是否在执行
    /**
     * Length in ms of one swing of the bars, and also the delay between the two rectangles' start
     * times.
     */
    private int mSmallSpeed = 400;//在摆动时晃动速度


    private Retangle mFistRet;
    private Retangle mSecondRet;

    private float mStickWidth = 10; //ICON画笔的宽度
    private float mRetOffset = 20; //矩形与画笔的偏差

    /**
     * Computed once at construction from mSmallSpeed: with 400, w is π/400, so sin(w*t) rises to 1
     * at t = 200 ms and returns to 0 at 400 ms, giving one half-sine per swing.
     */
    double w = (Math.PI) / mSmallSpeed;//三角函数的频率


    /**
     * Each tick restarts expired rectangles and reposts itself only while mIsRunning is true, so
     * stop() ends the loop after the current tick.
     */
    private Runnable mUpdate = new Runnable() {
        @Override
        public void run() {

            if (mIsRunning) {
                long now = System.currentTimeMillis();
                // With the first rectangle created at T and the second at T+400, they expire after
                // T+1600 and T+2000, so resets keep them roughly mSmallSpeed ms apart.
                if (now - mFistRet.mCreateTime > mDuration) {
                    mFistRet.reset(now);
                }
                if (now - mSecondRet.mCreateTime > mDuration) {
                    mSecondRet.reset(now);
                }
                invalidate();
                // A 10 ms delay gives roughly 100 redraws per second.
                postDelayed(mUpdate, 10);
            }
        }
    };

    public void start() {
        mIsRunning = true;
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }
        mFistRet = new Retangle();
        // The second rectangle's clock starts mSmallSpeed ms after the first, which staggers both
        // the rings and the two swings.
        mSecondRet = new Retangle(mFistRet.mCreateTime + mSmallSpeed);
        mUpdate.run();
    }


    public void stop() {
        mIsRunning = false;
        mRetOffset = (float) 20.0;
        mStickWidth = (float) 10.0;
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Repaints only when the colour actually changes, and applies it to the bars, outlines and
     * caption alike.
     */
    public void setViewColor(int viewColor) {
        if (mViewColor != viewColor) {

            System.out.println("---执行了设置颜色---" + viewColor);
            mRetPaint.setColor(viewColor);
            mStickPaint.setColor(viewColor);
            mBottomTextPaint.setColor(viewColor);
            mViewColor = viewColor;
            System.out.println("---设置后的全局变量---" + mViewColor);
            invalidate();

        }
    }

    public void setLoadingText(String loadingText) {
        System.out.println("---设置了文字 = " + loadingText);
        this.mLoadingText = loadingText;
        requestLayout();
        invalidate();
    }

    /**
     * The size is taken in sp, so 14 sp on a display with a scaled density of 2 becomes 28 px;
     * without a context the system resources supply the metrics.
     */
    public void setLoadingTextSize(float textSize){
        mLoadingTextSize = textSize;
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        setRawTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSize, r.getDisplayMetrics()));

    }

    /**
     * Skips layout and redraw when the pixel size is unchanged.
     */
    private void setRawTextSize(float textSize) {
        if (textSize != mBottomTextPaint.getTextSize()) {
            mBottomTextPaint.setTextSize(textSize);

            requestLayout();
            invalidate();
        }
    }

    public LoadAnimationView(Context context) {
        this(context, null);
    }

    public LoadAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mViewColor = 0xFFFF4F81;
        mLoadingText = "Loading..";
        mLoadingTextSize = 14;
        mStickPaint = new Paint();
        mStickPaint.setColor(mViewColor);
        mStickPaint.setAntiAlias(true);

        mRetPaint = new Paint();
        mRetPaint.setColor(mViewColor);
        mRetPaint.setStyle(Paint.Style.STROKE);
        mRetPaint.setStrokeWidth(4);

        mBottomTextPaint = new Paint();
        mBottomTextPaint.setColor(mViewColor);
        mBottomTextPaint.setStyle(Paint.Style.FILL);
        // Must come after mBottomTextPaint is created, because setRawTextSize reads and sets that
        // paint's size.
        setLoadingTextSize(mLoadingTextSize);

        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Pivot points of the right and left bars, set by initPoint from the measured size.
     */
    float mRightX;
    float mRightY;
    float mLeftX;
    float mLeftY;

    private void initPoint() {
        // For a width of 400, mRightX = 200 + 5 + 20 = 225 and mLeftX = 175, so each pivot sits
        // half a bar width plus mRetOffset from the centre.
        mRightX = getMeasuredWidth() / 2 + (mStickWidth / 2) + mRetOffset;
        mRightY = getMeasuredHeight() / 2;
        mLeftX = getMeasuredWidth() / 2 - (mStickWidth / 2) - mRetOffset;
        mLeftY = mRightY;
    }

    private int dp2px(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) scale * dp;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        initPoint();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until start() has created both rectangles.
        if (mFistRet == null || mSecondRet == null) {
            return;
        }
        drawRoundRect(canvas, mFistRet);
        drawRoundRect(canvas, mSecondRet);
        drawShakeStick(canvas);
        mBottomTextPaint.setAlpha(180);
        // The caption's baseline is 135 px below the vertical centre, drawn at alpha 180 of 255.
        canvas.drawText(mLoadingText, getMeasuredWidth() / 2, getMeasuredHeight() / 2 + 135, mBottomTextPaint);
    }

    private void drawRoundRect(Canvas canvas, Retangle ret) {

        // Skips a rectangle in the gap between expiry and the next reset tick. At 800 ms of 1600
        // it is 150x75 with alpha 127, so in a 400x300 view left = 125 and top = 112.
        if (ret.getLifeTime() < mDuration) {
            int left = (getMeasuredWidth() - ret.getCurrentWidth()) / 2;
            int top = (getMeasuredHeight() - ret.getCurrentHigh()) / 2;
            int right = left + ret.getCurrentWidth();
            int bottom = top + ret.getCurrentHigh();
            RectF rectf = new RectF(left, top, right, bottom);
            mRetPaint.setAlpha(ret.getAlpha());
            canvas.drawRoundRect(rectf, 50, 50, mRetPaint);
        }

    }

    private void drawShakeStick(Canvas canvas) {


        long firstLife = mFistRet.getLifeTime();
        float angle = 0;
        int maxAngle = 40;//做大摇摆角度，暂时固定的值
        // Swings during the first mSmallSpeed ms of the first rectangle's life, otherwise during
        // the second's, otherwise stays at 0. At a life of 200 ms the angle is 40 * sin(π/2) = 40
        // degrees.
        if (firstLife <= mSmallSpeed) {
            angle = (float) (maxAngle * Math.sin(w * firstLife));
        } else {
            long secondLife = mSecondRet.getLifeTime();
            if (secondLife < mSmallSpeed) {
                angle = (float) (maxAngle * Math.sin(w * secondLife));
            }

        }
        float left;
        float right;
        // Relative to the translated origin this gives left = -5 and, for an even height, top =
        // -50, so the 10 x 100 bar is centred on the pivot and rotates about its own middle.
        left = getMeasuredWidth() / 2 + mRetOffset - mRightX;
        float top = (getMeasuredHeight() - 100) / 2.0f - mRightY;//100是暂定的值
        right = left + mStickWidth;
        float bottom = top + 100;//100是暂定的值
        // save/restore keeps this translation and rotation from carrying over to the left bar.
        canvas.save();
        //坐标转换
        canvas.translate(mRightX, mRightY + 50);//50是暂定的值
        canvas.rotate(angle);
        canvas.drawRect(left, top, right, bottom, mStickPaint);
        canvas.restore();


        //左1/2部分绘制
        canvas.save();
        canvas.translate(mLeftX, mLeftY + 50);//50是暂定的值
        canvas.rotate(-angle);
        // Works out to -5 as well, centring the left bar on its pivot; the negated angle mirrors
        // the right bar's swing.
        left = getMeasuredWidth() / 2 - mRetOffset - mStickWidth - mLeftX;
        right = left + mStickWidth;
        canvas.drawRect(left, top, right, bottom, mStickPaint);

        canvas.restore();

    }

    /**
     * Derives size and alpha purely from the time elapsed since mCreateTime, as a fraction of the
     * outer mDuration.
     */
    private class Retangle {

        private float MaxWidth = 300;//最大宽度，暂定的值
        private float MaxHigh = 150;//最大高度，暂定的值
        private long mCreateTime;

        public Retangle() {
            mCreateTime = System.currentTimeMillis();
        }

        public Retangle(long createTime) {
            this.mCreateTime = createTime;
        }

        public int getCurrentHigh() {
            // acc is the fraction of mDuration elapsed, e.g. 0.25 at 400 ms.
            float acc = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return (int) (Math.abs(acc) * MaxHigh);
        }

        public int getCurrentWidth() {
            float acc = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return (int) (Math.abs(acc) * MaxWidth);
        }

        public int getAlpha() {
            float acc = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            // Fades linearly from 255 at creation to 0 when acc reaches 1.
            return (int) ((1 - acc) * 255);

        }

        public void reset(long now) {
            // Restarts the rectangle's clock at the current time.
            mCreateTime = System.currentTimeMillis();

        }

        public long getLifeTime() {
            return System.currentTimeMillis() - mCreateTime;
        }
    }
}
