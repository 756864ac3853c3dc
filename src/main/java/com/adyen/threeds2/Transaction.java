package com.adyen.threeds2;

import android.app.Activity;

import com.adyen.threeds2.parameters.ChallengeParameters;

public interface Transaction {

    AuthenticationRequestParameters getAuthenticationRequestParameters();

    /**
     * Runs the challenge on the SDK's challenge screen, started from the activity; the receiver hears how it
     * ended, at the latest after the timeout (in minutes, at least 5)
     */
    void doChallenge(Activity currentActivity, ChallengeParameters challengeParameters,
                     ChallengeStatusReceiver challengeStatusReceiver, int timeOut);

    void close();
}
