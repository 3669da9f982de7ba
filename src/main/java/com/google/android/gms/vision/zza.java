package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Maps int keys to unique, sequential indices and back.
 */
public class zza {

	/**
	 * Next sequential (increasing) integer to use for mapping.
	 */
	private static int nextIndex		= 0;
	/**
	 * The lock and counter are static, so indices are unique across all instances and every
	 * instance shares one lock.
	 */
	private static final Object lock	= new Object();

	private SparseArray<Integer>	keyToIndex	= new SparseArray<Integer>();
	private SparseArray<Integer>	indexToKey	= new SparseArray<Integer>();

	/**
	 * Convert a key for the mapped index.
	 */
	public int zzka(int key) {

		synchronized (lock) {

			Integer idx = keyToIndex.get(key);
			// The same key always maps to the same index.
			if (idx != null) {

				// The data was already established, so return it.
				return idx.intValue();
			}
			else {

				// Create and record the index value.
				idx = Integer.valueOf(nextIndex);
				nextIndex++;

				// append is cheap only when keys come in increasing order; other keys still work
				// but cost more.
				keyToIndex.append(key, idx);
				indexToKey.append(idx, key);

				return idx;
			}
		}
	}

	/**
	 * Get the original key value from the index.
	 */
	public int zzkb(int index) {
		synchronized (lock) {
			Integer key = indexToKey.get(index);
			// An index never handed out gives a null here, so unboxing it throws
			// NullPointerException.
			return key.intValue();
		}
	}
}
