/*
 * Carries the data for the subscription dashboard screen in a form that can be passed through an
 * Android Parcel. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. Each nullable nested spec is written inline, preceded by a
 * presence int of 1 or 0, and each list is preceded by its size. The read order and the write
 * order must match exactly, so a new field has to be added at the same position in both methods.
 */
package com.dorrenia.wish.activity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.dorrenia.wish.api.model.WishTextViewSpec

/**
 * didPaymentFail is a nullable Boolean that defaults to false, and the parcel format keeps null
 * apart from false. faqItems and termItems default to empty lists.
 */
data class SubscriptionDashboardSpec(
    val didPaymentFail: Boolean? = false,
    val messageSpec: SubscriptionMessageSpec?,
    val headerTitleSpec: WishTextViewSpec,
    val progressSpec: SubscriptionProgressSpec?,
    val benefitsSpec: SubscriptionBenefitsSpec?,
    val balanceSpec: SubscriptionBalanceSpec?,
    val manageButtonSpec: SubscriptionOptionButtonSpec?,
    val billingButtonSpec: SubscriptionOptionButtonSpec?,
    val faqButtonSpec: SubscriptionOptionButtonSpec?,
    val termsButtonSpec: SubscriptionOptionButtonSpec?,
    val actionSpec: SubscriptionPaymentFailedActionSpec?,
    val faqItems: List<SubscriptionFaqItemSpec> = listOf(),
    val termItems: List<SubscriptionTermItemSpec> = listOf(),
    val manageSpec: SubscriptionManageSpec?
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionDashboardSpec> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDashboardSpec {
                // Reads the presence flag first, then the value. For example, false arrives as 1,0
                // and is read back as false, while null arrives as a single 0 and is read back as
                // null.
                val didPaymentFail = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val messageSpec = if (parcel.readInt() != 0) SubscriptionMessageSpec.CREATOR.createFromParcel(parcel) else null
                // Reads the value written by writeParcelable, using this class's class loader to
                // resolve the recorded class name. The !! throws if the parcel holds null at this
                // position.
                val headerTitleSpec = parcel.readParcelable<WishTextViewSpec>(SubscriptionDashboardSpec::class.java.classLoader)!!
                val progressSpec = if (parcel.readInt() != 0) SubscriptionProgressSpec.CREATOR.createFromParcel(parcel) else null
                val benefitsSpec = if (parcel.readInt() != 0) SubscriptionBenefitsSpec.CREATOR.createFromParcel(parcel) else null
                val balanceSpec = if (parcel.readInt() != 0) SubscriptionBalanceSpec.CREATOR.createFromParcel(parcel) else null
                val manageButtonSpec = if (parcel.readInt() != 0) SubscriptionOptionButtonSpec.CREATOR.createFromParcel(parcel) else null
                val billingButtonSpec = if (parcel.readInt() != 0) SubscriptionOptionButtonSpec.CREATOR.createFromParcel(parcel) else null
                val faqButtonSpec = if (parcel.readInt() != 0) SubscriptionOptionButtonSpec.CREATOR.createFromParcel(parcel) else null
                val termsButtonSpec = if (parcel.readInt() != 0) SubscriptionOptionButtonSpec.CREATOR.createFromParcel(parcel) else null
                val actionSpec = if (parcel.readInt() != 0) SubscriptionPaymentFailedActionSpec.CREATOR.createFromParcel(parcel) else null
                // The size prefix tells the loop how many item bodies follow. A list of 2 FAQ
                // items arrives as 2 followed by two inline item bodies, and each body is read
                // through the item's own CREATOR.
                val faqSize = parcel.readInt()
                val faqItems = mutableListOf<SubscriptionFaqItemSpec>()
                repeat(faqSize) {
                    faqItems.add(SubscriptionFaqItemSpec.CREATOR.createFromParcel(parcel))
                }
                val termsSize = parcel.readInt()
                val termItems = mutableListOf<SubscriptionTermItemSpec>()
                repeat(termsSize) {
                    termItems.add(SubscriptionTermItemSpec.CREATOR.createFromParcel(parcel))
                }
                // manageSpec comes after both lists because writeToParcel writes it last.
                val manageSpec = if (parcel.readInt() != 0) SubscriptionManageSpec.CREATOR.createFromParcel(parcel) else null
                return SubscriptionDashboardSpec(
                    didPaymentFail = didPaymentFail,
                    messageSpec = messageSpec,
                    headerTitleSpec = headerTitleSpec,
                    progressSpec = progressSpec,
                    benefitsSpec = benefitsSpec,
                    balanceSpec = balanceSpec,
                    manageButtonSpec = manageButtonSpec,
                    billingButtonSpec = billingButtonSpec,
                    faqButtonSpec = faqButtonSpec,
                    termsButtonSpec = termsButtonSpec,
                    actionSpec = actionSpec,
                    faqItems = faqItems,
                    termItems = termItems,
                    manageSpec = manageSpec
                )
            }

            override fun newArray(size: Int): Array<SubscriptionDashboardSpec?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The let block ends with writeInt, which returns Unit and is never null. So the run
            // branch executes only when the field itself is null, and exactly one presence flag is
            // written.
            didPaymentFail?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            messageSpec?.let {
                writeInt(1)
                // Nested specs are written inline with flags 0 and without a class name. The
                // reader must therefore call this exact type's CREATOR, so a subclass instance
                // would be read back as the base type.
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            // Unlike the other specs, the header goes through writeParcelable with the caller's
            // flags. This records its class name, which the readParcelable call in
            // createFromParcel needs.
            writeParcelable(headerTitleSpec, flags)
            progressSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            benefitsSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            balanceSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            manageButtonSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            billingButtonSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            faqButtonSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            termsButtonSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            actionSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            // The count is written before the items so the reader knows how many to read. An empty
            // list writes only a 0.
            writeInt(faqItems.size)
            faqItems.forEach {
                it.writeToParcel(parcel, 0)
            }
            writeInt(termItems.size)
            termItems.forEach {
                it.writeToParcel(parcel, 0)
            }
            // This must stay the final field written, matching its position at the end of
            // createFromParcel.
            manageSpec?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
        }
    }

}
