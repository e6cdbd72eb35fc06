/*
 * Prebuilt Moshi name options for five short JSON keys, letting a parser match a field name by
 * index.
 */
package unnamed;

import com.airbnb.lottie.*;
import com.airbnb.lottie.animation.content.*;
import com.airbnb.lottie.animation.keyframe.*;
import com.airbnb.lottie.model.animatable.*;
import com.airbnb.lottie.model.content.*;
import com.airbnb.lottie.model.layer.*;
import com.airbnb.lottie.parser.moshi.*;
import com.airbnb.lottie.value.*;

public final class JsonKeys {
    /**
     * selectName returns the position in this list: 0 for "nm" through 4 for "hd", so the order
     * must not change.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
