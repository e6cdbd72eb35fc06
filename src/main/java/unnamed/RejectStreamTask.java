/*
 * Task that resets one pushed stream through the connection's writer, then drops the stream id
 * from the connection's pending push requests while holding the connection's lock. If the write
 * throws IOException, the removal is skipped and the error is swallowed.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RejectStreamTask extends ProtocolTask {
  public final Http2Connection connection;
  public final int streamId;
  public final List responseHeaders;

  public RejectStreamTask(
          String name, Http2Connection connection, int streamId, List
          responseHeaders, boolean traceEnabled) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.responseHeaders = responseHeaders;
  }


    @Override
    public final long runTask() {
      final CoroutineLauncher peer = connection.pushObserver;
      final List headers = responseHeaders;
      Intrinsics.checkNotNullParameter(headers, "responseHeaders");
      try {
        connection.writer.rstStream(streamId, 9);
        synchronized (connection) {
          connection.currentPushRequests.remove(streamId);
        }
      } catch (IOException ignored) {
      }
      return -1L;
    }

}
