package com.adyen.threeds2.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.challenge.ChallengeRequestSender;
import com.adyen.threeds2.internal.challenge.field.AbstractField;
import com.adyen.threeds2.internal.challenge.message.ChallengeRequest;
import com.adyen.threeds2.internal.challenge.message.ChallengeResponse;
import com.adyen.threeds2.internal.challenge.message.ErrorMessage;
import com.adyen.threeds2.internal.challenge.message.ErrorResponse;
import com.adyen.threeds2.internal.challenge.message.ResponseModel;
import com.adyen.threeds2.internal.challenge.message.UiMessage;
import com.adyen.threeds2.internal.crypto.jose.JoseCryptor;
import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.ResultCallback;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import java.util.concurrent.TimeUnit;

public final class ChallengeSession implements ResultCallback<ResponseModel> {

    /** The challenge that the challenge screen shows */
    static ChallengeSession current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::timedOut;
    private final ChallengeRequestSender sender;
    private final String sdkAppId;
    private final String threeDsServerTransId;
    private final String acsTransId;
    private final String sdkTransId;
    private final ChallengeStatusReceiver receiver;
    final UiCustomization uiCustomization;
    ChallengeActivity screen;
    UiMessage uiMessage;
    private boolean ended;

    public ChallengeSession(final String acsUrl, final JoseCryptor cryptor, final String sdkAppId,
                            final String threeDsServerTransId, final String acsTransId, final String sdkTransId,
                            final ChallengeStatusReceiver receiver, final UiCustomization uiCustomization) {
        this.sender = new ChallengeRequestSender(acsUrl, cryptor, this);
        this.sdkAppId = sdkAppId;
        this.threeDsServerTransId = threeDsServerTransId;
        this.acsTransId = acsTransId;
        this.sdkTransId = sdkTransId;
        this.receiver = receiver;
        this.uiCustomization = uiCustomization;
    }

    public void start(final Activity activity, final int timeOutMinutes) {
        current = this;
        handler.postDelayed(timeout, TimeUnit.MINUTES.toMillis(timeOutMinutes));
        activity.startActivity(new Intent(activity, ChallengeActivity.class));
        send(null);
    }

    /** Sends a challenge request, with the cardholder's entry if there is one */
    void send(final AbstractField entry) {
        sender.submit(new ChallengeRequest(sdkAppId, threeDsServerTransId, acsTransId, sdkTransId, entry));
    }

    void cancel() {
        if (end()) {
            receiver.cancelled();
        }
    }

    @Override
    public void onSuccess(final ResponseModel result) {
        handler.post(() -> handle(result));
    }

    @Override
    public void onFailure(final Exception exception) {
        handler.post(() -> {
            if (!end()) {
                return;
            }
            if (exception instanceof ProtocolErrorException) {
                final ErrorCode code = ((ProtocolErrorException) exception).getErrorCode();
                sender.submit(new ErrorMessage(sdkAppId, threeDsServerTransId, acsTransId, sdkTransId, code,
                        exception.getMessage()));
                receiver.protocolError(new ProtocolErrorEvent(sdkTransId, code.getCode(), exception.getMessage()));
            } else {
                receiver.runtimeError(new RuntimeErrorEvent(exception.getMessage()));
            }
        });
    }

    private void handle(final ResponseModel response) {
        if (ended) {
            return;
        }
        if (response instanceof ErrorResponse) {
            end();
            final ErrorResponse error = (ErrorResponse) response;
            receiver.protocolError(new ProtocolErrorEvent(sdkTransId, error.getErrorCode(),
                    error.getErrorDescription()));
        } else if (((ChallengeResponse) response).isFlowEnabled()) {
            end();
            receiver.completed(new CompletionEvent(sdkTransId, ((ChallengeResponse) response).getTransactionStatus()));
        } else {
            uiMessage = ((ChallengeResponse) response).getUiMessage();
            if (screen != null) {
                screen.show(uiMessage);
            }
        }
    }

    private void timedOut() {
        if (end()) {
            sender.submit(new ErrorMessage(sdkAppId, threeDsServerTransId, acsTransId, sdkTransId,
                    ErrorCode.TRANSACTION_TIMED_OUT, "The cardholder did not finish the challenge in time"));
            receiver.timedout();
        }
    }

    /** Ends the challenge and closes its screen; false if it had ended already */
    private boolean end() {
        if (ended) {
            return false;
        }
        ended = true;
        handler.removeCallbacks(timeout);
        current = null;
        if (screen != null) {
            screen.finish();
        }
        return true;
    }
}
