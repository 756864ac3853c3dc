/*
 * Vault processor for Klarna Pay in Four: the tab is ready at once, and save records the effective
 * mode as previous before making Klarna preferred.
 */
package com.dorrenia.wish.payments.vault

import android.os.Bundle

class KlarnaPayInFourPaymentVaultProcessor(
  serviceFragment: CartPaymentVaultProcessorServiceFragment<*>
) : CartPaymentVaultProcessor(serviceFragment) {
  override fun prepareTab(prepareListener: PrepareListener) {
    prepareListener.onTabPrepared(this)
  }

  override fun save(saveListener: SaveListener, parameters: Bundle) {
    // Read before updatePreferredPaymentMode, so it keeps the prior mode.
    mServiceFragment.cartContext.previousPaymentMode =
        mServiceFragment.cartContext.effectivePaymentMode
    mServiceFragment.cartContext.updatePreferredPaymentMode("PaymentModeKlarnaPayInFour")
  }
}
