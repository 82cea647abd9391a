/*
 * Declares the shop's HTTP API as a Retrofit interface. Each method binds a relative endpoint
 * path, an HTTP verb and its parameters to one request, and Retrofit's generated implementation
 * builds and sends it. All but three methods pass the session credential as a "token" header.
 * Callers choose between RxJava Single methods, which send nothing until subscribed, and suspend
 * methods, which run inside a coroutine. Many paths are reached through several methods (Single
 * and suspend twins, or differently typed variants), so the fields and response types of one path
 * are spread over several declarations that must agree with what the server reads.
 */
package unnamed

import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.AddCategoryResponse
import com.dorleren.hantal.goshopier.domain.model.AppFunctionResponse
import com.dorleren.hantal.goshopier.domain.model.ApplicationsResponse
import com.dorleren.hantal.goshopier.domain.model.AuthVerificationResponse
import com.dorleren.hantal.goshopier.domain.model.Authentication
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse
import com.dorleren.hantal.goshopier.domain.model.Claim
import com.dorleren.hantal.goshopier.domain.model.CollectionDetail
import com.dorleren.hantal.goshopier.domain.model.CollectionsResponse
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode
import com.dorleren.hantal.goshopier.domain.model.Crowd
import com.dorleren.hantal.goshopier.domain.model.Dashboard
import com.dorleren.hantal.goshopier.domain.model.DiscountAudienceUsersResponse
import com.dorleren.hantal.goshopier.domain.model.DiscountsResponse
import com.dorleren.hantal.goshopier.domain.model.DoesVariationExistResponse
import com.dorleren.hantal.goshopier.domain.model.EditCategoryResponse
import com.dorleren.hantal.goshopier.domain.model.ForceUpdateResponse
import com.dorleren.hantal.goshopier.domain.model.GetAccountInfoResponse
import com.dorleren.hantal.goshopier.domain.model.GetHintBottomSheetResponse
import com.dorleren.hantal.goshopier.domain.model.GetMemberRolesResponse
import com.dorleren.hantal.goshopier.domain.model.ListedPermissionsResponse
import com.dorleren.hantal.goshopier.domain.model.LogOutResponse
import com.dorleren.hantal.goshopier.domain.model.MultiDiscountTransactionsResponse
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeResponse
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse
import com.dorleren.hantal.goshopier.domain.model.OrderReportResponse
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse
import com.dorleren.hantal.goshopier.domain.model.PictureUploadResponse
import com.dorleren.hantal.goshopier.domain.model.ProductDeleteResponse
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse
import com.dorleren.hantal.goshopier.domain.model.RefundResponse
import com.dorleren.hantal.goshopier.domain.model.ReportsResponse
import com.dorleren.hantal.goshopier.domain.model.SetPermissionsResponse
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.model.ShopInfoResponse
import com.dorleren.hantal.goshopier.domain.model.UpdateProductResponse
import com.dorleren.hantal.goshopier.domain.model.UpdateVariationsResponse
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixResponse
import com.dorleren.hantal.goshopier.domain.model.VariationResponse

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Failures arrive in two ways: suspend methods throw, while Single methods deliver the error to
 * onError. A non-2xx status becomes an HttpException in both cases.
 */
interface ShopService {
    /**
     * POST with no parameter besides the header, so Retrofit sends an empty body. The request goes
     * out only on subscribe, and each new subscription, for example a retry, sends it again.
     */
    @POST("getShopInfo.php")
    fun getShopInfo(@Header("token") token: String): Single<ShopInfoResponse>

    /**
     * Suspend form: the request starts when called and is cancelled with the calling coroutine.
     */
    @GET("getApps.php")
    suspend fun getApps(@Header("token") token: String): ApplicationsResponse

    /**
     * Returns the unconverted ResponseBody for the same path as updateMultipleProducts, sending
     * only type and productIds. Retrofit buffers the body in memory, and the caller must read and
     * close it.
     */
    @FormUrlEncoded
    @POST("multiProductTransactions.php")
    suspend fun updateMultipleProductsRaw(
        @Header("token") token: String,
        @Field("type") type: String,
        @Field("productIds") productIds: String
    ): ResponseBody

    /**
     * Each map entry becomes one form field. Keys and values must be non-null, which the Kotlin
     * map type already guarantees.
     */
    @FormUrlEncoded
    @POST("authVerification.php")
    fun verifyAuthentication(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<AuthVerificationResponse>

    @FormUrlEncoded
    @POST("orderComplete.php")
    suspend fun completeMultipleOrders(
        @Header("token") token: String,
        @Field("orderID") orderID: Int?,
        @Field("cargoCompany") cargoCompany: Int?,
        @Field("cargoID") cargoID: String?,
        @Field("multipleOrders") orderIds: String?
    ): SetResponse

    /**
     * type goes into the URL query string even though this is a POST. A null type is omitted,
     * leaving a bare POST with an empty body.
     */
    @POST("orderReport.php")
    fun getOrderReport(@Header("token") token: String,
                       @Query("type") type: Int?): Single<OrderReportResponse>

    /**
     * Each map entry becomes a URL query parameter. searchProductsV2 calls the same path as POST,
     * and listProductsSuspend uses the older listedProducts.php path.
     */
    @GET("listedProductsv2.php")
    fun listProductsV2(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<ProductsResponse>

    /**
     * Same path and parameters as listProductsV2, but sent as POST. The parameters still travel in
     * the query string and the body is empty.
     */
    @POST("listedProductsv2.php")
    fun searchProductsV2(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<ProductsResponse>

    /**
     * Parameters go into the URL query string despite the POST verb, as in getOrders.
     */
    @POST("collections.php")
    fun getCollections(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<CollectionsResponse>

    @GET("collectionDetail.php")
    fun getCollectionDetail(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<CollectionDetail>

    /**
     * Suspend POST with an empty body. The converted Dashboard is returned directly, or the
     * coroutine throws.
     */
    @POST("dashboardv2.php")
    suspend fun getDashboard(@Header("token") token: String): Dashboard

    @POST("getVariations.php")
    fun getVariations(@Header("token") token: String): Single<VariationResponse>

    @FormUrlEncoded
    @POST("getVariationMatrix.php")
    fun getVariationMatrix(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<VariationMatrixResponse>

    /**
     * Suspend twin of getCargoCode that can also send type. A null type is omitted, which produces
     * exactly the getCargoCode request.
     */
    @FormUrlEncoded
    @POST("getCargoCode.php")
    suspend fun getCargoCodeSuspend(
        @Header("token") token: String,
        @Field("orderID") orderID: String,
        @Field("type") type: Int?
    ): CargoCode

    @FormUrlEncoded
    @POST("getCargoCode.php")
    fun getCargoCode(
        @Header("token") token: String,
        @Field("orderID") orderID: String
    ): Single<CargoCode>

    /**
     * Suspend twin of getCategories. Any selection must already be joined into one string, because
     * it travels as a single form field.
     */
    @FormUrlEncoded
    @POST("getCategories.php")
    suspend fun getCategoriesSuspend(
        @Header("token") token: String,
        @Field("selectedCategories") selectedCategories: String
    ): CategoriesResponse

    /**
     * Same endpoint as completeMultipleOrders, but orderID and cargoID are non-null. Only
     * cargoCompany can be left out, by passing null.
     */
    @FormUrlEncoded
    @POST("orderComplete.php")
    fun completeOrder(
        @Header("token") token: String,
        @Field("orderID") orderId: String,
        @Field("cargoCompany") cargoCompany: Int?,
        @Field("cargoID") cargoNumber: String
    ): Single<CreateCargoCode>

    /**
     * All three fields are non-null, so every request carries orderID, cargoCompany and type.
     */
    @FormUrlEncoded
    @POST("createCargoCode.php")
    fun createCargoCode(
        @Header("token") token: String,
        @Field("orderID") orderId: String,
        @Field("cargoCompany") cargoCompany: Int,
        @Field("type") type: Int
    ): Single<CreateCargoCode>

    /**
     * Suspend twin of createCargoCode with identical fields. Changing one without the other makes
     * the two call paths send different requests.
     */
    @FormUrlEncoded
    @POST("createCargoCode.php")
    suspend fun createCargoCodeSuspend(
        @Header("token") token: String,
        @Field("orderID") orderId: String,
        @Field("cargoCompany") cargoCompany: Int,
        @Field("type") type: Int
    ): CreateCargoCode

    /**
     * All orders travel in the one requestedOrders field, so the caller serializes them into a
     * single string first.
     */
    @FormUrlEncoded
    @POST("createMultipleCargoCodes.php")
    suspend fun createMultipleCargoCodes(
        @Header("token") token: String,
        @Field("requestedOrders") requestedOrders: String
    ): MultipleCargoCodeResponse

    @FormUrlEncoded
    @POST("getCategories.php")
    fun getCategories(
        @Header("token") token: String,
        @Field("selectedCategories") selectedCategories: String
    ): Single<CategoriesResponse>

    /**
     * Uses the older listedProducts.php path, but decodes into the same ProductsResponse as the v2
     * list calls.
     */
    @GET("listedProducts.php")
    suspend fun listProductsSuspend(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): ProductsResponse

    /**
     * Order filters go into the query string of a POST. An empty map sends a bare POST with an
     * empty body.
     */
    @POST("orders.php")
    fun getOrders(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<OrdersResponse>

    /**
     * Same path as getAccountInfoObservable. getAccountInfoBo instead calls getAccountInfo.php and
     * returns a different type.
     */
    @POST("accountInfo.php")
    suspend fun getAccountInfo(@Header("token") token: String): AccountInfo

    @POST("accountInfo.php")
    fun getAccountInfoObservable(@Header("token") token: String): Single<AccountInfo>

    /**
     * checkDiscountRules posts the same kind of map to a different path and decodes into the same
     * CreateEditDiscountResponse.
     */
    @FormUrlEncoded
    @POST("discountCreateEdit.php")
    suspend fun createOrEditDiscountSuspend(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): CreateEditDiscountResponse

    @FormUrlEncoded
    @POST("deleteSubVariation.php")
    fun deleteSubvariation(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    /**
     * Form-encoded add on addSubVariation.php. The later addSubVariation posts to the same path as
     * multipart, so the encoding the server receives depends on which method is called.
     */
    @FormUrlEncoded
    @POST("addSubVariation.php")
    fun addSubvariation(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    /**
     * Only the token header is sent, so the POST body is empty.
     */
    @POST("setRateusState.php")
    fun setRateUs(@Header("token") token: String): Single<SetResponse>

    /**
     * hintId is a non-null Int, so it is always present in the query string.
     */
    @GET("getHintBottomSheet.php")
    suspend fun getHintBottomSheet(
        @Header("token") token: String,
        @Query("hintId") hintId: Int
    ): GetHintBottomSheetResponse

    @FormUrlEncoded
    @POST("checkDiscountRules.php")
    suspend fun checkDiscountRules(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): CreateEditDiscountResponse

    /**
     * Unlike every other call except authenticate and authenticateUser, this sends no token
     * header.
     */
    @POST("forceUpdate.php")
    suspend fun forceUpdate(): ForceUpdateResponse

    /**
     * deleteMainVariationSuspend is the suspend twin and posts the same map to the same path.
     */
    @FormUrlEncoded
    @POST("deleteMainVariation.php")
    fun deleteMainvariation(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("deleteMainVariation.php")
    suspend fun deleteMainVariationSuspend(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): SetResponse

    /**
     * addMainVariationSuspend is the suspend twin with identical parameters.
     */
    @FormUrlEncoded
    @POST("addMainVariation.php")
    fun addMainvariation(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("addMainVariation.php")
    suspend fun addMainVariationSuspend(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): SetResponse

    /**
     * Decodes into PictureUploadResponse, the same type that uploadPicture returns.
     */
    @FormUrlEncoded
    @POST("pictureDelete.php")
    fun deletePicture(
        @Header("token") token: String,
        @Field("fileName") fileName: String,
    ): Single<PictureUploadResponse>

    /**
     * The picture part carries its own form-data name and filename. Each RequestBody part is named
     * by its annotation, for example pictureType, and takes the media type the caller gave it.
     */
    @Multipart
    @POST("pictureUpload.php")
    fun uploadPicture(
        @Header("token") token: String,
        @Part picture: MultipartBody.Part,
        @Part("pictureType") picType: RequestBody,
        @Part("uploadType") uploadType: RequestBody,
        @Part("pictureName") pictureName: RequestBody
    ): Single<PictureUploadResponse>

    @FormUrlEncoded
    @POST("editCategory.php")
    fun editCategory(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<EditCategoryResponse>

    @FormUrlEncoded
    @POST("addCategory.php")
    fun addCategory(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<AddCategoryResponse>

    /**
     * createProduct and editProduct send a caller-built map and share UpdateProductResponse.
     */
    @FormUrlEncoded
    @POST("createProduct.php")
    fun createProduct(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): Single<UpdateProductResponse>

    @FormUrlEncoded
    @POST("editProduct.php")
    fun editProduct(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): Single<UpdateProductResponse>

    /**
     * deleteProductSuspend is the suspend twin of this request.
     */
    @FormUrlEncoded
    @POST("productDelete.php")
    fun deleteProduct(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<ProductDeleteResponse>

    @FormUrlEncoded
    @POST("productDelete.php")
    suspend fun deleteProductSuspend(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): ProductDeleteResponse

    @FormUrlEncoded
    @POST("deleteCategory.php")
    fun deleteCategory(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("setCategoryOrder.php")
    fun setCategoryOrder(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    /**
     * Field names here use orderId, while the cargo calls use orderID. Each name must match the
     * exact spelling the server reads.
     */
    @FormUrlEncoded
    @POST("setClaimResponse.php")
    fun setClaimResponse(
        @Header("token") token: String,
        @Field("orderId") orderId: String,
        @Field("claimReply") claimReply: String
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("getClaim.php")
    fun getClaim(
        @Header("token") token: String,
        @Field("orderId") orderId: String,
    ): Single<Claim>

    /**
     * refundOrderSuspend sends the same map to refund.php from a coroutine.
     */
    @FormUrlEncoded
    @POST("refund.php")
    fun refundOrder(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): Single<RefundResponse>

    @FormUrlEncoded
    @POST("refund.php")
    suspend fun refundOrderSuspend(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): RefundResponse

    @FormUrlEncoded
    @POST("sendUserRating.php")
    fun sendUserRating(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>,
    ): Single<SetResponse>

    /**
     * No token header is sent: the credentials travel in the form map, and the reply is decoded as
     * Authentication.
     */
    @FormUrlEncoded
    @POST("auth.php")
    fun authenticate(
        @FieldMap body: Map<String, String>
    ): Single<Authentication>

    /**
     * The path has no .php suffix. Retrofit resolves it against the base URL exactly as written.
     */
    @FormUrlEncoded
    @POST("googleAuthentication")
    fun authenticateUser(
        @FieldMap body: Map<String, String>
    ): Single<Authentication>

    @FormUrlEncoded
    @POST("firebaseRegister.php")
    fun registerFirebase(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("updateVariations.php")
    fun updateVariations(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<UpdateVariationsResponse>

    @FormUrlEncoded
    @POST("doesVariationExists.php")
    fun doesVariationExist(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<DoesVariationExistResponse>

    @FormUrlEncoded
    @POST("analytics.php")
    fun getAnalytics(
        @Header("token") token: String,
        @FieldMap params: Map<String, String>
    ): Single<ReportsResponse>

    @FormUrlEncoded
    @POST("logout.php")
    fun logout(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): Single<LogOutResponse>


    /**
     * Decodes into CreateCargoCode, like completeOrder and deleteCargoCode.
     */
    @FormUrlEncoded
    @POST("changeShippingAddress.php")
    fun changeShippingAddress(
        @Header("token") token: String,
        @Field("orderId") orderId: String
    ): Single<CreateCargoCode>

    @Multipart
    @POST("addSubVariation.php")
    fun addSubVariation(
        @Header("token") token: String,
        @Part newValues: MultipartBody.Part
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("deleteCargoCode.php")
    fun deleteCargoCode(
        @Header("token") token: String,
        @Field("orderId") orderId: String
    ): Single<CreateCargoCode>


    /**
     * The only body part is caller-built, so its name and content come from that Part.
     */
    @Multipart
    @POST("setPermissions")
    fun setPermissions(
        @Header("token") token: String,
        @Part permissions: MultipartBody.Part
    ): Single<SetPermissionsResponse>

    @GET("getPermissions")
    fun getPermissions(
        @Header("token") token: String
    ): Single<ListedPermissionsResponse>

    /**
     * Shares the endpoint with markAllNotificationsRead. This form sends status, while that one
     * sends readAll; both send id.
     */
    @FormUrlEncoded
    @POST("setNotificationReadStatus.php")
    fun setReadStatus(
        @Header("token") token: String,
        @Field("id") notificationId: String,
        @Field("status") status: String
    ): Single<SetResponse>

    @FormUrlEncoded
    @POST("setNotificationReadStatus.php")
    fun markAllNotificationsRead(
        @Header("token") token: String,
        @Field("id") notificationId: String,
        @Field("readAll") markAll: String
    ): Single<SetResponse>

    @GET("getMemberRoles.php")
    suspend fun getMemberRoles(@Header("token") token: String): GetMemberRolesResponse

    /**
     * A POST whose only parameter is in the query, so the body is empty. getNotificationHistory
     * calls the same path as GET with a query map.
     */
    @POST("notificationHistory.php")
    suspend fun getNotifications(@Header("token") token: String,
                            @Query("notificationId") notificationId: String
    ): NotificationsResponse

    @GET("notificationHistory.php")
    fun getNotificationHistory(
        @Header("token") token: String,
        @QueryMap body: Map<String, String>
    ): Single<NotificationsResponse>

    /**
     * The reply is decoded into ApplicationsResponse, the same type getApps returns.
     */
    @FormUrlEncoded
    @POST("deleteApp.php")
    suspend fun deleteApp(
        @Header("token") token: String,
        @Field("appInstalledId") appId: Int,
    ): ApplicationsResponse

    /**
     * params and files may be null, and Retrofit omits null parts. appSlug and appFunction are
     * always sent; the other two only when given.
     */
    @Multipart
    @POST("appFunction.php")
    fun runAppFunction(@Header("token")token:String,
                       @Part("appSlug") appSlug: RequestBody,
                       @Part("appFunction")appFunction:RequestBody,
                       @Part("params")params:RequestBody?,
                       @Part files:MultipartBody.Part?):Single<AppFunctionResponse>

    @POST("getAccountInfo.php")
    fun getAccountInfoBo(@Header("token") token: String): Single<GetAccountInfoResponse>

    @FormUrlEncoded
    @POST("getOrdersXlsx.php")
    suspend fun getOrdersXlsx(@Header("token") token: String,
                        @Field("type") type: String): ResponseBody

    /**
     * Three methods share discounts.php. This one sends only discountId, while getDiscounts
     * (Single) and fetchDiscounts (suspend) send a caller-built map.
     */
    @FormUrlEncoded
    @POST("discounts.php")
    fun getDiscountById(@Header("token") token: String, @Field("discountId") id: Int): Single<DiscountsResponse>

    @FormUrlEncoded
    @POST("discounts.php")
    fun getDiscounts(@Header("token") token: String, @FieldMap body: Map<String, String>): Single<DiscountsResponse>

    @FormUrlEncoded
    @POST("discounts.php")
    suspend fun fetchDiscounts(@Header("token") token: String, @FieldMap body: Map<String, String>): DiscountsResponse

    /**
     * Form fields are written in parameter order, discountIds before type. The ids travel as one
     * caller-built string.
     */
    @FormUrlEncoded
    @POST("multipleDiscountTransactions.php")
    suspend fun updateMultipleDiscounts(
        @Header("token") token: String,
        @Field("discountIds") discountIds: String,
        @Field("type") type: String
    ): MultiDiscountTransactionsResponse

    /**
     * Only type and productIds are required. Every other parameter defaults to null, and Retrofit
     * skips null fields, so a call sends only what it passes: type, productIds and stock = 5 send
     * three fields. Retrofit percent-encodes bracketed names such as cargoData[price], and form
     * decoding restores them. Non-string values are turned into text by the string converter (by
     * default toString()), so 12.5 is sent as "12.5" and true as "true".
     */
    @FormUrlEncoded
    @POST("multiProductTransactions.php")
    suspend fun updateMultipleProducts(
        @Header("token") token: String,
        @Field("type") type: String,
        @Field("productIds") productIds: String,
        @Field("stock") stock: Int? = null,
        @Field("cargoData[price]") cargoPrice: Double? = null,
        @Field("cargoData[type]") cargoType: String? = null,
        @Field("category") category: String? = null,
        @Field("customNote") note: String? = null,
        @Field("option[1][desc]") opt1Desc: String? = null,
        @Field("option[1][price]") opt1Price: Double? = null,
        @Field("option[2][desc]") opt2Desc: String? = null,
        @Field("option[2][price]") opt2Price: Double? = null,
        @Field("option[3][desc]") opt3Desc: String? = null,
        @Field("option[3][price]") opt3Price: Double? = null,
        @Field("option[singleOption]") optSingle: Int? = null,
        @Field("priceData[type]") priceDataType: String? = null,
        @Field("priceData[price]") priceDataPrice: Float? = null,
        @Field("priceData[discountPrice]") priceDataDiscountPrice: Float? = null,
        @Field("priceData[rate]") priceDataRate: Float? = null,
        @Field("resetPriority") resetPriority: Boolean? = null
    ): MultiProductTransactionsResponse

    /**
     * The reply is converted straight into List<Crowd> with no wrapper object, so the configured
     * converter must read a top-level list.
     */
    @FormUrlEncoded
    @POST("getDiscountAudiences.php")
    suspend fun getDiscountAudiences(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): List<Crowd>

    /**
     * Audience users come back wrapped in DiscountAudienceUsersResponse, unlike the bare list from
     * getDiscountAudiences.
     */
    @FormUrlEncoded
    @POST("getDiscountAudiencesUsers.php")
    suspend fun getDiscountAudienceUsers(
        @Header("token") token: String,
        @FieldMap body: Map<String, String>
    ): DiscountAudienceUsersResponse

}
