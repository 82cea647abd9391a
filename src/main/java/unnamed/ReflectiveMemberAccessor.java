/*
 * Wraps an object and uses reflection to call its getAccessor and getType methods, exposing the
 * results as a Member and a ClassTypeElement. The two Method lookups are shared through
 * RecordComponentReflection.cache, which is filled from the target's class by whichever getter
 * runs first. Reflection failures are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveMemberAccessor extends ReflectedMember implements RecordComponentElement {
   public final Object target;


   public ReflectiveMemberAccessor(Object target) {
      super();
      // A null target throws NullPointerException at construction rather than on first use.
      target.getClass();
      this.target = target;
   }

   @Override
   public final Member getMember() {
      try {
         Object target = this.target;
         target.getClass();
         // The getType/getAccessor lookups are resolved once and cached for all instances.
         RecordComponentReflection.Methods methods = RecordComponentReflection.cache;
         Method accessor = null;
         if (methods == null) {
            Class componentClass = target.getClass();
            try {
               methods = new RecordComponentReflection.Methods(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"));
            } catch (NoSuchMethodException e) {
               // If either method is missing, both slots are cached as null. Every later call on
               // any instance then throws NoSuchMethodError without retrying the lookup.
               methods = new RecordComponentReflection.Methods(null, null);
            }
            RecordComponentReflection.cache = methods;
         }

         Method accessorMethod = methods.accessorMethod;
         if (accessorMethod != null) {
            // A null result from getAccessor throws NullPointerException, and a non-Method result
            // throws ClassCastException.
            Object result = accessorMethod.invoke(target);
            result.getClass();
            accessor = (Method)result;
         }

         if (accessor == null) {
            throw new NoSuchMethodError("Can't find `getAccessor` method");
         }

         return accessor;
      } catch (ReflectiveOperationException e) {
         // sneakyThrow never returns. The throw keyword only tells the compiler that this path
         // ends here.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final TypeElement getType() {
      try {
         Object target = this.target;
         target.getClass();
         RecordComponentReflection.Methods methods = RecordComponentReflection.cache;
         Class type = null;
         if (methods == null) {
            Class componentClass = target.getClass();
            try {
               methods = new RecordComponentReflection.Methods(componentClass.getMethod("getType"), componentClass.getMethod("getAccessor"));
            } catch (NoSuchMethodException e) {
               methods = new RecordComponentReflection.Methods(null, null);
            }
            RecordComponentReflection.cache = methods;
         }

         Method typeMethod = methods.typeMethod;
         if (typeMethod != null) {
            Object result = typeMethod.invoke(target);
            result.getClass();
            // A null result from getType throws NullPointerException, and a non-Class result
            // throws ClassCastException.
            type = (Class)result;
         }

         if (type == null) {
            throw new NoSuchMethodError("Can't find `getType` method");
         }

         return new ClassTypeElement(type);
      } catch (ReflectiveOperationException e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
