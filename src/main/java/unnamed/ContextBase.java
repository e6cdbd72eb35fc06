package unnamed;

/**
 * Declares no members; all behavior comes from BaseDelegate.
 */
public final class ContextBase extends BaseDelegate {
}
