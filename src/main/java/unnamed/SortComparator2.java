/*
 * Comparator whose variant selects one of eight orderings: focus targets by layout-tree position,
 * int arrays by first element, numbers, categories, discount items and listed products with
 * arguments swapped, descriptors by a derived value, and Longs ascending. FOCUS_ORDER and
 * LONG_ORDER are shared instances for variants 0 and 7, and each variant casts both arguments to
 * its own type.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;

import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SortComparator2 implements Comparator {
   public static final SortComparator2 FOCUS_ORDER = new SortComparator2(0);
   public static final SortComparator2 LONG_ORDER = new SortComparator2(7);
   public final int variant;

   public SortComparator2(int variant) {
      this.variant = variant;
   }

   @Override
   public final int compare(Object target1, Object target2) {
      int variant = this.variant;
      int result = 0;
      switch (variant) {
         case 0: {
            FocusTargetNode first = (FocusTargetNode) target1;
            FocusTargetNode second = (FocusTargetNode) target2;
            // Eligible targets sort first: only first eligible gives -1, only second gives 1, and
            // neither, or both on the same layout node, gives 0.
            if (FocusSearch.isEligible(first) && FocusSearch.isEligible(second)) {
               LayoutNode firstNode = NodeUtils.requireLayoutNode(first);
               LayoutNode secondNode = NodeUtils.requireLayoutNode(second);
               if (!Intrinsics.c(firstNode, secondNode)) {
                  // Ancestor chains, ordered from the root down to the node itself.
                  Object[] firstAncestors = new LayoutNode[16];
                  int firstCount = 0;
                  // Each node reached through z() is placed at index 0 after shifting the earlier
                  // ones right, so the last node reached ends up first.
                  for (; firstNode != null; firstNode = firstNode.z()) {
                     int newCount = firstCount + 1;
                     // When full, the array grows to the larger of the needed size and twice its
                     // length, e.g. a 17th node grows 16 slots to 32.
                     if (firstAncestors.length < newCount) {
                        int length = firstAncestors.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(firstAncestors, 0, grown, 0, length);
                        firstAncestors = grown;
                     }
                     if (firstCount != 0) {
                        System.arraycopy(firstAncestors, 0, firstAncestors, 1, firstCount);
                     }
                     firstAncestors[0] = firstNode;
                     firstCount++;
                  }
                  Object[] secondAncestors = new LayoutNode[16];
                  int secondCount = 0;
                  for (; secondNode != null; secondNode = secondNode.z()) {
                     int newCount = secondCount + 1;
                     if (secondAncestors.length < newCount) {
                        int length = secondAncestors.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(secondAncestors, 0, grown, 0, length);
                        secondAncestors = grown;
                     }
                     if (secondCount != 0) {
                        System.arraycopy(secondAncestors, 0, secondAncestors, 1, secondCount);
                     }
                     secondAncestors[0] = secondNode;
                     secondCount++;
                  }
                  // Both chains are compared position by position up to the shorter length, and
                  // the first differing pair decides by Intrinsics.d of their A() values; for
                  // chains [R, P, X] and [R, P, Y], indexes 0 and 1 match and X and Y decide at
                  // index 2.
                  int last = Math.min(firstCount - 1, secondCount - 1);
                  if (last >= 0) {
                     int index = 0;
                     while (true) {
                        if (!Intrinsics.c(firstAncestors[index], secondAncestors[index])) {
                           return Intrinsics.d(((LayoutNode) firstAncestors[index]).A(), ((LayoutNode) secondAncestors[index]).A());
                        }
                        if (index == last) {
                           break;
                        }
                        index++;
                     }
                  }
                  // Reached when no position differs, for example when one chain is a prefix of
                  // the other.
                  ErrorHelpers.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else if (FocusSearch.isEligible(first)) {
               result = -1;
            } else if (FocusSearch.isEligible(second)) {
               result = 1;
            }
            return result;
         }
         case 1: {
            int[] first = (int[]) target1;
            int[] second = (int[]) target2;
            // Orders int arrays by their first element only; equal first elements compare as 0.
            return first[0] - second[0];
         }
         case 2:
            // Cases 2, 4, 5 and 6 pass target2 before target1, the reverse of case 3.
            return ComparisonUtils.compareValues(((Number) target2).intValue(), ((Number) target1).intValue());
         case 3:
            return ComparisonUtils.compareValues(DescriptorUtilsKt.g((DescriptorNode) target1).b(), DescriptorUtilsKt.g((DescriptorNode) target2).b());
         case 4:
            return ComparisonUtils.compareValues(((Category) target2).getId(), ((Category) target1).getId());
         case 5:
            return ComparisonUtils.compareValues(((DiscountProductItem) target2).getId(), ((DiscountProductItem) target1).getId());
         case 6:
            return ComparisonUtils.compareValues(((ListedProductsItem) target2).getListingTime(), ((ListedProductsItem) target1).getListingTime());
         // Variant 7 and any other unlisted value compare the arguments as Longs in ascending
         // order.
         default: {
            Long second = (Long) target2;
            return Long.compare((Long) target1, second);
         }
      }
   }
}
