package unnamed;

import java.io.IOException;

public interface ValueParser<V> {
    /**
     * Parses one value from reader; the caller passes scale on each call.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
