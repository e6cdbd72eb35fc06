package unnamed;

/**
 * One route of the top-routes lists (ApiResponse3, RouteResponse): the same JSON row as
 * {@link CarLocationInfo} — origin state/city, destination state/city and how many trucks took it.
 */
public class ResponseItem extends CarLocationInfo {
}
