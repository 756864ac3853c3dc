package belroria.gesture;

import android.content.Context;
import android.view.WindowManager;

import org.json.JSONObject;

import java.util.Iterator;

import belroria.device.DeviceInfoCollector;
import belroria.device.DeviceInfoCollector2;
import belroria.gesture2.GestureRecorder;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.network.ApiService2;
import belroria.network.ServerClient;
import belroria.sdk.EventNotifier;

public class SessionInfo implements Runnable {
    private volatile boolean completed = false;

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public synchronized void run() {
        if (completed) {
            return;
        }
        try {
            ApiService2 client = ServerClient.getInstance();
            if (!client.initialize()) {
                Logger.warn("session not started: device authentication failed");
                return;
            }
            SettingsStore.getInstance().load(client.fetchInit());

            Context context = GestureRecorder.appContext;
            STConstants.displayMetrics = context.getResources().getDisplayMetrics();
            STConstants.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            String metadata = buildMetadata(context).toString();
            JSONObject session = client.startSession(metadata);
            STConstants.sessionId = JsonUtils2.optString("sessionId", session, STConstants.sessionId);
            client.uploadMetadata(metadata);

            completed = true;
            Logger.info("session " + STConstants.sessionId + " started");
            EventNotifier.getInstance().notifyInitialized();
        } catch (Exception e) {
            Logger.error(e, "session start failed");
            EventNotifier.getInstance().reportException(e, "Failed to start session", 1008);
        }
    }

    private JSONObject buildMetadata(Context context) throws Exception {
        JSONObject metadata = new JSONObject();
        metadata.put("deviceId", STConstants.deviceID);
        metadata.put("applicationId", STConstants.appId);
        metadata.put("deviceType", STConstants.deviceType);
        metadata.put("clientVersion", STConstants.versionName);
        metadata.put("username", STConstants.userId);
        metadata.put("appSessionId", STConstants.appSessionId);
        JSONObject device = new DeviceInfoCollector(context).collect();
        JSONObject device2 = new DeviceInfoCollector2(context).collectInfo();
        for (Iterator<String> keys = device2.keys(); keys.hasNext(); ) {
            String key = keys.next();
            device.put(key, device2.get(key));
        }
        metadata.put("device", device);
        return metadata;
    }
}
