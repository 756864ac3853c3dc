/*
 * Extends a coupon promotion spec with an optional spin-wheel splash and chooses which splash view
 * to show. parseJson lets the parent parse first and then reads the "splash" object into a
 * SpinSplashSpec. The Parcel constructor and writeToParcel also let the parent go first and then
 * handle spinSplashSpec, so the two sides stay in step. getSplashView uses spinSplashSpec to
 * decide between a spin view and the parent's plain coupon view.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.dialog.promotion.SplashPromotionCouponView
import com.dorrenia.wish.dialog.promotion.SplashPromotionSpinView
import com.dorrenia.wish.extensions.toSpinSplashSpec
import com.dorrenia.wish.util.JsonUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException

class WishPromotionSpinCouponSpec : WishPromotionCouponSpec, Parcelable {
    /**
     * Stays null unless the JSON had a "splash" value or a non-null spec was read from a Parcel. A
     * null here makes getSplashView fall back to the coupon view.
     */
    private var spinSplashSpec: SpinSplashSpec? = null

    @Throws(ParseException::class, JSONException::class)
    constructor(jsonObject: JSONObject, promoName: String) : super(jsonObject, promoName) {}
    /**
     * The parent reads its fields first, so the spin spec comes last, in the same position
     * writeToParcel puts it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        spinSplashSpec = parcel.readParcelable(SplashSpec::class.java.classLoader)
    }

    /**
     * The parent's fields must be written before the spin spec, in the order the Parcel
     * constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(spinSplashSpec, flags)
    }

    /**
     * Runs the parent's parsing first. A "splash" key without a value leaves spinSplashSpec
     * unchanged.
     */
    @Throws(JSONException::class, ParseException::class)
    override fun parseJson(jsonObject: JSONObject) {
        super.parseJson(jsonObject)
        if (JsonUtil.hasValue(jsonObject, "splash")) {
            val splashJsonObject = jsonObject.getJSONObject("splash")
            spinSplashSpec = splashJsonObject.toSpinSplashSpec()
        }
    }

    /**
     * Holds the text, image, colour and wheel settings for the spin splash. Each field is nullable
     * except spinEndAngle, which defaults to 0.
     */
    data class SpinSplashSpec(
            val spinTitle: WishTextViewSpec? = null,
            val spinSubtitle: WishTextViewSpec? = null,
            val spinDescription: WishTextViewSpec? = null,
            val spinBackgroundImageUrl: String? = null,
            val spinBackgroundColor: String? = null,
            val spinWheelImageUrl: String? = null,
            val spinEndAngle: Int = 0,
            val spinBottomText: WishTextViewSpec? = null,
            val spinThemeColor: String? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The text specs go through writeParcelable, which also records null. The strings go
         * through writeString, which keeps null as well.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(spinTitle, flags)
            dest.writeParcelable(spinSubtitle, flags)
            dest.writeParcelable(spinDescription, flags)
            dest.writeString(spinBackgroundImageUrl)
            dest.writeString(spinBackgroundColor)
            dest.writeString(spinWheelImageUrl)
            dest.writeInt(spinEndAngle)
            dest.writeParcelable(spinBottomText, flags)
            dest.writeString(spinThemeColor)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpinSplashSpec> = object : Parcelable.Creator<SpinSplashSpec> {
                // The reads follow the constructor's parameter order, which is also the write
                // order. Reordering the parameters, or adding one in the middle, means changing
                // both this method and writeToParcel.
                override fun createFromParcel(parcel: Parcel): SpinSplashSpec {
                    return SpinSplashSpec(
                            parcel.readParcelable(SpinSplashSpec::class.java.classLoader),
                            parcel.readParcelable(SpinSplashSpec::class.java.classLoader),
                            parcel.readParcelable(SpinSplashSpec::class.java.classLoader),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readParcelable(SpinSplashSpec::class.java.classLoader),
                            parcel.readString())
                }

                override fun newArray(size: Int): Array<SpinSplashSpec?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Returns null when there is no splash data of either kind. With only splashSpec it builds a
     * coupon view. Whenever a spin spec exists it builds a spin view, even if splashSpec is null.
     */
    override fun getSplashView(fragment: BaseDialogFragment<*>): View? {
        if (spinSplashSpec == null && splashSpec == null) {
            return null
        }
        return if (spinSplashSpec == null) {
            val promotionCouponView = SplashPromotionCouponView(fragment)
            promotionCouponView.setup(splashSpec!!)
            promotionCouponView
        } else {
            // The spin view is built from the fragment's context, while the coupon view above
            // takes the fragment itself. Both receive the fragment during setup.
            val promotionSpinView = SplashPromotionSpinView(fragment.context!!)
            promotionSpinView.setup(fragment, spinSplashSpec!!, splashSpec)
            promotionSpinView
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishPromotionSpinCouponSpec?> = object : Parcelable.Creator<WishPromotionSpinCouponSpec?> {
            // Hands the Parcel to the Parcel constructor, so the parent reads its fields before
            // the spin spec.
            override fun createFromParcel(parcel: Parcel): WishPromotionSpinCouponSpec {
                return WishPromotionSpinCouponSpec(parcel)
            }

            override fun newArray(size: Int): Array<WishPromotionSpinCouponSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
