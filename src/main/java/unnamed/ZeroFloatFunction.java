/*
 * No-argument Kotlin function that always returns 0.0 as a float. INSTANCE is a shared copy built
 * with arity 0.
 */
package unnamed;

import androidx.compose.runtime.*;
import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.geometry.*;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

public final class ZeroFloatFunction extends Lambda implements Function0 {

   public static final ZeroFloatFunction INSTANCE = new ZeroFloatFunction(0);

   public ZeroFloatFunction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      // Returned as Object, so the float is autoboxed to Float.
      return 0.0F;
   }
}
