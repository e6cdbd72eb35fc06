/*
 * Names the BaseResponse type whose items are FreeGoodItem, adding no members of its own.
 */
package unnamed;

public final class FreeGoodListResponse extends BaseResponse<FreeGoodItem> {
}
