package com.kyanogen.signatureview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the signature pad library view com.kyanogen.signatureview.SignatureView (not served
 * by any registry). Touch strokes are drawn with a black pen into a white bitmap the size of the
 * view; getSignatureBitmap() hands out a copy, clearCanvas() wipes it, isBitmapEmpty() tells
 * whether anything was drawn since the last clear.
 */
public class SignatureView extends View {
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stroke = new Path();
    private Bitmap bitmap;
    private Canvas canvas;
    private boolean empty = true;
    private float lastX, lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.BLACK);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setStrokeWidth(6f);
    }

    private void ensureBitmap() {
        int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            Bitmap fresh = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(fresh);
            c.drawColor(Color.WHITE);
            if (bitmap != null) {
                c.drawBitmap(bitmap, 0, 0, null);
            }
            bitmap = fresh;
            canvas = c;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureBitmap();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        ensureBitmap();
        c.drawBitmap(bitmap, 0, 0, null);
        c.drawPath(stroke, pen);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureBitmap();
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(x, y);
                canvas.drawPoint(x, y, pen);
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                canvas.drawLine(lastX, lastY, x, y, pen);
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                canvas.drawLine(lastX, lastY, x, y, pen);
                stroke.reset();
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** A copy of what was drawn, white background. */
    public Bitmap getSignatureBitmap() {
        ensureBitmap();
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Wipes the pad back to white. */
    public void clearCanvas() {
        ensureBitmap();
        canvas.drawColor(Color.WHITE);
        stroke.reset();
        empty = true;
        invalidate();
    }

    /** True while nothing has been drawn since creation or the last clear. */
    public boolean isBitmapEmpty() {
        return empty;
    }
}
