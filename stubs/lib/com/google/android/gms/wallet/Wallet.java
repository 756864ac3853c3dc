// Stand-in for Google Play services' Android Pay wallet API (play-services-wallet with MaskedWallet
// and FullWallet, not served here): only the calls the app makes. Google's wallet screens can't be
// had: loading a wallet starts the wallet's screen for a result (action LOAD_MASKED_WALLET or
// LOAD_FULL_WALLET) that nobody answers unless a test's own call does, as the buyer; and the
// device's wallet has no card set up (not ready to pay) unless a test's own call says it has.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public final class Wallet {
    public static final String ACTION_LOAD_MASKED_WALLET = "com.google.android.gms.wallet.LOAD_MASKED_WALLET";
    public static final String ACTION_LOAD_FULL_WALLET = "com.google.android.gms.wallet.LOAD_FULL_WALLET";
    private static boolean sReadyToPay;

    public static final class Payments {
        /** A test's own call: the device's wallet has (or has no) card set up. */
        public static void setReadyToPay(boolean readyToPay) {
            sReadyToPay = readyToPay;
        }

        public static boolean isReadyToPay() {
            return sReadyToPay;
        }

        public static void loadMaskedWallet(GoogleApiClient client, MaskedWalletRequest request, int requestCode) {
            ((Activity) client.getContext()).startActivityForResult(new Intent(ACTION_LOAD_MASKED_WALLET)
                    .putExtra("currency_code", request.getCurrencyCode())
                    .putExtra("estimated_total_price", request.getEstimatedTotalPrice()), requestCode);
        }

        public static void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode) {
            ((Activity) client.getContext()).startActivityForResult(new Intent(ACTION_LOAD_FULL_WALLET)
                    .putExtra("google_transaction_id", request.getGoogleTransactionId()), requestCode);
        }
    }

    /** The client of an activity's wallet, as Braintree's fragment builds it. */
    public static GoogleApiClient newApiClient(Activity activity) {
        return new WalletApiClient(activity);
    }

    private static final class WalletApiClient extends GoogleApiClient {
        private final Activity mActivity;

        WalletApiClient(Activity activity) {
            mActivity = activity;
        }

        @Override public Context getContext() { return mActivity; }
        @Override public Looper getLooper() { return mActivity.getMainLooper(); }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void connect() { }
        @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void disconnect() { }
        @Override public void reconnect() { }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public boolean isConnected() { return true; }
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
    }
}
