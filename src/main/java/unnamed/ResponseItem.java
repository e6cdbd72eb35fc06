package unnamed;

/**
 * One route of the top-routes lists (TopRoutesResponse, RouteResponse): the same JSON row as
 * {@link CarLocationInfo} — origin state/city, destination state/city and how many trucks took it.
 */
public class ResponseItem extends CarLocationInfo {
}
