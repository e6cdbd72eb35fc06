/*
 * Holds one log tag, built by WorkManager's Logger.tagWithPrefix, for messages about tracking work
 * constraints.
 */
package unnamed;

import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.model.*;
import androidx.work.impl.utils.*;
import androidx.work.impl.utils.futures.*;
import androidx.work.impl.foreground.*;

public final class ConstraintsTags {
  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
}
