/*
 * Defines how to read the next JSON value from Lottie's moshi JsonReader into a value of type V,
 * passing a scale factor to each implementation; read errors are thrown as IOException.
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

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
