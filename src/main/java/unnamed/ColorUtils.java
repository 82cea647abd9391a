/*
 * Static helpers that share no state. They cover sRGB and linear conversion with ARGB blending in
 * linear space, one-decimal float formatting, array and byte-prefix checks, and exception helpers.
 * Others handle component lookup, touch position packing, bulk dismissal of bottom-sheet
 * fragments, and Kotlin-reflection type and class-descriptor lookups. The ActivityAttachListener
 * hooks and onInteraction have empty bodies.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class ColorUtils implements ActivityAttachListener {
   /**
    * Each of these fifteen constants is 0.
    */
   public static final int FIRST_DEFAULT = 0;
   public static final int SECOND_DEFAULT = 0;
   public static final int THIRD_DEFAULT = 0;
   public static final int FOURTH_DEFAULT = 0;
   public static final int FIFTH_DEFAULT = 0;
   public static final int SIXTH_DEFAULT = 0;
   public static final int SEVENTH_DEFAULT = 0;
   public static final int EIGHTH_DEFAULT = 0;
   public static final int NINTH_DEFAULT = 0;
   public static final int TENTH_DEFAULT = 0;
   public static final int ELEVENTH_DEFAULT = 0;
   public static final int TWELFTH_DEFAULT = 0;
   public static final int THIRTEENTH_DEFAULT = 0;
   public static final int FOURTEENTH_DEFAULT = 0;
   public static final int FIFTEENTH_DEFAULT = 0;

   /**
    * Encodes a linear value back to sRGB, the inverse of srgbToLinear. At or below 0.0031308 the
    * curve is linear with slope 12.92. Above that it is 1.055 * value^(1/2.4) - 0.055. Example:
    * 0.5 gives 1.055 * 0.7492 - 0.055 ≈ 0.7354, or about 188 on a 0..255 scale.
    */
   public static float linearToSrgb(float value) {
      if (value <= 0.0031308F) {
         value *= 12.92F;
      } else {
         value = (float)(Math.pow(value, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
      }

      return value;
   }

   /**
    * Decodes an sRGB value in 0..1 to linear light. Values up to 0.04045 are divided by 12.92, and
    * larger ones become ((value + 0.055) / 1.055)^2.4. Example: 0.5 gives (0.526)^2.4 ≈ 0.214.
    */
   public static float srgbToLinear(float value) {
      if (value <= 0.04045F) {
         value /= 12.92F;
      } else {
         value = (float)Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316D);
      }

      return value;
   }

   /**
    * Walks a type through its constructor and returns a derived type, or null. visited records
    * every constructor met, so meeting one again returns null, which stops recursion on cyclic
    * references. Any nested step that yields null also makes the whole call return null.
    */
   public static final TypeMarker approximateType(TypeMarker type, HashSet visited) {
      kotlin.reflect.jvm.internal.impl.types.checker.h context = kotlin.reflect.jvm.internal.impl.types.checker.h.a_4;
      ConstructorMarker constructor = context.a0(type);
      // HashSet.add returns false for a duplicate, which skips straight to the final return null.
      if (visited.add(constructor)) {
         ParameterMarker parameter = kotlin.reflect.jvm.internal.impl.types.checker.b.a.t(constructor);
         // With no parameter for the constructor, the type is returned unchanged unless the
         // constructor passes the second check. In that case the type is reduced to a
         // SimpleTypeRef and recursed on.
         if (parameter == null) {
            if (kotlin.reflect.jvm.internal.impl.types.checker.b.a.E(constructor)) {
               type.getClass();
               SimpleTypeRef simpleType;
               if (type instanceof TypeRef) {
                  simpleType = TypeBounds.asSimpleType((TypeRef)type);
               } else {
                  // A type that is not a TypeRef is reported through failWith with its class name
                  // appended. simpleType stays null, so if failWith returns, the method returns
                  // null.
                  StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ");
                  Class typeClass = type.getClass();
                  MiscHelper.failWith(StringFormatter.appendClassName(ReflectionSupport.instance, typeClass, builder));
                  simpleType = null;
               }

               if (simpleType == null) {
                  return null;
               }

               TypeMarker expanded = approximateType(simpleType, visited);
               if (expanded == null) {
                  return null;
               }

               // Unless the original type passes J, the recursive result is returned as is.
               // Otherwise it goes through context.p0 when it fails both J and K.
               if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a.J(type)) {
                  return expanded;
               }

               if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a.J(expanded)
                     && (!(expanded instanceof SimpleMarker) || !kotlin.reflect.jvm.internal.impl.types.checker.b.a.K((SimpleMarker)expanded))) {
                  type = context.p0(expanded);
               }
            }

            return type;
         }

         // With a parameter, its TypeRef is recursed on with the same visited set. Depending on
         // the flag checks below, that result is then returned as is or passed through p0, either
         // of the bound or of the expansion.
         TypeRef bound;
         if (parameter instanceof ParameterMarker) {
            bound = TypeUtilsKt.f((ParameterMarker)parameter);
         } else {
            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(parameter).append(", ");
            Class parameterClass = parameter.getClass();
            MiscHelper.failWith(StringFormatter.appendClassName(ReflectionSupport.instance, parameterClass, builder));
            bound = null;
         }

         TypeMarker expanded = approximateType(bound, visited);
         if (expanded != null) {
            boolean boundNullable;
            // boundNullable is set when the bound's constructor passes E, or when the bound is a
            // SimpleMarker that passes K.
            if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a.E(context.a0(bound))
                  && (!(bound instanceof SimpleMarker) || !kotlin.reflect.jvm.internal.impl.types.checker.b.a.K((SimpleMarker)bound))) {
               boundNullable = false;
            } else {
               boundNullable = true;
            }

            if (expanded instanceof SimpleMarker && kotlin.reflect.jvm.internal.impl.types.checker.b.a.K((SimpleMarker)expanded)
                  && kotlin.reflect.jvm.internal.impl.types.checker.b.a.J(type) && boundNullable) {
               return context.p0(bound);
            }

            if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a.J(expanded) && type instanceof SimpleMarker
                  && kotlin.reflect.jvm.internal.impl.types.checker.b.a.H((SimpleMarker)type)) {
               return context.p0(expanded);
            }

            return expanded;
         }
      }

      return null;
   }

   // Interpolates between two ARGB colors in linear RGB space.
   public static int blendColors(float fraction, int start, int end) {
      // Equal colors, or a fraction at or below 0, return start, and a fraction of 1 or more
      // returns end. So the conversions below run only for a fraction strictly between 0 and 1.
      if (start == end || fraction <= 0.0F) {
         return start;
      } else if (fraction >= 1.0F) {
         return end;
      } else {
         // Alpha is interpolated as a plain 0..1 fraction. Only red, green and blue go through
         // srgbToLinear first and linearToSrgb afterwards. So a linear result of 0.5 encodes to
         // about 188, not 128.
         float startAlpha = (float)(start >> 24 & 255) / 255.0F;
         float startRed = srgbToLinear((float)(start >> 16 & 255) / 255.0F);
         float startGreen = srgbToLinear((float)(start >> 8 & 255) / 255.0F);
         float startBlue = srgbToLinear((float)(start & 255) / 255.0F);
         float endRed = srgbToLinear((float)(end >> 16 & 255) / 255.0F);
         float endGreen = srgbToLinear((float)(end >> 8 & 255) / 255.0F);
         float endBlue = srgbToLinear((float)(end & 255) / 255.0F);
         float alpha = ExceptionLogger.lerp((float)(end >> 24 & 255) / 255.0F, startAlpha, fraction, startAlpha);
         float red = ExceptionLogger.lerp(endRed, startRed, fraction, startRed);
         float green = ExceptionLogger.lerp(endGreen, startGreen, fraction, startGreen);
         float blue = ExceptionLogger.lerp(endBlue, startBlue, fraction, startBlue);
         float redOut = linearToSrgb(red) * 255.0F;
         float greenOut = linearToSrgb(green) * 255.0F;
         float blueOut = linearToSrgb(blue) * 255.0F;
         // Each channel is rounded and shifted into its byte: alpha to bits 24-31, red to 16-23,
         // green to 8-15 and blue to 0-7. Alpha above 127 sets the sign bit, which gives a
         // negative int, as usual for ARGB.
         int alphaBits = Math.round(alpha * 255.0F) << 24;
         int rgb = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
         return Math.round(blueOut) | rgb;
      }
   }

   /**
    * Copies every BottomSheetDialogFragment from the manager's fragment store into a separate
    * list, then calls k0 on each. The loop over the store's own fragment collection therefore ends
    * before any k0 call runs.
    */
   public static final void dismissBottomSheets(AppFragmentManager manager) {
      Iterable fragments = manager.fragmentStore.getFragments();
      fragments.getClass();
      ArrayList sheets = new ArrayList<>();

      for (Object fragment : fragments) {
         if (fragment instanceof BottomSheetDialogFragment) {
            sheets.add(fragment);
         }
      }

      for (BottomSheetDialogFragment sheet : (ArrayList<BottomSheetDialogFragment>)sheets) {
         sheet.k0();
      }

   }

   /**
    * Resolves a qualified name to a ClassDeclaration. It first looks for a classifier named by the
    * short name in the parent package's member scope. Failing that, it resolves the parent name
    * recursively as a class and passes the short name to that class's inner scope. A root name, or
    * a name found by neither route, gives null. Example: for a.B.C with no C in package a.B, it
    * resolves a.B as a class and searches inside it for C.
    */
   public static final ClassDeclaration findClassDescriptor(ModuleRef module, QualifiedName name, NoLookupLocation location) {
      module.getClass();
      name.getClass();
      location.getClass();
      if (name.isRoot()) {
         return null;
      } else {
         MemberScope scope = module.getPackage(name.parent()).getMemberScope();
         PropertyName shortName = name.shortName();
         shortName.getClass();
         Navigable classifier = ((AbstractScope)scope).getContributedClassifier(shortName, location);
         ClassDeclaration found;
         if (classifier instanceof ClassDeclaration) {
            found = (ClassDeclaration)classifier;
         } else {
            found = null;
         }

         if (found != null) {
            return found;
         } else {
            ClassDeclaration outer = findClassDescriptor(module, name.parent(), location);
            Navigable inner;
            if (outer != null) {
               kotlin.reflect.jvm.internal.impl.resolve.scopes.d innerScope = outer.getInnerScope();
               if (innerScope != null) {
                  shortName = name.shortName();
                  shortName.getClass();
                  inner = innerScope.g(shortName, location);
               } else {
                  inner = null;
               }
            } else {
               inner = null;
            }

            return inner instanceof ClassDeclaration ? (ClassDeclaration)inner : null;
         }
      }
   }

   /**
    * Climbs through copy() results. It stops at the first container whose own copy() is a
    * PackageDeclaration and returns that container if it is Navigable. It returns null when copy()
    * gives null, when the declaration passed in is itself a PackageDeclaration, or when the
    * stopping container is not Navigable.
    */
   public static final Navigable findOuterRoot(Declaration declaration) {
      Declaration container = declaration.copy();
      if (container != null && !(declaration instanceof PackageDeclaration)) {
         if (!(container.copy() instanceof PackageDeclaration)) {
            return findOuterRoot(container);
         } else {
            Navigable result;
            if (container instanceof Navigable) {
               result = (Navigable)container;
            } else {
               result = null;
            }

            return result;
         }
      } else {
         return null;
      }
   }

   public static final String formatFloat(float value) {
      // NaN and the infinities are handled first because the floor-and-int-cast path would turn
      // NaN into 0 and infinity into Integer.MAX_VALUE.
      if (Float.isNaN(value)) {
         return "NaN";
      } else if (Float.isInfinite(value)) {
         return value < 0.0F ? "-Infinity" : "Infinity";
      } else {
         // Math.max(1, 0) is 1, so values are rounded half-up to one decimal. Example: 2.25 scales
         // to 22.5 and floors to 22, and the remainder 0.5 rounds up to 23, giving "2.3". For
         // -1.25, -12.5 floors to -13 and rounds up to -12, giving "-1.2".
         int decimals = Math.max(1, 0);
         float factor = (float)Math.pow(10.0D, (double)decimals);
         float scaled = value * factor;
         int truncated = (int)Math.floor(scaled);
         float rounded;
         if (scaled - (float)truncated >= 0.5F) {
            rounded = (float)(truncated + 1) / factor;
         } else {
            rounded = (float)truncated / factor;
         }

         if (decimals > 0) {
            return String.valueOf(rounded);
         } else {
            return String.valueOf((int)rounded);
         }
      }
   }

   /**
    * Unwraps the type. A delegating type yields its first part, and a simple type is returned
    * itself. Any other kind goes to throwNoWhenBranchMatched.
    */
   public static final SimpleTypeRef getClassType(TypeRef type) {
      type.getClass();
      ResolvedType unwrapped = type.unwrap();
      if (unwrapped instanceof AbstractDelegatingType) {
         return ((AbstractDelegatingType)unwrapped).first;
      }

      if (unwrapped instanceof SimpleTypeRef) {
         return (SimpleTypeRef)unwrapped;
      }

      MiscHelper.throwNoWhenBranchMatched();
      return null;
   }

   /**
    * An int[] is widened element by element into a new long[]. A long[] is returned as the same
    * instance. Any other value, including null, gives null.
    */
   public static long[] toLongArray(Serializable value) {
      if (value instanceof int[]) {
         int[] ints = (int[])value;
         long[] longs = new long[ints.length];

         for(int i = 0; i < ints.length; ++i) {
            longs[i] = (long)ints[i];
         }

         return longs;
      } else {
         boolean isLongArray = value instanceof long[];
         long[] longs = null;
         if (isLongArray) {
            longs = (long[])value;
         }

         return longs;
      }
   }

   /**
    * Same unwrapping as getClassType, but a delegating type yields its second part instead of its
    * first.
    */
   public static final SimpleTypeRef getUpperBound(TypeRef type) {
      type.getClass();
      ResolvedType unwrapped = type.unwrap();
      if (unwrapped instanceof AbstractDelegatingType) {
         return ((AbstractDelegatingType)unwrapped).second;
      }

      if (unwrapped instanceof SimpleTypeRef) {
         return (SimpleTypeRef)unwrapped;
      }

      MiscHelper.throwNoWhenBranchMatched();
      return null;
   }

   /**
    * Returns true only when prefix is non-null, no longer than data, and equal to data byte by
    * byte. An empty prefix matches any data. A null data with a non-null prefix throws
    * NullPointerException.
    */
   public static boolean startsWithBytes(byte[] data, byte[] prefix) {
      boolean matches = false;
      if (prefix != null && data.length >= prefix.length) {
         for(int i = 0; i < prefix.length; ++i) {
            if (data[i] != prefix[i]) {
               return false;
            }
         }

         matches = true;
      }

      return matches;
   }

   /**
    * Compares canonical names up the superclass chain, so subclasses also match and no
    * compile-time reference to that exception class is needed. Anonymous and local classes have a
    * null canonical name, which never equals the string.
    */
   public static final boolean isProcessCanceled(Throwable error) {
      Class type = error.getClass();

      do {
         if (ObjectChecks.areEqual(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            return true;
         }

         type = type.getSuperclass();
      } while(type != null);

      return false;
   }

   /**
    * Both arguments must be non-null. Adding an error to itself is skipped, since the JDK's
    * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
    */
   public static void addSuppressed(Throwable error, Throwable suppressed) {
      error.getClass();
      suppressed.getClass();
      if (error != suppressed) {
         SuppressionSupport.instance.addSuppressed(error, suppressed);
      }

   }

   /**
    * Follows component() links until it reaches a ComponentMarker, then casts that with
    * Class.cast, which throws ClassCastException on a mismatch. A holder that is neither a marker
    * nor a supplier throws IllegalStateException, and a null holder throws NullPointerException.
    */
   public static Object getComponent(Object holder, Class type) {
      if (holder instanceof ComponentMarker) {
         return type.cast(holder);
      }

      if (!(holder instanceof ComponentSupplier)) {
         throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
               + " does not implement " + String.valueOf(ComponentMarker.class) + " or " + String.valueOf(ComponentSupplier.class));
      }

      return getComponent(((ComponentSupplier)holder).component(), type);
   }

   // Packs the raw float bits of x (high half) and y (low half) into one long.
   public static final long packPosition(TouchEvent event) {
      float x = event.motionEvent.getX();
      float y = event.motionEvent.getY();
      // y's bits are masked to 32 bits so that sign extension of a negative int cannot overwrite x
      // in the high half. Example: x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) pack to
      // 0x3F800000BF800000.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Both listener hooks are intentionally empty bodies.
    */
   @Override
   public void onAttach(FragmentActivity activity) {
   }

   public void onInteraction(ClassKey2 key) {
   }
}
