package unnamed;

import com.tordelia.dotlottie.core.widget.DotLottieAnimation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the dotLottie view's load coroutine (the library is not served): launched in the
 * view's scope, it loads the config into the view. The third constructor argument is the
 * continuation slot of a suspend lambda and is not used.
 */
public final class AnimationLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DotLottieAnimation view;
    private final DotLottieConfig config;

    public AnimationLoader(DotLottieAnimation view, DotLottieConfig config, Continuation<?> continuation) {
        this.view = view;
        this.config = config;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        view.load(config);
        return Unit.INSTANCE;
    }
}
