/*
 * Builds a Bundle in one of two ways chosen by kind. Kind 0 treats the source as a
 * FragmentActivity: it repeats a lifecycle check until that check returns false, sends ON_STOP to
 * the activity's N object and returns an empty Bundle. Any other kind treats the source as a
 * StateHandle. It first writes each mutable value and each nested provider's bundle back into the
 * handle under its key, then builds the Bundle from the handle's values as key/value pairs.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class BundleProvider implements StateRegistry.ActivityArgsSource
{
	/**
	 * Selects the branch in buildBundle: 0 for an activity source, any other value for a
	 * StateHandle source.
	 */
	public final int kind;
	public final Object source;
	
	public BundleProvider(final Object source, final int kind) {
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final Bundle buildBundle() {
		switch (this.kind) {
			case 0: {
				final FragmentActivity activity = (FragmentActivity) this.source;
				final int r = FragmentActivity.R;
				// FragmentActivity.l is called with k() and CREATED again and again until it
				// returns false; the loop body is empty, so all the work happens inside l.
				while (FragmentActivity.l(activity.k(), Lifecycle.State.CREATED)) {}
				activity.N.f(Lifecycle.Event.ON_STOP);
				return new Bundle();
			}
			default: {
				final StateHandle handle = (StateHandle) this.source;
				// These write-backs run before handle.values is read below, so the Bundle holds
				// each mutable entry's current value and each provider's freshly built bundle.
				final Iterator iterator = kotlin.collections.a.Q(handle.mutableValues).entrySet().iterator();
				while (iterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) iterator.next();
					final String s = (String) entry.getKey();
					handle.set(((MutableValue) entry.getValue()).getValue(), s);
				}
				final Iterator iterator2 = kotlin.collections.a.Q(handle.providers).entrySet().iterator();
				while (iterator2.hasNext()) {
					final Map.Entry entry2 = (Map.Entry) iterator2.next();
					final String s2 = (String) entry2.getKey();
					handle.set(((StateRegistry.ActivityArgsSource) entry2.getValue()).buildBundle(), s2);
				}
				final LinkedHashMap linkedHashMap = handle.values;
				Pair<String, Object>[] array;
				// An empty values map gives a zero-length array, so the factory receives no pairs.
				if (linkedHashMap.isEmpty()) {
					array = (Pair<String, Object>[]) new Pair[0];
				}
				else {
					final ArrayList<Pair<String, Object>> list = new ArrayList<Pair<String, Object>>(linkedHashMap.size());
					final Iterator<Map.Entry<String, Object>> iterator3 = linkedHashMap.entrySet().iterator();
					while (iterator3.hasNext()) {
						final Map.Entry<String, Object> entry3 = iterator3.next();
						StringFormatter.addPair(entry3.getKey(), entry3.getValue(), list);
					}
					array = list.toArray(new Pair[0]);
				}
				return BundleFactory.createBundle(Arrays.copyOf(array, array.length));
			}
		}
	}
}
