/*
 * Holds the result of an address verification check for a dialog. It carries the correction type,
 * the fields needing review and the header text. It also has the original and suggested addresses,
 * both as highlighted text pieces and as shipping-info objects. The class and its nested element
 * type implement Parcelable so an instance can travel through an Android Parcel. A Parcel has no
 * field names, so writeToParcel and createFromParcel must use the same order, and changing one
 * side alone misreads every later field.
 */
package com.dorrenia.wish.dialog.address

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishShippingInfo
import com.dorrenia.wish.util.EnumUtil

/**
 * Every field has a default, so an instance can be built with no arguments: strings and lists
 * default to empty and both shipping addresses to null.
 */
data class AddressVerificationInfoResponse(
    val addressVerificationId: String = "",
    val correctionType: AddressCorrectionType = AddressCorrectionType.NONE,
    val requireReviewFields: List<RequireReviewField> = emptyList(),
    val headerTitle: String = "",
    val headerBody: String = "",
    val originalAddressStringComponents: List<AddressVerificationStringBuilderElement> = listOf(),
    val suggestedAddressStringComponents: List<AddressVerificationStringBuilderElement> = listOf(),
    val originalAddress: WishShippingInfo? = null,
    val suggestedAddress: WishShippingInfo? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name, not by their value, and each list as its size followed by its
     * items; for example, review fields [CITY, ZIPCODE] become 2, "CITY", "ZIPCODE".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addressVerificationId)
            writeString(correctionType.name)
            writeInt(requireReviewFields.size)
            requireReviewFields.forEach { writeString(it.name) }
            writeString(headerTitle)
            writeString(headerBody)
            writeInt(originalAddressStringComponents.size)
            originalAddressStringComponents.forEach { it.writeToParcel(parcel, 0) }
            writeInt(suggestedAddressStringComponents.size)
            suggestedAddressStringComponents.forEach { it.writeToParcel(parcel, 0) }
            // writeParcelable accepts null, so a missing address comes back as null.
            writeParcelable(originalAddress, flags)
            writeParcelable(suggestedAddress, flags)
        }
    }

    enum class AddressCorrectionType(
        override val value: Int
    ) : EnumUtil.Valued {
        NONE(0),
        SUGGEST(1),
        REQUIRE_REVIEW(2)
    }

    enum class RequireReviewField(
        override val value: Int
    ) : EnumUtil.Valued {
        STREET_ADDRESS_1(1),
        STREET_ADDRESS_2(2),
        CITY(3),
        STATE(4),
        COUNTRY(5),
        ZIPCODE(6)
    }

    /**
     * Values start at 4, so ordinal and value differ: RECEIVE_SUGGEST_SELECT_SUGGESTED has ordinal
     * 0 and value 4.
     */
    enum class AddressVerificationEvent(
        override val value: Int
    ) : EnumUtil.Valued {
        RECEIVE_SUGGEST_SELECT_SUGGESTED(4),
        RECEIVE_SUGGEST_SELECT_ORIGINAL(5),
        RECEIVE_SUGGEST_EDIT(6),
        RECEIVE_REQUIRE_REVIEW_EDIT(7),
        RECEIVE_REQUIRE_REVIEW_KEEP(8),
    }

    data class AddressVerificationStringBuilderElement(
            val value: String = "",
            val isHighlighted: Boolean = false) : Parcelable {

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AddressVerificationStringBuilderElement> {
                override fun createFromParcel(source: Parcel): AddressVerificationStringBuilderElement {
                    // The string is read first and the int second, matching writeToParcel; any
                    // nonzero int reads back as highlighted.
                    return AddressVerificationStringBuilderElement(
                            source.readString()!!,
                            source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<AddressVerificationStringBuilderElement?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(value)
                writeInt(if (isHighlighted) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AddressVerificationInfoResponse> {
            override fun createFromParcel(source: Parcel): AddressVerificationInfoResponse {
                return source.run {
                    // valueOf throws IllegalArgumentException if a written enum name no longer
                    // exists, so renaming a constant breaks parcels written under the old name.
                    AddressVerificationInfoResponse(
                            addressVerificationId = readString()!!,
                            correctionType = AddressCorrectionType.valueOf(readString()!!),
                            requireReviewFields = (0 until readInt()).map { RequireReviewField.valueOf(readString()!!) },
                            headerTitle = readString()!!,
                            headerBody = readString()!!,
                            originalAddressStringComponents = (0 until readInt()).map { AddressVerificationStringBuilderElement.CREATOR.createFromParcel(this) },
                            suggestedAddressStringComponents = (0 until readInt()).map { AddressVerificationStringBuilderElement.CREATOR.createFromParcel(this) },
                            originalAddress = readParcelable(AddressVerificationInfoResponse::class.java.classLoader),
                            suggestedAddress = readParcelable(AddressVerificationInfoResponse::class.java.classLoader)
                    )
                }
            }

            override fun newArray(size: Int): Array<AddressVerificationInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
