package unnamed;

/**
 * Receives either a LoadResult on success or the exception on failure.
 */
public interface ResultCallback {
    void onSuccess(LoadResult result);
    void onFailure(Exception e);
}
