package unnamed;

import android.os.Build;

/** Picks the runtime-appropriate Backend at construction time. */
public final class PlatformHolder {
    /**
     * API 28 and newer get ModernBackend; older releases get LegacyBackend.
     */
    public final Backend backend =
        Build.VERSION.SDK_INT >= 28 ? new ModernBackend() : new LegacyBackend(0);
}
