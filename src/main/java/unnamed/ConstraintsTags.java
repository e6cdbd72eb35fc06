package unnamed;

public final class ConstraintsTags {
  /**
   * The prefixed tag is built once when the class loads and is shared by every user.
   */
  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
}
