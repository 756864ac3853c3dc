package com.dorrenia.wish.extensions

import com.dorrenia.wish.activity.feed.collections.GetCollectionTileProductsService
import com.dorrenia.wish.activity.feed.newbranded.GetAuthorizedBrandProductsService
import com.dorrenia.wish.activity.feed.newbranded.header.NewBrandedFeedHeaderViewSpec
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.GetSizingOptionsForCountryServiceResponse
import com.dorrenia.wish.activity.productdetails.sizingsuggestions.SizingSuggestionsResultsSpec
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.activity.settings.changeidnumber.ChangeIdNumberSpec
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.activity.subscription.SubscriptionPurchaseSuccessSpec
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.activity.trustbuilding.TrustBuildingLearnMoreSpec
import com.dorrenia.wish.api.model.AdyenChallengeShopperResponse
import com.dorrenia.wish.api.model.BrandedHeaderSpec
import com.dorrenia.wish.api.model.CommunityTvVideo
import com.dorrenia.wish.api.model.DataControlSettingsSpec
import com.dorrenia.wish.api.model.EpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.api.model.FreeGiftStoreUASpec
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.api.model.KlarnaPayInFourResponse
import com.dorrenia.wish.api.model.NewUserOnboardingSlideSpec
import com.dorrenia.wish.api.model.OfflineCashPromoBottomSheetSpec
import com.dorrenia.wish.api.model.PickupReminderSpec
import com.dorrenia.wish.api.model.ReportIssueListsResponseModel
import com.dorrenia.wish.api.model.SendGiftCardSpec
import com.dorrenia.wish.api.model.StoreUpsellFeedExtraDataBundle
import com.dorrenia.wish.api.model.SubstringsBoldedString
import com.dorrenia.wish.api.model.UGCFeedResponseModel
import com.dorrenia.wish.api.model.UrgentInfoBannerSpec
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.api.model.WishStoryHeaderSpec
import com.dorrenia.wish.api.model.WishBottomSheetSpec
import com.dorrenia.wish.api.model.WishPartnerEarnItems
import com.dorrenia.wish.api.model.WishPartnerInfoSpec
import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItems
import com.dorrenia.wish.api.model.WishPartnerSummary
import com.dorrenia.wish.api.service.WishSaverCancellationDialogResponse
import com.dorrenia.wish.api.service.standalone.MarkAddToCartOfferVideoAdWatchedServiceResponse
import com.dorrenia.wish.notifications.worker.NotificationWorkerData
import com.dorrenia.wish.util.EnumUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

object JsonParser {
    fun toAdyenChallengeShopperResponse(json: JSONObject): AdyenChallengeShopperResponse = parse(json)
    fun toBrandedHeaderSpec(json: JSONObject): BrandedHeaderSpec = parse(json)
    fun toCheckoutErrorSpec(json: JSONObject): com.dorrenia.wish.activity.cart.CheckoutErrorSpec = parse(json)
    fun toChangeIdNumberSpec(json: JSONObject): ChangeIdNumberSpec = parse(json)
    fun toCommunityTvVideo(json: JSONObject): CommunityTvVideo = parse(json)
    fun toDataControlSettingsSpec(json: JSONObject): DataControlSettingsSpec = parse(json)
    fun toEpcCrossSellFeedExtraDataBundle(json: JSONObject): EpcCrossSellFeedExtraDataBundle = parse(json)
    fun toGetAuthorizedBrandProductsServiceResponse(json: JSONObject): GetAuthorizedBrandProductsService.GetAuthorizedBrandProductsServiceResponse = parse(json)
    fun toGetCollectionTileProductsServiceResponse(json: JSONObject): GetCollectionTileProductsService.GetCollectionTileProductsServiceResponse = parse(json)
    fun toGetSizingOptionsForCountryServiceResponse(json: JSONObject): GetSizingOptionsForCountryServiceResponse = parse(json)
    fun toInstallmentsLearnMoreInfo(json: JSONObject): InstallmentsLearnMoreInfo = parse(json)
    fun toKlarnaPayInFourLearnMoreInfo(json: JSONObject): KlarnaPayInFourLearnMoreInfo = parse(json)
    fun toKlarnaPayInFourResponse(json: JSONObject): KlarnaPayInFourResponse = parse(json)
    fun toMarkAddToCartOfferVideoAdWatchedServiceResponse(json: JSONObject): MarkAddToCartOfferVideoAdWatchedServiceResponse =
        parse(json)
    fun toNewBrandedFeedHeaderViewSpec(json: JSONObject): NewBrandedFeedHeaderViewSpec = parse(json)
    fun toNewUserOnboardingSlideSpec(json: JSONObject): NewUserOnboardingSlideSpec = parse(json)
    fun toNotificationWorkerData(json: JSONObject): NotificationWorkerData = parse(json)
    fun toOfflineCashPromoBottomSheetSpec(json: JSONObject): OfflineCashPromoBottomSheetSpec = parse(json)
    fun toPickupReminderSpec(json: JSONObject): PickupReminderSpec = parse(json)
    fun toReportIssueListsResponseModel(json: JSONObject): ReportIssueListsResponseModel = parse(json)
    fun toSendGiftCardSpec(json: JSONObject): SendGiftCardSpec = parse(json)
    fun toStoreUpsellFeedExtraDataBundle(json: JSONObject): StoreUpsellFeedExtraDataBundle = parse(json)
    fun toSubscriptionActionLockDialogSpec(json: JSONObject): SubscriptionActionLockDialogSpec = parse(json)
    fun toSubscriptionBillingInfo(json: JSONObject): SubscriptionBillingInfo = parse(json)
    fun toSubscriptionCancelSuccessSpec(json: JSONObject): SubscriptionCancelSuccessSpec = parse(json)
    fun toSubscriptionDashboardSpec(json: JSONObject): SubscriptionDashboardSpec = parse(json)
    fun toSubscriptionPurchaseSuccessSpec(json: JSONObject): SubscriptionPurchaseSuccessSpec = parse(json)
    fun toSizingSuggestionsResultsSpec(json: JSONObject): SizingSuggestionsResultsSpec = parse(json)
    fun toSubstringsBoldedString(json: JSONObject): SubstringsBoldedString = parse(json)
    fun toTrustBuildingLearnMoreSpec(json: JSONObject): TrustBuildingLearnMoreSpec = parse(json)
    fun toUGCFeedResponseModel(json: JSONObject): UGCFeedResponseModel = parse(json)
    fun toUrgentInfoBannerSpec(json: JSONObject): UrgentInfoBannerSpec = parse(json)
    fun toWishProductRow(json: JSONObject): WishProductRow = parse(json)
    fun toWishBottomSheetSpec(json: JSONObject): WishBottomSheetSpec = parse(json)
    fun toWishPartnerEarnItems(json: JSONObject): WishPartnerEarnItems = parse(json)
    fun toWishPartnerInfoSpec(json: JSONObject): WishPartnerInfoSpec = parse(json)
    fun toWishPartnerRecentPurchaseItems(json: JSONObject): WishPartnerRecentPurchaseItems = parse(json)
    fun toWishPartnerSummary(json: JSONObject): WishPartnerSummary = parse(json)
    fun toWishSaverCancellationDialogResponse(json: JSONObject): WishSaverCancellationDialogResponse = parse(json)
    fun toWishStoryHeaderSpec(json: JSONObject): WishStoryHeaderSpec = parse(json)

    /** Builds a model of the given class, for Java models that hold Kotlin ones. */
    @JvmStatic
    fun <T> toModel(json: JSONObject, type: Class<T>): T = type.cast(parseObject(json, type))

    inline fun <reified T> parse(json: JSONObject): T = T::class.java.cast(parseObject(json, T::class.java))

    @PublishedApi
    internal fun parseObject(json: JSONObject, type: Class<*>): Any {
        type.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(JSONObject::class.java)) }?.let {
            return it.newInstance(json)
        }
        val primary = type.declaredConstructors.filter { !it.isSynthetic && it.parameterCount > 0 }
            .maxByOrNull { it.parameterCount } ?: throw JSONException("No constructor to build ${type.name}")
        val parameters = primary.parameters
        val values = arrayOfNulls<Any>(parameters.size)
        val absent = BooleanArray(parameters.size)
        for ((i, parameter) in parameters.withIndex()) {
            val key = snakeCase(parameter.name)
            val raw = if (json.has(key)) json.opt(key) else json.opt(parameter.name)
            if (raw == null || raw == JSONObject.NULL) {
                absent[i] = raw == null
                values[i] = emptyValue(parameter.type)
            } else {
                values[i] = convert(raw, parameter.parameterizedType)
            }
        }
        val model = construct(type, primary, values, absent)
        type.methods.firstOrNull { it.name == "parseCustomJson" && it.parameterCount == 1 }?.invoke(model, json)
        return model
    }

    /** Uses the constructor with defaults (Kotlin's synthetic one) for the absent keys when there is one. */
    private fun construct(type: Class<*>, primary: Constructor<*>, values: Array<Any?>, absent: BooleanArray): Any {
        val withDefaults = type.declaredConstructors.firstOrNull {
            it.isSynthetic && it.parameterCount > values.size &&
                it.parameterTypes.last().name == "kotlin.jvm.internal.DefaultConstructorMarker" &&
                it.parameterTypes.copyOfRange(0, values.size).contentEquals(primary.parameterTypes)
        }
        try {
            if (withDefaults == null || absent.none { it }) {
                primary.isAccessible = true
                return primary.newInstance(*values)
            }
            val masks = IntArray(withDefaults.parameterCount - values.size - 1)
            absent.forEachIndexed { i, isAbsent -> if (isAbsent) masks[i / 32] = masks[i / 32] or (1 shl (i % 32)) }
            withDefaults.isAccessible = true
            return withDefaults.newInstance(*values, *masks.toTypedArray(), null)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw JSONException("Cannot build ${type.simpleName}: ${e.targetException}")
        }
    }

    private fun convert(raw: Any, type: Type): Any? {
        val rawClass = rawClass(type)
        return when {
            rawClass == String::class.java || rawClass == CharSequence::class.java -> raw.toString()
            rawClass == Int::class.javaPrimitiveType || rawClass == Int::class.javaObjectType -> (raw as Number).toInt()
            rawClass == Long::class.javaPrimitiveType || rawClass == Long::class.javaObjectType -> (raw as Number).toLong()
            rawClass == Double::class.javaPrimitiveType || rawClass == Double::class.javaObjectType -> (raw as Number).toDouble()
            rawClass == Float::class.javaPrimitiveType || rawClass == Float::class.javaObjectType -> (raw as Number).toFloat()
            rawClass == Boolean::class.javaPrimitiveType || rawClass == Boolean::class.javaObjectType -> raw as Boolean
            rawClass == JSONObject::class.java || rawClass == JSONArray::class.java -> raw
            List::class.java.isAssignableFrom(rawClass) -> {
                val elementType = (type as ParameterizedType).actualTypeArguments[0]
                val array = raw as JSONArray
                ArrayList<Any?>(array.length()).apply {
                    for (i in 0 until array.length()) {
                        add(convert(array.get(i), elementType))
                    }
                }
            }
            Map::class.java.isAssignableFrom(rawClass) -> {
                val valueType = (type as ParameterizedType).actualTypeArguments[1]
                val json = raw as JSONObject
                json.keys().asSequence().associateWith { convert(json.get(it), valueType) }
            }
            rawClass.isEnum -> enumValue(rawClass, raw)
            else -> parseObject(raw as JSONObject, rawClass)
        }
    }

    private fun enumValue(enumClass: Class<*>, raw: Any): Any? {
        val constants = enumClass.enumConstants ?: return null
        return if (raw is Number) {
            constants.firstOrNull { (it as? EnumUtil.Valued)?.value == raw.toInt() }
        } else {
            constants.firstOrNull { (it as Enum<*>).name.equals(raw.toString(), ignoreCase = true) }
        }
    }

    private fun emptyValue(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Double::class.javaPrimitiveType -> 0.0
        Float::class.javaPrimitiveType -> 0f
        Boolean::class.javaPrimitiveType -> false
        else -> null
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun snakeCase(name: String): String =
        name.replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
}

fun JSONObject.toEpcCrossSellFeedExtraDataBundle(): EpcCrossSellFeedExtraDataBundle = JsonParser.toEpcCrossSellFeedExtraDataBundle(this)
fun JSONObject.toKlarnaPayInFourLearnMoreInfo(): KlarnaPayInFourLearnMoreInfo = JsonParser.toKlarnaPayInFourLearnMoreInfo(this)
fun JSONObject.toChangeIdNumberSpec(): ChangeIdNumberSpec = JsonParser.toChangeIdNumberSpec(this)
fun JSONObject.toFreeGiftStoreUASpec(): FreeGiftStoreUASpec = JsonParser.parse(this)
