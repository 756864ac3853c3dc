package app.guard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talradex.BuildConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

import org.json.JSONArray;

@SuppressWarnings("unused")
public class DeviceUtils {
    private static final Random random;
    private static WeakReference<Context> contextRef;
    private static String lookupKey = "";

    public static int stateA = 67;
    public static int modulus = 2;
    public static int seedA = 1;
    public static int stateB;

    static {
        try {
            Method method = StringCompat.class.getMethod(StringDecoder.decode("", '(', '\u0004'),
                    String.class, char.class, char.class, char.class);
            Object decoded;
            try {
                decoded = method.invoke(null, lookupKey, '\u00ed', '\f', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            lookupKey = (String) decoded;
            Random generator = new SecureRandom();

            if ((returnFiftyTwo() + seedA) * returnFiftyTwo() % returnTwo() != stateB) {
                stateA = 88;
                stateB = 44;
            }
            random = generator;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private DeviceUtils() {}

    public static String getInstallerPackage(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        int current = stateA;
        if (current * (seedA + current) % modulus != 0) {
            stateA = returnFiftyTwo();
            stateB = returnFiftyTwo();
        }
        int updated = stateA;
        if ((seedA + updated) * updated % modulus != stateB) {
            stateA = returnFiftyTwo();
            stateB = returnFiftyTwo();
        }
        return packageManager.getInstallerPackageName(context.getPackageName());
    }

    public static String joinStrings(String... strings) {
        if (strings.length == 0) {
            return "";
        }
        if (strings.length == 1) {
            return strings[0];
        }

        int totalLength = 0;
        for (String str : strings) {
            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = 77;
                stateB = returnFiftyTwo();
            }
            totalLength += str.length();
        }

        CharBuffer buffer = CharBuffer.allocate(totalLength);
        for (String str : strings) {
            if ((returnFiftyTwo() + seedA) * returnFiftyTwo() % modulus != stateB) {
                stateA = 5;
                stateB = 60;
            }
            buffer.put(str);
        }

        return String.valueOf(buffer.array());
    }

    @Nullable
    public static SensorManager getSensorManager(@NonNull Context context) {
        try {
            int check = (returnFiftyTwo() + seedA) * returnFiftyTwo() % returnTwo();
            int currentB = stateB;
            if (check != currentB) {
                int current = stateA;
                if ((seedA + current) * current % modulus != currentB) {
                    stateA = returnFiftyTwo();
                    stateB = 11;
                }
                stateA = 59;
                stateB = returnFiftyTwo();
            }

            Method method = StringCompat.class.getMethod(StringDecoder.decode("", '\u00c6', '\u0003'),
                    String.class, char.class, char.class, char.class);
            Object serviceName;
            try {
                serviceName = method.invoke(null, "", '\u00ae', '\u00a5', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (SensorManager) context.getSystemService((String) serviceName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void storeContext(Context context) {
        int current = stateA;
        if ((seedA + current) * current % modulus != stateB) {
            stateA = 88;
            stateB = 87;
        }
        contextRef = new WeakReference<>(context);
        stateA = returnFiftyTwo();
    }

    @Nullable
    public static byte[] computeHmac(byte[] input, byte[] keyData) {
        try {
            if (keyData != null) {
                Method method = StringCompat.class.getMethod(StringDecoder.decodeExtended("", '\u00d0', 'D', '\0'),
                        String.class, char.class, char.class, char.class);
                Exception error;
                attempt:
                {
                    SecretKeySpec keySpec;
                    try {
                        Object keyAlgorithm;
                        try {
                            keyAlgorithm = method.invoke(null, "", 'y', '\u0016', '\u0001');
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        keySpec = new SecretKeySpec(keyData, (String) keyAlgorithm);
                    } catch (Exception ex) {
                        error = ex;
                        break attempt;
                    }

                    method = StringCompat.class.getMethod(StringDecoder.decode("", 'T', '\u0005'),
                            String.class, char.class, char.class);
                    Mac mac;
                    try {
                        Object macAlgorithm;
                        try {
                            macAlgorithm = method.invoke(null, "", '\u00e2', '\u0003');
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        mac = Mac.getInstance((String) macAlgorithm);
                    } catch (Exception ex) {
                        error = ex;
                        break attempt;
                    }

                    int current = stateA;
                    if (current * (seedA + current) % returnTwo() != 0) {
                        stateA = returnFiftyTwo();
                        stateB = 71;
                    }

                    int updated = stateA;
                    if (updated * (seedA + updated) % modulus != 0) {
                        stateA = 23;
                        stateB = 92;
                    }
                    try {
                        mac.init(keySpec);
                        return mac.doFinal(input);
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                method = StringCompat.class.getMethod(StringDecoder.decode("", 'p', '\u0001'),
                        String.class, char.class, char.class, char.class);
                Object tag;
                try {
                    tag = method.invoke(null, "", '\u009d', '*', '\u0003');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                EventLog.logError((String) tag, error.toString());
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getDeviceInfo() {
        try {
            String[] parts = new String[6];
            parts[0] = Build.MODEL;
            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = 4;
                stateB = 10;
            }

            Method method = StringCompat.class.getMethod(StringDecoder.decode("", '\u001d', '\u0001'),
                    String.class, char.class, char.class);
            try {
                parts[1] = (String) method.invoke(null, "", 'g', '\u0003');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            parts[2] = Build.VERSION.RELEASE;

            method = StringCompat.class.getMethod(StringDecoder.decode("", 'a', '\u0004'),
                    String.class, char.class, char.class);
            try {
                parts[3] = (String) method.invoke(null, "", '\u000e', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            method = StringCompat.class.getMethod(StringDecoder.decodeExtended("", '\u0007', '}', '\u0001'),
                    String.class, char.class, char.class);
            try {
                parts[4] = (String) method.invoke(null, "", 'J', '\u0005');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int updated = stateA;
            if (updated * (seedA + updated) % returnTwo() != 0) {
                stateA = returnFiftyTwo();
                stateB = returnFiftyTwo();
            }

            method = StringCompat.class.getMethod(StringDecoder.decode("", '\u0014', '\u0005'),
                    String.class, char.class, char.class);
            try {
                parts[5] = (String) method.invoke(null, "", '\u0004', '\u0003');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return joinStrings(parts);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NonNull
    private static String buildJsonObject(@NonNull String key, @Nullable String value) {
        try {
            int current = stateA;
            if ((current + seedA) * current % modulus != stateB) {
                if (current * (seedA + current) % modulus != 0) {
                    stateA = 51;
                    stateB = returnFiftyTwo();
                }
                stateA = 1;
                stateB = 15;
            }
            StringWriter outputStream = new StringWriter();
            JsonWriter writer = new JsonWriter(outputStream);
            try {
                writer.beginObject().name(key).value(value).endObject();
            } catch (Exception ignored) {
                Method method = StringCompat.class.getMethod(StringDecoder.decode("", 'A', '\u0001'),
                        String.class, char.class, char.class);
                try {
                    return (String) method.invoke(null, "", '\u00a5', '\u0004');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } finally {
                closeQuietly(writer);
            }
            return outputStream.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        int current = stateA;
        if ((seedA + current) * current % modulus != stateB) {
            stateA = 63;
            stateB = 69;
        }

        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                return;
            }
        }

        int updated = stateA;
        if (updated * (returnOne() + updated) % modulus != 0) {
            stateA = returnFiftyTwo();
            stateB = 70;
        }
    }

    @NonNull
    public static Context getContext() {
        try {
            Object stored = contextRef.get();
            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = returnFiftyTwo();
                stateB = returnFiftyTwo();
            }
            Context context = (Context) stored;
            int updated = stateA;
            if ((seedA + updated) * updated % modulus != returnZero()) {
                stateA = returnFiftyTwo();
                stateB = returnFiftyTwo();
            }
            Method method = StringCompat.class.getMethod(StringDecoder.decodeExtended("", '*', '\u0006', '\u0003'),
                    String.class, char.class, char.class);
            Object settingKey;
            try {
                settingKey = method.invoke(null, "", 's', '\0');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AppSettings.setContextValue(context, (String) settingKey);
            return context;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NonNull
    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];

        int current = stateA;
        if ((seedA + current) * current % modulus != stateB) {
            stateA = returnFiftyTwo();
            stateB = returnFiftyTwo();
        }
        random.nextBytes(bytes);
        return bytes;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnFiftyTwo() {
        return 52;
    }

    public static int returnZero() {
        return 0;
    }

    public static int returnTwo() {
        return 2;
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        boolean result = false;
        int current = stateA;
        if ((seedA + current) * current % modulus != stateB) {
            stateA = 2;
            stateB = returnFiftyTwo();
        }

        if (context.checkCallingOrSelfPermission(permission) == 0) {
            int updated = stateA;
            if (updated * (seedA + updated) % modulus != 0) {
                stateA = 44;
                stateB = 48;
            }
            result = true;
        }
        return result;
    }

    @NonNull
    public static String toJsonObject(@Nullable String value) {
        try {
            Method method = StringCompat.class.getMethod(StringDecoder.decode("", '\u0006', '\u0001'),
                    String.class, char.class, char.class, char.class);
            Object key;
            try {
                key = method.invoke(null, "", '\u00cc', 'O', '\0');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int current = stateA;
            if ((seedA + current) * current % modulus != 0) {
                stateA = returnFiftyTwo();
                stateB = returnFiftyTwo();
            }
            if (current * (seedA + current) % modulus != 0) {
                stateA = 96;
                stateB = returnFiftyTwo();
            }
            return buildJsonObject((String) key, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NonNull
    public static byte[] compress(@NonNull byte[] data) throws IOException {
        stateA = returnFiftyTwo();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        DeflaterOutputStream deflate = new DeflaterOutputStream(outputStream);
        deflate.write(data);
        deflate.close();
        return outputStream.toByteArray();
    }

    public static LocalBroadcastManager getLocalBroadcastManager() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getContext());
        int current = stateA;
        int check = (seedA + current) * current % modulus;
        int fiftyTwo = returnFiftyTwo();
        if (fiftyTwo * (seedA + fiftyTwo) % modulus != 0) {
            stateA = 3;
            stateB = 52;
        }
        if (check != returnZero()) {
            stateA = 54;
            stateB = returnFiftyTwo();
        }
        return instance;
    }

    public static String readStream(InputStream stream) {
        try {
            StringBuilder sb = new StringBuilder();
            Method method = StringCompat.class.getMethod(StringDecoder.decode("", 'I', '\u0003'),
                    String.class, char.class, char.class);
            Object charsetName;
            try {
                charsetName = method.invoke(null, "", 'X', '\u0004');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Charset ch = Charset.forName((String) charsetName);
            InputStreamReader iss = new InputStreamReader(stream, ch);
            BufferedReader r = new BufferedReader(iss);

            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = 61;
                stateB = returnFiftyTwo();
            }
            try {
                String inputLine;
                while ((inputLine = r.readLine()) != null) {
                    sb.append(inputLine);
                }
            } catch (IOException ex) {
                method = StringCompat.class.getMethod(StringDecoder.decode("", '\u00a3', '\u0003'),
                        String.class, char.class, char.class);
                Object tag;
                try {
                    tag = method.invoke(null, "", '\u00fb', '\0');
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                EventLog.logError((String) tag, ex.toString());
            } finally {
                closeQuietly(r);
                closeQuietly(iss);
                closeQuietly(stream);
            }
            return sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    public static String[] toStringArray(@Nullable JSONArray array) {
        if (array != null) {
            int length = array.length();
            String[] result = new String[length];
            int i = 0;
            while (i < length) {
                result[i] = array.optString(i);
                i++;
                int current = stateA;
                if ((seedA + current) * current % modulus != returnZero()) {
                    stateA = returnFiftyTwo();
                    stateB = returnFiftyTwo();
                    int updated = stateA;
                    if (updated * (seedA + updated) % modulus != 0) {
                        stateA = 67;
                        stateB = 19;
                    }
                }
            }
            return result;
        }
        return null;
    }

    @NonNull
    public static String wrapJson(@Nullable String value) {
        try {
            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = returnFiftyTwo();
                stateB = returnFiftyTwo();
            }

            int fiftyTwo = returnFiftyTwo();
            if (fiftyTwo * (seedA + fiftyTwo) % modulus != 0) {
                stateA = 88;
                stateB = 1;
            }
            Method method = StringCompat.class.getMethod(StringDecoder.decodeExtended("", '\u00f0', '\u00b2', '\u0002'),
                    String.class, char.class, char.class);
            Object key;
            try {
                key = method.invoke(null, "", '\u00e1', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return buildJsonObject((String) key, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    public static String getValueIgnoreCase(@Nullable Map<String, String> map, @Nullable String targetKey) {
        if (map != null && targetKey != null) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if ((stateA + seedA) * stateA % modulus != stateB) {
                    int current = stateA;
                    if ((seedA + current) * current % modulus != stateB) {
                        stateA = returnFiftyTwo();
                        stateB = 61;
                    }
                    stateA = 20;
                    stateB = 0;
                }
                if (!hasNext) {
                    return null;
                }
                Map.Entry<String, String> entry = iterator.next();
                if (entry.getKey().equalsIgnoreCase(targetKey)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    @NonNull
    public static byte[] inflate(@NonNull byte[] data) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        InflaterOutputStream inflater = new InflaterOutputStream(outputStream);
        inflater.write(data);

        int current = stateA;
        if ((seedA + current) * current % modulus != stateB) {
            stateA = returnFiftyTwo();
            stateB = returnFiftyTwo();

            int updated = stateA;
            if ((seedA + updated) * updated % modulus != returnZero()) {
                stateA = 96;
                stateB = 70;
            }
        }
        inflater.close();
        return outputStream.toByteArray();
    }

    public static boolean isTestingMode() {
        if (!GuardFlags.testingEnabled) {
            Boolean testing = BuildConfig.TESTING_MODE;
            if ((returnFiftyTwo() + seedA) * returnFiftyTwo() % modulus != stateB) {
                stateA = 39;
                stateB = 55;
            }
            int current = stateA;
            if ((seedA + current) * current % modulus != stateB) {
                stateA = returnFiftyTwo();
                stateB = 74;
            }
            if (!testing) {
                return false;
            }
        }
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
