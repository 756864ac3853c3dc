// Stand-in for the wallet API (see Wallet): what the buyer is asked to pick a wallet for.
package com.google.android.gms.wallet;

public final class MaskedWalletRequest {
    private String mCurrencyCode;
    private String mEstimatedTotalPrice;

    public static Builder newBuilder() {
        return new MaskedWalletRequest().new Builder();
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getEstimatedTotalPrice() {
        return mEstimatedTotalPrice;
    }

    public final class Builder {
        public Builder setCurrencyCode(String currencyCode) {
            mCurrencyCode = currencyCode;
            return this;
        }

        public Builder setEstimatedTotalPrice(String estimatedTotalPrice) {
            mEstimatedTotalPrice = estimatedTotalPrice;
            return this;
        }

        public MaskedWalletRequest build() {
            return MaskedWalletRequest.this;
        }
    }
}
