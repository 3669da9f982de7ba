package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Maps int keys to unique, sequential indices and back.
 */
public class zza {

	/**
	 * Next sequential (increasing) integer to use for mapping.
	 */
	private static int b		= 0;
	/**
	 * The lock and counter are static, so indices are unique across all instances and every
	 * instance shares one lock.
	 */
	private static final Object a	= new Object();

	private SparseArray				c	= new SparseArray<Integer>();
	private SparseArray				d	= new SparseArray<Integer>();

	/**
	 * Convert a key for the mapped index.
	 */
	public int zzka(int key) {

		synchronized (a) {

			Integer idx = (Integer) c.get(key);
			// The same key always maps to the same index.
			if (idx != null) {

				// The data was already established, so return it.
				return idx.intValue();
			}
			else {

				// Create and record the index value.
				idx = Integer.valueOf(b);
				b++;

				// append is cheap only when keys come in increasing order; other keys still work
				// but cost more.
				c.append(key, idx);
				d.append(idx, key);

				return idx;
			}
		}
	}

	/**
	 * Get the original key value from the index.
	 */
	public int zzkb(int index) {
		synchronized (a) {
			Integer key = (Integer) d.get(index);
			// An index never handed out gives a null here, so unboxing it throws
			// NullPointerException.
			return key.intValue();
		}
	}
}
