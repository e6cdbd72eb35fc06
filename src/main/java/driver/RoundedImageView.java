/*
 * Image view whose onDraw replaces normal image drawing with a circle cut from its drawable, as
 * wide as the view and ringed in grey. Each draw makes a mutable ARGB_8888 copy and scales it so
 * its shorter side equals the width. It then masks the copy to the circle, strokes the ring and
 * draws the result at the top-left.
 */
package driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableKt;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // createBitmap and toBitmap reject a zero size, so nothing is drawn until layout gives
        // one.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A BitmapDrawable gives its bitmap; any other drawable is drawn into one of the view's
        // size.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : DrawableKt.toBitmap(drawable, getWidth(), getHeight(), null);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap copy = bitmap.copy(config, true);
        int width = getWidth();
        Bitmap output = null;
        try {
            if (copy.getWidth() != width || copy.getHeight() != width) {
                // Factor that brings the shorter side to the width: a 400x200 bitmap in a 100-wide
                // view gives 2, so it becomes 200x100.
                float min = (float) Math.min(copy.getWidth(), copy.getHeight()) / width;
                copy = Bitmap.createScaledBitmap(copy, (int) (copy.getWidth() / min), (int) (copy.getHeight() / min), false);
            }
            output = Bitmap.createBitmap(width, width, config);
            Canvas outputCanvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, width, width);
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            outputCanvas.drawARGB(0, 0, 0, 0);
            // A radius of the full width is clamped to half the side, so the rounded rect becomes
            // a full circle.
            float radius = width;
            outputCanvas.drawRoundRect(rectF, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // SRC_IN keeps bitmap pixels only inside the white circle; equal source and
            // destination rects take the top-left square of the copy, not its centre.
            outputCanvas.drawBitmap(copy, rect, rect, paint);
            paint.setColor(Color.parseColor("#bebebe"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5.0f);
            outputCanvas.drawRoundRect(rectF, radius, radius, paint);
        } catch (Exception e) {
            e.printStackTrace();
            // A blank 10x10 bitmap is drawn instead, so the view shows nothing.
            output = Bitmap.createBitmap(10, 10, config);
        }
        canvas.drawBitmap(output, 0.0f, 0.0f, null);
    }
}
