package com.adyen.threeds2;

/**
 * Receives how a challenge ended: one of these is called once
 */
public interface ChallengeStatusReceiver {

    void completed(CompletionEvent completionEvent);

    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolErrorEvent);

    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);
}
