/*
 * Adapts one callback shape to two actions chosen by variant: 0 removes target from the owner
 * JobTracker's jobs, and any other value has the owner writer replace target's descriptor with the
 * argument. Both return Unit.a.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallbackLambda implements Callback4 {
  public final int variant;
  public final Object owner;
  public final Object target;

   public CallbackLambda(int variant, Object owner, Object target) {
      this.variant = variant;
      this.owner = owner;
      this.target = target;
  }

  @Override
  public final Object invoke(Object argument) {
      switch (variant) {
          case 0:
              return removeJob((JobTracker) owner, (kotlinx.coroutines.c) target, (Throwable) argument);
          default:
              return replaceOverridden((AbstractValueWriter) owner, (CallableMemberDescriptor) target, (CallableMemberDescriptor) argument);
      }
  }

   public static final Unit removeJob(JobTracker tracker, kotlinx.coroutines.c job, Throwable cause) {
      // The removal runs under tracker.lock so it cannot interleave with other code holding that
      // lock; the cause argument is not read.
      synchronized (tracker.lock) {
         tracker.jobs.remove(job);
      }
      return Unit.a;
  }

  public static final Unit replaceOverridden(AbstractValueWriter writer, CallableMemberDescriptor descriptor, CallableMemberDescriptor originalOrInheritedDescriptor) {
     writer.replaceDescriptor(descriptor, originalOrInheritedDescriptor);
     return Unit.a;
  }
}
