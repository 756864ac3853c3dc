package belroria.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture.SettingsStore;
import belroria.logging.Logger;

class EmulatorDetector {
    private final Set hiddenKeys;
    private static final String[] qemuSocketPaths = {"/dev/socket/qemud", "/dev/qemu_pipe"};
    private static final String[] qemuDriverFiles = new String[]{"ueventd.android_x86.rc",
            "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86",
            "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc"};
    private static final String[] andyFiles = new String[]{"fstab.andy", "ueventd.andy.rc"};
    private static final String[] noxFiles = new String[]{"fstab.nox", "init.nox.rc",
            "ueventd.nox.rc"};
    private static final String[] genySocketPaths = new String[]{"/dev/socket/genyd",
            "/dev/socket/baseband_genyd"};
    private static final String[] qemuProperties = new String[]{"init.svc.qemud", "init.svc.qemu-props",
            "qemu.hw.mainkeys", "qemu.sf.fake_camera", "qemu.sf.lcd_density", "ro.bootloader",
            "ro.bootmode", "ro.hardware", "ro.kernel.android.qemud", "ro.kernel.qemu.gles",
            "ro.kernel.qemu", "ro.product.device", "ro.product.model", "ro.product.name",
            "ro.serialno"};
    private static final String[] emulatorPackages = new String[]{"com.google.android.launcher.layouts.genymotion",
            "com.bluestacks", "com.bignox.app"};
    private static final String[] goldfishDrivers = new String[]{"goldfish"};
    private Context context;
    private JSONObject results;

    EmulatorDetector(Context context) {
        this.context = context;
        this.hiddenKeys = SettingsStore.getInstance().getExcludedKeys();
        this.results = new JSONObject();
    }

    JSONObject getResults() {
        if (results.length() > 0) {
            return results;
        }

        runAllChecks();
        putResult("isAccessibilityEnabled", isAccessibilityEnabled(context));

        return results;
    }

    private static boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
            return false;
        }
        if (accessibilityEnabled != 1) return false;
        try {
            String settingValue = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            boolean serviceRunning = settingValue != null && settingValue.contains(":");
            return serviceRunning;
        } catch (Exception e) {
            return false;
        }
    }

    private void runAllChecks() {
        checkFilePaths(genySocketPaths);
        checkFilePaths(andyFiles);
        checkFilePaths(noxFiles);
        checkFilePaths(qemuSocketPaths);
        checkFilePaths(qemuDriverFiles);
        checkQemuDrivers();
        checkProperties();
        checkLaunchers();
    }

    private void checkFilePaths(String[] paths) {
        for (String path : paths) {
            File file = new File(path);
            putResult("file_" + path, file.exists() ? "exists" : "noneExists");
        }
    }

    private void checkQemuDrivers() {
        File[] drivers = new File[]{new File("/proc/tty/drivers"), new File("/proc/cpuinfo")};
        File[] arrayOfFile = drivers;
        int j = drivers.length;

        int i;
        for (i = 0; i < j; ++i) {
            File file = arrayOfFile[i];
            if (file.exists() && file.canRead()) {
                byte[] result = new byte[1024];
                InputStream in = null;

                try {
                    in = new FileInputStream(file);
                    in.read(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            Logger.error(e, "Failed to check QEmu Drivers");
                        }
                    }
                }

                String content = new String(result);
                String[] arrayOfString = goldfishDrivers;

                int str = goldfishDrivers.length;

                for (int k = 0; k < str; ++k) {
                    String it = arrayOfString[k];
                    putResult("qemuDriver_" + it, content.contains(it) ? "exists" : "noneExists");
                }
            }
        }
    }

    private String getSystemProperty(String name) {
        try {
            Class systemPropertyClass = context.getClassLoader().loadClass("android.os.SystemProperties");
            return (String) systemPropertyClass.getMethod("get", String.class).invoke(systemPropertyClass, name);
        } catch (Exception e) {
            Logger.error(e, "Failed to get property: " + name);
            return null;
        }
    }

    private void checkProperties() {
        String[] arrayOfString = qemuProperties;
        int i = qemuProperties.length;

        for (int j = 0; j < i; ++j) {
            String it = arrayOfString[j];
            try {
                String property = getSystemProperty(it);
                putResult("property_" + it, property != null ? "exists" : "noneExists");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkLaunchers() {
        PackageManager pm = context.getPackageManager();

        String[] packages = emulatorPackages;
        int i = emulatorPackages.length;

        for (int j = 0; j < i; j++) {
            String packageName = packages[j];

            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                putResult("package_" + packageName, (infos != null && !infos.isEmpty()) ? "exists" : "noneExists");
            }
        }

        return false;
    }

    private void putResult(String key, Object value) {
        if (!hiddenKeys.contains(key)) {
            try {
                results.put(key, value);
            } catch (JSONException e) {
                Logger.error(e, "Failed to put key: " + key + " with value: " + value);
            }
        }
    }
}
