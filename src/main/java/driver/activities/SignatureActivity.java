/*
 * Shows a signature pad under a looping animation and uploads what the user draws. onCreate builds
 * a DotLottie config for the bundled signature.json asset and starts loading it on the animation
 * view's coroutine scope. It then attaches a listener that hides that view once playback stops,
 * and wires the toolbar, animation, save and clear controls. sendSignature turns the pad's bitmap
 * into PNG bytes and posts them with several text parts in one multipart request, keeping a
 * non-cancelable progress dialog up while the request runs. The fields carry state between these
 * steps, so onCreate must have run before sendSignature reads signatureView.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.dotlottie.dlplayer.DotLottiePlayer;
import com.dotlottie.dlplayer.Mode;
import com.kyanogen.signatureview.SignatureView;
import com.tordelia.dotlottie.core.util.DotLottieEventListener;
import com.tordelia.dotlottie.core.widget.DotLottieAnimation;

import driver.barin.R;

import java.io.ByteArrayOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ApiService;
import unnamed.CallbackHandler;
import unnamed.RetrofitClient;

import unnamed.ActionClickListener;
import unnamed.ActionClickListener2;
import unnamed.AnimationLoader;
import unnamed.AppUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.DotLottieConfig;
import unnamed.DotLottieSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayerDrawable;

public final class SignatureActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the last bitmap taken from the pad; sendSignature sets it just before compressing it.
     */
    public Bitmap bitmap;
    public DotLottieAnimation lottieAnimationView;
    /**
     * A new dialog is created on each sendSignature call. It is kept in a field rather than a
     * local so it outlives that method while the request is in flight.
     */
    public ProgressDialog progressDialog;
    public SignatureView signatureView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_signature);
        AppUtils.hideSystemBars(getWindow());
        View toolbarView = findViewById(R.id.toolbar);
        // Kotlin-style null check: throws with this message if the layout has no toolbar view; the
        // same pattern guards each findViewById below.
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar) toolbarView;
        final int navigationAction = 0;
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, navigationAction));
        View animationView = findViewById(R.id.signature_animation);
        Intrinsics.checkNotNullExpressionValue(animationView, "findViewById(...)");
        this.lottieAnimationView = (DotLottieAnimation) animationView;
        // The builder is only a holder here: its fields are read back below and passed to the
        // DotLottieConfig constructor. segment and marker are never set and pass through as
        // whatever the builder holds.
        DotLottieConfig.Builder builder = new DotLottieConfig.Builder();
        builder.autoplay = true;
        builder.speed = 1.0f;
        builder.loop = true;
        builder.source = new DotLottieSource.Asset("signature.json");
        builder.useFrameInterpolation = true;
        // Playback direction is fixed to forward and is handed to the config constructor directly,
        // not through the builder.
        Mode mode = Mode.FORWARD;
        Intrinsics.checkNotNullParameter(mode, "mode");
        DotLottieSource dotLottieSource = builder.source;
        // A null source skips the whole setup and falls through to the IllegalArgumentException at
        // the end, so none of the views below would get their listeners.
        if (dotLottieSource != null) {
            DotLottieConfig dotLottieConfig = new DotLottieConfig(builder.autoplay, builder.useFrameInterpolation, builder.speed, mode, builder.loop, builder.segment, builder.marker, dotLottieSource);
            // Only onPause, onPlay and onStop act: the first two log, and onStop also hides the
            // view. The other callbacks are empty, and onLoadError(Throwable) only checks its
            // argument for null.
            final DotLottieEventListener dotLottieEventListener = new DotLottieEventListener() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onDestroy() {
                }

                @Override
                public void onFreeze() {
                }

                @Override
                public void onLoad() {
                }

                @Override
                public void onLoadError() {
                }

                @Override
                public void onLoop() {
                }

                @Override
                public void onLoop_WZ4Q5Ns(int loopCount) {
                }

                @Override
                public void onUnFreeze() {
                }

                @Override
                public void onFrame(float frame) {
                }

                @Override
                public void onPause() {
                    Log.d(ContentValues.TAG, "onPause");
                }

                @Override
                public void onPlay() {
                    Log.d(ContentValues.TAG, "onPlay");
                }

                @Override
                public void onRender(float frame) {
                }

                @Override
                public void onStop() {
                    Log.d(ContentValues.TAG, "onStop");
                    View view = SignatureActivity.this.lottieAnimationView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                        throw null;
                    }
                    // Once playback stops the animation is hidden and takes no
                    // layout space.
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onLoadError(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                }
            };
            DotLottieAnimation dotLottieAnimation = this.lottieAnimationView;
            if (dotLottieAnimation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            // Loading is launched as a coroutine on the view's own scope with DEFAULT start, so it
            // may still be running when onCreate carries on to the lines below.
            AnimationLoader animationLoader = new AnimationLoader(dotLottieAnimation, dotLottieConfig, null);
            BuildersKt.launch(dotLottieAnimation.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animationLoader);
            DotLottieAnimation dotLottieAnimation2 = this.lottieAnimationView;
            if (dotLottieAnimation2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            // If the view already has a drawable, its player is started and the drawable is
            // redrawn at once; with no drawable yet, this step is skipped.
            PlayerDrawable playerDrawable = dotLottieAnimation2.drawable;
            if (playerDrawable != null) {
                DotLottiePlayer dotLottiePlayer = playerDrawable.player;
                // The player must be non-null here; checkNotNull throws if it is not.
                Intrinsics.checkNotNull(dotLottiePlayer);
                dotLottiePlayer.play();
                playerDrawable.invalidateSelf();
            }
            DotLottieAnimation dotLottieAnimation3 = this.lottieAnimationView;
            if (dotLottieAnimation3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            // The listener is registered only after loading was launched, so it does not see any
            // event raised before this point.
            dotLottieAnimation3.listeners.add(dotLottieEventListener);
            View signatureViewFound = findViewById(R.id.signatureView);
            Intrinsics.checkNotNullExpressionValue(signatureViewFound, "findViewById(...)");
            this.signatureView = (SignatureView) signatureViewFound;
            final Button button = (Button) findViewById(R.id.saveButton);
            final AppCompatImageView clearButtonView = (AppCompatImageView) findViewById(R.id.clearButton);
            DotLottieAnimation dotLottieAnimation4 = this.lottieAnimationView;
            if (dotLottieAnimation4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                throw null;
            }
            final int animationAction = 0;
            dotLottieAnimation4.setOnClickListener(new ActionClickListener2(this, animationAction));
            button.setOnClickListener(new ActionClickListener(this, 1));
            clearButtonView.setOnClickListener(new ActionClickListener2(this, 1));
            return;
        }
        // Reached only when builder.source is null.
        throw new IllegalArgumentException("`source` must be provided");
    }

    /**
     * Save: an empty pad is not sent. Otherwise the drawn signature goes up as a PNG for the
     * reservation this screen was opened for ("FreeGoodReservedId"); CallbackHandler (default kind)
     * closes the screen on HTTP 200 or shows the error.
     */
    public final void sendSignature() {
        // A pad that does not exist yet is handled like an empty one: a short toast is shown and
        // no request is sent.
        if (this.signatureView == null || this.signatureView.isBitmapEmpty()) {
            Toast.makeText(this, getString(R.string.loads_empty_signature), Toast.LENGTH_SHORT).show();
            return;
        }
        this.bitmap = this.signatureView.getSignatureBitmap();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output. The bytes stay in
        // memory and become the request body below.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        this.progressDialog = new ProgressDialog(this, R.style.progressdialog);
        // Not cancelable, so the back key cannot dismiss it while the upload runs.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(R.string.waiting));
        this.progressDialog.show();
        MediaType text = MediaType.parse("text/plain");
        // A missing extra falls back to 0L, and the request then carries the text "0" as the id.
        String reservedId = String.valueOf(getIntent().getLongExtra("FreeGoodReservedId", 0L));
        // The PNG goes in form field "signature" with file name signature.png and content type
        // image/png.
        MultipartBody.Part signature = MultipartBody.Part.createFormData("signature", "signature.png",
                RequestBody.create(png.toByteArray(), MediaType.parse("image/png")));
        // The parts go in this order: two fixed strings, then the values of AppUtils.getMobile()
        // and getSessionToken(), then the reservation id, all five as text/plain, and last the
        // image. enqueue runs the call asynchronously and hands the result to CallbackHandler.
        RetrofitClient.getClient().create(ApiService.class)
                .uploadSignature(RequestBody.create("YOUR_API_USER", text), RequestBody.create("YOUR_API_KEY", text),
                        RequestBody.create(AppUtils.getMobile(), text), RequestBody.create(AppUtils.getSessionToken(), text),
                        RequestBody.create(reservedId, text), signature)
                .enqueue(new CallbackHandler(this, 19));
    }
}
