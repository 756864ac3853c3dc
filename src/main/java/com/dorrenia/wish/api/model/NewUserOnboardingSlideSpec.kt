/*
 * Packs one onboarding slide's text, image link, display duration and button behaviour into a
 * Parcel, and Creator rebuilds it by reading in the same order. Only title is required, and the
 * three optional strings round-trip as null.
 */
package com.dorrenia.wish.api.model

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.util.EnumUtil

data class NewUserOnboardingSlideSpec(val title: String, val subtitle: String?, val buttonText: String?,
                                      val imageUrl: String?, val duration: Long = 0L,
                                      val buttonAction: OnboardingButtonAction = OnboardingButtonAction.GET_STARTED)
    : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(buttonText)
        out.writeString(imageUrl)
        out.writeLong(duration)
        // The action travels by constant name, not by its value, so renaming a constant breaks
        // reading parcels written with the old name.
        out.writeString(buttonAction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The ints 0 and 1 satisfy EnumUtil.Valued, and parcelling ignores them.
     */
    enum class OnboardingButtonAction(override val value: Int) : EnumUtil.Valued {
        GET_STARTED(0),
        NEXT_SLIDE(1);
    }

    class Creator : Parcelable.Creator<NewUserOnboardingSlideSpec> {

        override fun createFromParcel(src: Parcel): NewUserOnboardingSlideSpec {
            val title = src.readString()!!
            val subtitle = src.readString()
            val buttonText = src.readString()
            val imageUrl = src.readString()
            val duration = src.readLong()
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            val onboardingButtonAction = OnboardingButtonAction.valueOf(src.readString()!!)
            return NewUserOnboardingSlideSpec(title = title, subtitle = subtitle, buttonText = buttonText,
                    imageUrl = imageUrl, duration = duration, buttonAction = onboardingButtonAction)
        }

        override fun newArray(size: Int): Array<NewUserOnboardingSlideSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }
}
