package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedMessage {
    public final String tag;
    public final String message;

    /**
     * The tag must be non-null. The message may be null.
     */
    public TaggedMessage(String string2, String string3) {
        Intrinsics.checkNotNullParameter(string2, "tag");
        this.tag = string2;
        this.message = string3;
    }
}
