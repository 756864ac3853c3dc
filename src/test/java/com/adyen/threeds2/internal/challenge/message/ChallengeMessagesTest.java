package com.adyen.threeds2.internal.challenge.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adyen.threeds2.internal.challenge.field.NotEmptyField;
import com.adyen.threeds2.internal.challenge.field.StringValueField;
import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChallengeMessagesTest {

    private static JSONObject cres() throws Exception {
        return new JSONObject().put("messageType", "CRes").put("messageVersion", "2.1.0")
                .put("threeDSServerTransID", "tds-1").put("acsTransID", "acs-1").put("sdkTransID", "sdk-1")
                .put("acsCounterAtoS", "000");
    }

    @Test
    public void aChallengeRequestCarriesTheCardholdersEntryAndATextScreenIsRead() throws Exception {
        JSONObject creq = new ChallengeRequest("app", "tds-1", "acs-1", "sdk-creq", new StringValueField("1234")).toJson();
        assertEquals("CReq", creq.getString("messageType"));
        assertEquals("000", creq.getString("sdkCounterStoA"));
        assertEquals("1234", creq.getString("challengeDataEntry"));
        assertFalse(new ChallengeRequest("app", "tds-1", "acs-1", "sdk-creq", new NotEmptyField(""))
                .toJson().has("challengeHTMLDataEntry"));

        ChallengeResponse response = (ChallengeResponse) ResponseModel.parse(cres().put("challengeCompletionInd", "N")
                .put("acsUiType", "01").put("challengeInfoTextIndicator", "N").put("challengeInfoText", "Code?")
                .put("submitAuthenticationLabel", "Send"));
        assertFalse(response.isFlowEnabled());
        assertEquals("Code?", ((TextInputUiMessage) response.getUiMessage()).getInfoText());
    }

    @Test
    public void aFinalChallengeResponseWithoutTransStatusIsRefused() throws Exception {
        try {
            ResponseModel.parse(cres().put("challengeCompletionInd", "Y"));
            fail();
        } catch (ProtocolErrorException e) {
            assertEquals(ErrorCode.DATA_ELEMENT_MISSING, e.getErrorCode());
        }
        ChallengeResponse done = (ChallengeResponse) ResponseModel.parse(cres().put("challengeCompletionInd", "Y")
                .put("transStatus", "Y"));
        assertTrue(done.isFlowEnabled());
        assertEquals("Y", done.getTransactionStatus());
    }
}
