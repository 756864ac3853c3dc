package com.dorrenia.wish.application;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import belroria.BelroRiaServer;
import belroria.maint.STConstants;

/**
 * Runs the touch SDK's server stand-in for a test and points the SDK (started by the app) at it
 * through its base-URL setting; starts a screen that the SDK tracks.
 */
public class BelroRiaRule extends ExternalResource {

    /** A screen with an email and a password field. */
    public static class TrackedActivity extends Activity {
        EditText email;
        EditText password;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            email = new EditText(this);
            email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            password = new EditText(this);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            layout.addView(email);
            layout.addView(password);
            setContentView(layout);
        }
    }

    private final String mSecret;
    private BelroRiaServer mServer;

    /** A server that knows the app: its secret is the manifest's. */
    public BelroRiaRule() {
        this(null);
    }

    /** A server that knows the app by another secret. */
    public BelroRiaRule(String secret) {
        mSecret = secret;
    }

    @Override
    protected void before() throws Throwable {
        String secret = mSecret != null ? mSecret : RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo("com.dorrenia.cute", PackageManager.GET_META_DATA)
                .metaData.getString("com.belroria.auth.AppSecret");
        mServer = BelroRiaServer.start(secret);
        STConstants.serverUrl = mServer.getBaseUrl();
    }

    @Override
    protected void after() {
        mServer.stop();
    }

    public BelroRiaServer server() {
        return mServer;
    }

    /** Starts the tracked screen and waits for the SDK's handshake and its first upload. */
    public TrackedActivity startTrackedScreen() {
        TrackedActivity activity = Robolectric.buildActivity(TrackedActivity.class).setup().get();
        waitForUploads(1);
        return activity;
    }

    public void waitForUploads(int count) {
        waitUntil(() -> mServer.getUploads().size() >= count);
    }

    /** Dispatches touches to the activity's window: {action, x, y, time offset in ms} each. */
    public static void touch(Activity activity, long downTime, float[]... events) {
        for (float[] e : events) {
            MotionEvent event = MotionEvent.obtain(downTime, downTime + (long) e[3], (int) e[0], e[1], e[2], 0);
            activity.getWindow().getCallback().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The values of one field of each element of a JSON array. */
    public static List<Object> each(JSONArray array, String field) throws JSONException {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.getJSONObject(i).get(field));
        }
        return values;
    }

    /** The names of the tags of all uploads so far. */
    public List<Object> tagNames() {
        List<Object> names = new ArrayList<>();
        try {
            for (JSONObject upload : mServer.getUploads()) {
                names.addAll(each(upload.getJSONArray("tags"), "name"));
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return names;
    }
}
