/*
 * Compares objects in one of three ways, chosen by kind at construction. Kind 0 orders Views by
 * cached bounds, and kind 1 orders LayoutNodes by a float value with an int tie-breaker. Any other
 * kind delegates to SessionReportingCoordinator.c for Crashlytics custom attributes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
	public final int kind;

	public ViewOrderComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch (kind) {
			case 0: {
				View first = (View)o1;
				View second = (View)o2;
				int result;
				if (first == second) {
					result = 0;
				}
				else {
					ObjectMap bounds = ViewBoundsSorter.boundsCache;
					Rect rect1 = (Rect)bounds.lookup(first);
					Rect rect2 = (Rect)bounds.lookup(second);
					// Left edges decide first and right edges break ties. The difference is
					// multiplied by ViewBoundsSorter.direction, so left edges 10 and 30 give -20
					// times direction. The same view compared with itself returns 0 with no cache
					// lookup.
					int leftDiff = rect1.left - rect2.left;
					if (leftDiff == 0) {
						int rightDiff = rect1.right - rect2.right;
						result = ViewBoundsSorter.direction * rightDiff;
					}
					else {
						result = ViewBoundsSorter.direction * leftDiff;
					}
				}
				return result;
			}
			case 1: {
				LayoutNode node1 = (LayoutNode)o1;
				LayoutNode node2 = (LayoutNode)o2;
				float z1 = node1.T.o.S;
				float z2 = node2.T.o.S;
				int result;
				if (z1 == z2) {
					result = Comparisons.compareInts(node1.A(), node2.A());
				}
				else {
					result = Float.compare(z1, z2);
				}

				return result;
			}
			default: {
				return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute)o1, (CrashlyticsReport.CustomAttribute)o2);
			}
		}
	}
}
