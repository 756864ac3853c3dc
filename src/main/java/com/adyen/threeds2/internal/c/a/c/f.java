package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

import java.util.Arrays;
import java.util.List;

public final class f {

    public List<? extends b_2> a() {
        return Arrays.asList(new Item("C011", true), new Item("C012", false));
    }

    private static final class Item extends b_2 {

        private final String name;
        private final boolean firstInstall;

        Item(final String name, final boolean firstInstall) {
            this.name = name;
            this.firstInstall = firstInstall;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getValue(final Context context) throws ProviderException {
            try {
                final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return firstInstall ? info.firstInstallTime : info.lastUpdateTime;
            } catch (final PackageManager.NameNotFoundException e) {
                throw new ProviderException(ProviderException.ErrorReason.UNAVAILABLE, e);
            }
        }
    }
}
