package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.dotlottie.dlplayer.DotLottiePlayer;

/**
 * Stand-in for the dotLottie drawable that renders a player's frames (the renderer is not
 * served). It draws a plain solid rounded shape while its player plays, nothing otherwise.
 */
public class PlayerDrawable extends Drawable {
    public final DotLottiePlayer player;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayerDrawable(DotLottiePlayer player, int color) {
        this.player = player;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (player.isPlaying()) {
            float r = Math.min(getBounds().width(), getBounds().height()) / 8f;
            canvas.drawRoundRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, r, r, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
