package com.tordelia.dotlottie.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dotlottie.dlplayer.DotLottiePlayer;
import com.tordelia.dotlottie.core.util.DotLottieEventListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.DotLottieConfig;
import unnamed.DotLottieSource;
import unnamed.PlayerDrawable;

/**
 * Stand-in for the dotLottie animation view (the renderer is not served by a registry). It loads
 * the animation file named by the config from the app's assets into a DotLottiePlayer that keeps
 * the playback state, draws that player's PlayerDrawable (a plain solid shape while playing), and
 * tells the registered listeners about load, play, pause and stop.
 */
public class DotLottieAnimation extends View {
    /** Where load work runs (unconfined: at once on the calling thread). */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /** Set by load(); null until an animation was loaded. */
    public PlayerDrawable drawable;
    public final List<DotLottieEventListener> listeners = new CopyOnWriteArrayList<>();
    public DotLottieConfig config;

    public DotLottieAnimation(Context context) {
        this(context, null);
    }

    public DotLottieAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the config's source; on success the player is ready and, with autoplay, playing. */
    public void load(DotLottieConfig config) {
        this.config = config;
        try {
            String json = readSource(config.source);
            DotLottiePlayer player = new DotLottiePlayer();
            if (!player.loadAnimationData(json)) {
                throw new IllegalArgumentException("empty animation: " + config.source);
            }
            drawable = new PlayerDrawable(player, getResources().getColor(android.R.color.holo_blue_light));
            drawable.setCallback(this);
            for (DotLottieEventListener l : listeners) {
                l.onLoad();
            }
            if (config.autoplay) {
                play();
            }
        } catch (Exception e) {
            for (DotLottieEventListener l : listeners) {
                l.onLoadError(e);
            }
        }
        invalidate();
    }

    private String readSource(DotLottieSource source) throws Exception {
        if (source instanceof DotLottieSource.Asset) {
            try (InputStream in = getContext().getAssets().open(((DotLottieSource.Asset) source).assetPath)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("unsupported source: " + source);
    }

    public void addEventListener(DotLottieEventListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return drawable != null && drawable.player.isPlaying();
    }

    public void play() {
        if (drawable != null && drawable.player.play()) {
            for (DotLottieEventListener l : listeners) {
                l.onPlay();
            }
            invalidate();
        }
    }

    public void pause() {
        if (drawable != null && drawable.player.pause()) {
            for (DotLottieEventListener l : listeners) {
                l.onPause();
            }
            invalidate();
        }
    }

    public void stop() {
        if (drawable != null && drawable.player.stop()) {
            for (DotLottieEventListener l : listeners) {
                l.onStop();
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
    }
}
