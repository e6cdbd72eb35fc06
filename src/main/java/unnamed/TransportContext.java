/*
 * An AutoValue value type that identifies a transport backend by name, optional extra bytes and a
 * Priority. builder() presets the priority to DEFAULT, and toString gives a readable form with the
 * extras shown as Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {
    public static AutoValue_TransportContext.Builder builder() {
        AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        // Presetting DEFAULT means callers only need to set a priority when they want another one.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    @Override
    public final String toString() {
        String backendName = getBackendName();
        Priority backendPriority = getPriority();
        // Null extras print as an empty string. Flag 2 is Base64.NO_WRAP, so the encoded text
        // contains no line breaks.
        String extras = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(backendName).append(", ");
        sb.append(backendPriority).append(", ");
        return StringConcat.appendEnd(sb, extras, ")");
    }

    @AutoValue.Builder
    public abstract static class Builder {
    }
}
