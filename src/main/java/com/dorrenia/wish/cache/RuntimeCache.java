/*
 * Process-wide singleton that keeps up to 25 objects by string key in an LruCache, dropping the
 * least recently used entry first; every read, write and clear locks on the cache.
 */
package com.dorrenia.wish.cache;

import android.util.LruCache;

public class RuntimeCache {
	private static RuntimeCache sInstance = new RuntimeCache();

	public static RuntimeCache getInstance() {
		return sInstance;
	}

	private LruCache<String, Object> mGenericCache;

	private RuntimeCache() {
		mGenericCache = new LruCache<>(25);
	}

	public <T> T getCachedObject(String key) {
		//noinspection SynchronizeOnNonFinalField
		synchronized (mGenericCache) {
			return (T) mGenericCache.get(key);
		}
	}

	public <T> void setCachedObject(String key, T data) {
		//noinspection SynchronizeOnNonFinalField
		synchronized (mGenericCache) {
			// LruCache rejects null values, so a null here removes the key instead.
			if (data == null) {
				mGenericCache.remove(key);
			}
			else {
				mGenericCache.put(key, data);
			}
		}
	}

	public void clearCache() {
		//noinspection SynchronizeOnNonFinalField
		synchronized (mGenericCache) {
			mGenericCache.evictAll();
		}
	}
}
