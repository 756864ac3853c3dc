package com.adyen.threeds2.internal.device.storage2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

import java.io.File;

/**
 * {@link DeviceInfoItem} that returns the total storage size of the data directory.
 * <br>Requires Android &gt;= 18.
 */
public class StorageTotalReader implements DeviceInfoItem {

    @Override
    public String getName() {
        return StringTableDecoder.decode(482);
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        // Boxed to Long. The figure is the file system's full capacity, including space already
        // used.
        return getTotalStorageBytes(context);
    }

    /**
     * @param context Context of the request.
     * @return Returns the total size in bytes of the file system holding the data directory.
     * @throws ProviderException When data provision fails.
     */
    public Long getTotalStorageBytes(final Context context) throws ProviderException {
        // StatFs.getTotalBytes exists only from API 18. Older platforms get the
        // unsupported-platform error, not a value computed another way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final File path = Environment.getDataDirectory();
            final StatFs stat = new StatFs(path.getPath());

            // This is block count times block size: for example, 1,000,000 blocks of 4096 bytes
            // give 4,096,000,000.
            return stat.getTotalBytes();
        } else {
            throw new ProviderException(
                    ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
    }
}
