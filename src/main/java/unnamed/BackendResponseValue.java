/*
 * Immutable value holding a backend status and the wait before the next request, with equality,
 * hashing and text built from just those two fields.
 */
package unnamed;

import com.google.android.datatransport.*;
import com.google.android.datatransport.runtime.*;
import com.google.android.datatransport.runtime.backends.*;
import com.google.android.datatransport.runtime.scheduling.persistence.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.synchronization.*;
import com.google.android.datatransport.runtime.dagger.internal.*;

public final class BackendResponseValue extends BackendResponse {

  public final Status status;
  public final long nextRequestWaitMillis;

  public BackendResponseValue(Status status, long nextRequestWaitMillis) {
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any BackendResponse through its getters, so an instance equals another
    // implementation that carries the same status and wait.
    if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      return this.status.equals(that.getStatus())
              && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, status first and wait second.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit wait into 32 bits as Long.hashCode does: for 4294967297 the high word 1 XOR
    // the low word 1 gives 0.
    h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h$;
  }

  @Override
  public final String toString() {
    return "BackendResponse{"
            + "status=" + status
            + ", "
            + "nextRequestWaitMillis=" + nextRequestWaitMillis
            + "}";
  }

}
