package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The driver API as Retrofit sees it (base URL: RetrofitClient.BASE_URL). Every call is a form
 * POST whose first fields are the app's credentials, then the driver's mobile and device token.
 * Calls made from coroutines are suspend functions returning the parsed body (a non-2xx answer
 * throws HttpException); calls made from Java/callbacks return a Call to enqueue.
 * The paths live under "api/driver/" so they never collide with the Volley paths ("apiDriver/...").
 */
interface ApiService {

    // ---- session (AuthRepoImpl coroutines) ----

    /** Asks for a one-time code for the phone number in [username]; HTTP 405 when blocked. */
    @FormUrlEncoded
    @POST("api/driver/login")
    suspend fun login(
        @Field("type") type: String?,
        @Field("key") key: String?,
        @Field("username") username: String?,
    ): StatusResponse

    /** Checks the one-time code; the answer carries the session token. */
    @FormUrlEncoded
    @POST("api/driver/checkOtp")
    suspend fun checkOtp(
        @Field("gt") gt: String?,
        @Field("dt") dt: String?,
        @Field("mobileNumber") mobileNumber: String?,
        @Field("requestCode") requestCode: String?,
        @Field("currentApp") currentApp: String?,
        @Field("appEnv") appEnv: String?,
        @Field("appDevice") appDevice: String?,
        @Field("appToken") appToken: String?,
    ): OtpResponse

    @FormUrlEncoded
    @POST("api/driver/getDriverInfo")
    suspend fun getDriverInfo(
        @Field("type") type: String?,
        @Field("key") key: String?,
        @Field("token") token: String?,
        @Field("mobile") mobile: String?,
    ): DriverInfoResponse

    @FormUrlEncoded
    @POST("api/driver/checkUpdate")
    suspend fun checkUpdate(
        @Field("type") type: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("versionCode") versionCode: String?,
        @Field("versionName") versionName: String?,
    ): UpdateResponse

    /** Identity check by national code; the body's code is 200 / 402 / 403 / 404. */
    @FormUrlEncoded
    @POST("api/driver/checkNationalCode")
    suspend fun checkNationalCode(
        @Field("gt") gt: String?,
        @Field("dt") dt: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("nationalCode") nationalCode: String?,
    ): AuthResponse

    /** The authentication form with the ID-card and licence photos. */
    @Multipart
    @POST("api/driver/addDriverInfo")
    suspend fun addDriverInfo(
        @Part("gt") gt: RequestBody,
        @Part("dt") dt: RequestBody,
        @Part("mobileNumber") mobileNumber: RequestBody,
        @Part("token") token: RequestBody,
        @Part("first_name") first_name: RequestBody,
        @Part("last_name") last_name: RequestBody,
        @Part("national_card_number") national_card_number: RequestBody,
        @Part("address") address: RequestBody,
        @Part("birth_date") birth_date: RequestBody,
        @Part("email") email: RequestBody,
        @Part("home_number") home_number: RequestBody,
        @Part("state_city_id") state_city_id: RequestBody,
        @Part("car_type_id") car_type_id: RequestBody,
        @Part("plaque_info") plaque_info: RequestBody,
        @Part("model_info") model_info: RequestBody,
        @Part personal_img: MultipartBody.Part,
        @Part technical_img: MultipartBody.Part,
    ): StatusResponse

    /** Server-side logout / account removal; status 202 = session ended. */
    @FormUrlEncoded
    @POST("api/driver/logout")
    fun submit(
        @Field("user") user: String?,
        @Field("secret") secret: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
    ): Call<AuthResponse>

    /** Profile registration (ProfileFragment); status 201 = saved. */
    @FormUrlEncoded
    @POST("api/driver/submitRegistration")
    fun submitRegistration(
        @Field("appName") appName: String?,
        @Field("apiKey") apiKey: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("deviceId") deviceId: String?,
        @Field("deviceModel") deviceModel: String?,
        @Field("osVersion") osVersion: String?,
        @Field("userType") userType: Int?,
        @Field("appVersion") appVersion: String?,
        @Field("nationalCode") nationalCode: String?,
        @Field("fullName") fullName: String?,
        @Field("city") city: String?,
        @Field("email") email: String?,
        @Field("platform") platform: String?,
        @Field("phoneNumber") phoneNumber: String?,
    ): Call<ReserveResponse>

    // ---- loads ----

    /** Free loads matching the filter dialog (one page). */
    @FormUrlEncoded
    @POST("api/driver/filterFreeGoods")
    fun filterFreeGoods(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
        @Field("groupId") groupId: Int?,
        @Field("firstLoad") firstLoad: Boolean?,
        @Field("originId") originId: String?,
        @Field("originName") originName: String?,
        @Field("destinationNames") destinationNames: String?,
        @Field("destinationIds") destinationIds: String?,
        @Field("createDate") createDate: String?,
        @Field("vehicleCapacity") vehicleCapacity: String?,
        @Field("loaderTypes") loaderTypes: String?,
        @Field("goodsName") goodsName: String?,
        @Field("maxWeight") maxWeight: String?,
        @Field("minWeight") minWeight: String?,
    ): Call<ProductsResponse>

    /** Free loads, plain list (one page). */
    @FormUrlEncoded
    @POST("api/driver/getFreeGoods")
    fun getFreeGoods(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
    ): Call<FreeGoodListResponse>

    /** The driver's reserved loads (one page). */
    @FormUrlEncoded
    @POST("api/driver/getReservations")
    fun getReservations(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
    ): Call<ProductsResponse>

    /** The driver's completed loads (one page). */
    @FormUrlEncoded
    @POST("api/driver/getCompletedGoods")
    fun getCompletedGoods(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
    ): Call<ProductsResponse>

    /** The driver's lost bills (compensation cases, one page). */
    @FormUrlEncoded
    @POST("api/driver/getLostBills")
    fun getLostBills(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
    ): Call<ProductsResponse>

    /** The items (pictures/parts) of a load (DetailsGoodsActivity). */
    @FormUrlEncoded
    @POST("api/driver/getCompanyContact")
    fun getCompanyContact(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("goodId") goodId: String?,
    ): Call<ItemsResponse>

    /** The company (name, phone) that offers a load: {"Status", "Response": {"company": {name, phone}}}. */
    @FormUrlEncoded
    @POST("api/driver/getCompanyPhone")
    fun getCompanyPhone(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("goodId") goodId: String?,
    ): Call<StatusEnvelope>

    /** Reserves a free load; status 201 = reserved. */
    @FormUrlEncoded
    @POST("api/driver/reserveGood")
    fun reserveGood(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("goodId") goodId: String?,
    ): Call<ReserveResponse>

    /** A comment / compensation request on a load. */
    @FormUrlEncoded
    @POST("api/driver/submitRequest")
    fun submitRequest(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("requestType") requestType: String?,
        @Field("referenceId") referenceId: String?,
        @Field("viewType") viewType: Int?,
        @Field("description") description: String?,
    ): Call<StatusResponse>

    /** Compensation (redress) lines of one load, paged. */
    @FormUrlEncoded
    @POST("api/driver/getDetailsRedress")
    fun getDetailsRedress(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
        @Field("lastRequestId") lastRequestId: Int?,
        @Field("goodId") goodId: Long?,
    ): Call<RedressResponse>

    /** Details of a reserved load. */
    @FormUrlEncoded
    @POST("api/driver/getReserveDetails")
    fun getReserveDetails(
        @Field("appId") appId: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("id") id: String?,
    ): Call<ReserveDetailsResponse>

    /** Items of a reserved cargo, paged. */
    @FormUrlEncoded
    @POST("api/driver/getReservedItems")
    fun getReservedItems(
        @Field("appId") appId: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("page") page: Int?,
        @Field("cargoId") cargoId: String?,
    ): Call<OrdersResponse>

    /** Cancels the reservation of a whole load. */
    @FormUrlEncoded
    @POST("api/driver/cancelReserve")
    fun sendReserveRequest(
        @Field("user") user: String?,
        @Field("apiToken") apiToken: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("id") id: String?,
    ): Call<CancelReserveResponse>

    /** Cancels the reservation of one item of a reserved load. */
    @FormUrlEncoded
    @POST("api/driver/cancelReserveItem")
    fun cancelReserveItem(
        @Field("user") user: String?,
        @Field("apiToken") apiToken: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("itemId") itemId: String?,
    ): Call<CancelReserveResponse>

    /** The signed delivery receipt (PNG) of a reserved load. */
    @Multipart
    @POST("api/driver/uploadSignature")
    fun uploadSignature(
        @Part("user") user: RequestBody,
        @Part("key") key: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("token") token: RequestBody,
        @Part("reservedId") reservedId: RequestBody,
        @Part signature: MultipartBody.Part,
    ): Call<ResponseBody>

    // ---- scores and routes ----

    /** Rates a company; status 201 = saved, HTTP 402 = already rated. */
    @FormUrlEncoded
    @POST("api/driver/submitScore")
    fun submitScore(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
        @Field("companyName") companyName: String?,
        @Field("score") score: Float?,
        @Field("description") description: String?,
        @Field("strengths") strengths: String?,
        @Field("weaknesses") weaknesses: String?,
    ): Call<StatusResponse>

    @FormUrlEncoded
    @POST("api/driver/getTopCircularRoutes")
    fun getTopCircularRoutes(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("userToken") userToken: String?,
        @Field("userId") userId: String?,
    ): Call<RouteResponse>

    @FormUrlEncoded
    @POST("api/driver/getTopRoutes")
    fun getTopRoutes(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("userToken") userToken: String?,
        @Field("userId") userId: String?,
    ): Call<TopRoutesResponse>

    /**
     * Score history (ScoreProfileActivity): the ratings this driver has sent with submitScore,
     * newest first: {"Status":200,"Response":[{"CompanyName","Score","Description","Strengths",
     * "Weaknesses","CreatedAt"}]}.
     */
    @FormUrlEncoded
    @POST("api/driver/getScoreHistory")
    fun getScoreHistory(
        @Field("user") user: String?,
        @Field("key") key: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
    ): Call<ScoreHistoryResponse>
}
