package com.dorrenia.wish.cache;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorrenia.wish.application.WishApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ParcelDiskCache {
    private static final ParcelDiskCache sInstance = new ParcelDiskCache();

    @NonNull
    public static ParcelDiskCache getInstance() {
        return sInstance;
    }

    @NonNull
    private File getFile(@NonNull String key) {
        return new File(WishApplication.getInstance().getCacheDir(), "parcel-" + key);
    }

    public synchronized void set(@NonNull String key, @NonNull List<? extends Parcelable> list) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(list.size());
            for (Parcelable item : list) {
                item.writeToParcel(parcel, 0);
            }
            Files.write(getFile(key).toPath(), parcel.marshall());
        } catch (IOException e) {
            getFile(key).delete();
        } finally {
            parcel.recycle();
        }
    }

    /** The list stored under the key, or an empty list; the items are read with their class's CREATOR. */
    @NonNull
    public synchronized <T> List<T> getList(@NonNull String key, @NonNull Class<T> itemClass) {
        List<T> list = new ArrayList<>();
        File file = getFile(key);
        if (!file.exists()) {
            return list;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) itemClass.getField("CREATOR").get(null);
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                list.add(itemClass.cast(creator.createFromParcel(parcel)));
            }
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            list.clear();
        } finally {
            parcel.recycle();
        }
        return list;
    }
}
