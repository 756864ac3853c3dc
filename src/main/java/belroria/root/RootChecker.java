package belroria.root;

import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

public class RootChecker {
    private static final String[] BINARY_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };
    private static final String[] READ_ONLY_PATHS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };
    private static final String NATIVE_LIBRARY = "toolChecker";

    public boolean detectTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    public boolean checkForSuBinary() {
        return checkForBinary("su");
    }

    public boolean checkForMagiskBinary() {
        return checkForBinary("magisk");
    }

    public boolean checkForBusyBoxBinary() {
        return checkForBinary("busybox");
    }

    private boolean checkForBinary(String name) {
        for (String path : BINARY_PATHS) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    /** ro.debuggable=1 or ro.secure=0. */
    public boolean checkForDangerousProps() {
        return "1".equals(systemProperty("ro.debuggable")) || "0".equals(systemProperty("ro.secure"));
    }

    /** A system path mounted read-write (from /proc/mounts). */
    public boolean checkForRWPaths() {
        try (Scanner scanner = new Scanner(new File("/proc/mounts"))) {
            while (scanner.hasNextLine()) {
                String[] fields = scanner.nextLine().split(" ");
                if (fields.length < 4) {
                    continue;
                }
                for (String path : READ_ONLY_PATHS) {
                    if (fields[1].equals(path) && Arrays.asList(fields[3].split(",")).contains("rw")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /** An su binary on the PATH. */
    public boolean checkSuExists() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                if (new File(dir, "su").exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean checkForNativeLibraryReadAccess() {
        return canLoadNativeLibrary();
    }

    public boolean canLoadNativeLibrary() {
        try {
            System.loadLibrary(NATIVE_LIBRARY);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean checkForRootNative() {
        return false;
    }

    public boolean checkForMagiskNative() {
        return false;
    }

    private static String systemProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }
}
