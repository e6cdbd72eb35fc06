/*
 * Pairs a required tag with a message that may be null. The constructor throws if the tag is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedMessage {
    public final String tag;
    public final String message;

    public TaggedMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}
