/*
 * Bundles eight WishTextViewSpec values, a title, the pieces of three bullets and a footer, and
 * sends each through a Parcel as a nested Parcelable. writeToParcel and Creator.createFromParcel
 * walk the fields in the same order, so adding or moving a field requires changing both. All eight
 * are required, and reading enforces that with !! on every value.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

data class OfflineCashPromoBottomSheetSpec(val title: WishTextViewSpec, val bullet1Title: WishTextViewSpec,
                                           val bullet1Body: WishTextViewSpec, val bullet2Title: WishTextViewSpec,
                                           val bullet2Body1: WishTextViewSpec, val bullet2Body2: WishTextViewSpec,
                                           val bullet3: WishTextViewSpec, val footer: WishTextViewSpec) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // writeParcelable records each spec's class name before its contents and passes the
        // caller's flags through to the nested writes.
        out.writeParcelable(title, i)
        out.writeParcelable(bullet1Title, i)
        out.writeParcelable(bullet1Body, i)
        out.writeParcelable(bullet2Title, i)
        out.writeParcelable(bullet2Body1, i)
        out.writeParcelable(bullet2Body2, i)
        out.writeParcelable(bullet3, i)
        out.writeParcelable(footer, i)
    }

    class Creator : Parcelable.Creator<OfflineCashPromoBottomSheetSpec> {

        override fun createFromParcel(src: Parcel): OfflineCashPromoBottomSheetSpec {
            // readParcelable needs a class loader to resolve the recorded class name, and this
            // class's loader is used to find WishTextViewSpec.
            val classLoader = OfflineCashPromoBottomSheetSpec::class.java.classLoader
            val title = src.readParcelable<WishTextViewSpec>(classLoader)!!
            val bullet1Title: WishTextViewSpec? = src.readParcelable(classLoader)
            val bullet1Body: WishTextViewSpec? = src.readParcelable(classLoader)
            val bullet2Title: WishTextViewSpec? = src.readParcelable(classLoader)
            val bullet2Body1: WishTextViewSpec? = src.readParcelable(classLoader)
            val bullet2Body2: WishTextViewSpec? = src.readParcelable(classLoader)
            val bullet3: WishTextViewSpec? = src.readParcelable(classLoader)
            val footer: WishTextViewSpec = src.readParcelable(classLoader)!!
            // If any slot reads back null, the matching !! throws NullPointerException before the
            // constructor runs.
            return OfflineCashPromoBottomSheetSpec(title = title, bullet1Title = bullet1Title!!,
                    bullet1Body = bullet1Body!!, bullet2Title = bullet2Title!!, bullet2Body1 = bullet2Body1!!,
                    bullet2Body2 = bullet2Body2!!, bullet3 = bullet3!!, footer = footer)
        }

        override fun newArray(size: Int): Array<OfflineCashPromoBottomSheetSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
