// Stand-in for the wallet API (see Wallet): the full wallet asked for a masked one the buyer picked.
package com.google.android.gms.wallet;

public final class FullWalletRequest {
    private String mGoogleTransactionId;

    public static Builder newBuilder() {
        return new FullWalletRequest().new Builder();
    }

    public String getGoogleTransactionId() {
        return mGoogleTransactionId;
    }

    public final class Builder {
        public Builder setGoogleTransactionId(String googleTransactionId) {
            mGoogleTransactionId = googleTransactionId;
            return this;
        }

        public FullWalletRequest build() {
            return FullWalletRequest.this;
        }
    }
}
