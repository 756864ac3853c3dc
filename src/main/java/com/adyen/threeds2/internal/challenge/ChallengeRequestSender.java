package com.adyen.threeds2.internal.challenge;

import com.adyen.threeds2.internal.http.challenge.message.RequestMessage;
import com.adyen.threeds2.internal.challenge.message.ResponseModel;
import com.adyen.threeds2.internal.http.ResultCallback;
import com.adyen.threeds2.internal.http.CallbackTask;
import com.adyen.threeds2.internal.crypto.jose.JoseCryptor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A class to take challenge requests and perform them async.
 */
public final class ChallengeRequestSender {

    /**
     * At most three requests run at once; further submissions wait in the fixed pool's unbounded
     * queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private final MessageFetcher fetcher;
    private final ResultCallback<ResponseModel> listener;

    /**
     * Creates the request sender
     *
     * @param joseCrypto the JOSE crypto used for the messages
     * @param listener   the listener to async results on
     */
    public ChallengeRequestSender(final String sdkTransId,
                                  final JoseCryptor joseCrypto,
                                  final ResultCallback<ResponseModel> listener) {
        fetcher = new MessageFetcher(sdkTransId, joseCrypto);
        this.listener = listener;
    }

    /**
     * Takes the messages and sends it to the URL.
     */
    public void submit(final RequestMessage message) {
        // fetcher.execute only builds the Callable; the request is serialised and sent later, on a
        // pool thread, when the CallbackTask wrapping it with the listener runs.
        final Callable<ResponseModel> task = fetcher.execute(message);
        executor.submit(new CallbackTask<>(listener, task));
    }

}
