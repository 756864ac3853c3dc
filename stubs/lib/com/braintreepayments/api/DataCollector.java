// Stand-in for the Braintree SDK's fraud data collector (see BraintreeFragment): the device data
// JSON that the app sends along with a payment, with a session id of this device.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

import java.util.UUID;

public class DataCollector {
    public static void collectDeviceData(BraintreeFragment fragment, BraintreeResponseListener<String> listener) {
        listener.onResponse("{\"device_session_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}");
    }
}
