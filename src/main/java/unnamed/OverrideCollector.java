/*
 * Receives descriptor callbacks during override resolution. Each visited descriptor goes through
 * OverridingUtil.r with a callback that hands descriptors to the strategy, and is then recorded in
 * the shared result set. Overridden sets are applied to descriptors according to the
 * skipFakeOverrides flag, and null arguments are rejected with IllegalArgumentException messages
 * built by throwNullArgument.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class OverrideCollector extends AbstractValueWriter {
  public final OverridingStrategy strategy;
  /**
   * Insertion-ordered set owned by the caller; a descriptor visited twice is kept only once.
   */
  public final LinkedHashSet result;
  /**
   * When true, setOverridden updates only descriptors whose f() yields FAKE_OVERRIDE; when false,
   * it updates every descriptor.
   */
  public final boolean skipFakeOverrides;

	public OverrideCollector(OverridingStrategy strategy, LinkedHashSet linkedHashSet, boolean onlyFakeOverrides) {
		this.strategy = strategy;
    this.result = linkedHashSet;
		this.skipFakeOverrides = onlyFakeOverrides;
	}

	/**
	 * Maps a parameter index to a parameter name and method name for the message. For example, 3
	 * gives parameter 'member' of setOverriddenDescriptors, while 0 or any unlisted index gives
	 * 'fakeOverride' of addFakeOverride. It never returns normally.
	 */
	public static void throwNullArgument(int index) {
        Object[] objArr = new Object[3];
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        objArr[0] = "fakeOverride";
                    } else {
                        objArr[0] = "overridden";
                    }
                } else {
                    objArr[0] = "member";
                }
            } else {
                objArr[0] = "fromCurrent";
            }
        } else {
            objArr[0] = "fromSuper";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        if (index == 1 || index == 2) {
            objArr[2] = "conflict";
        } else if (index == 3 || index == 4) {
            objArr[2] = "setOverriddenDescriptors";
        } else {
            objArr[2] = "addFakeOverride";
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(format);
    }

    @Override
    public final void visitDescriptor(CallableMemberDescriptor descriptor) {
        if (descriptor == null) {
            throwNullArgument(0);
            // throwNullArgument always throws, so this line only tells the compiler that control
            // ends here.
            throw null;
        }
        OverridingUtil.r(descriptor, new Callback4() {
            @Override
            public final Object invoke(Object obj) {
                CallableMemberDescriptor descriptor2 = (CallableMemberDescriptor) obj;
                if (descriptor2 != null) {
                    OverrideCollector.this.strategy.a(descriptor2);
                    return Unit.a;
                }
                MiscHelper.reportNullArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                return null;
            }
        });
        // Added after the OverridingUtil.r call, so the set grows only if that call returns
        // without throwing.
        this.result.add(descriptor);
    }

    @Override
    public final void replaceDescriptor(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor callableMemberDescriptor2) {
        if (callableMemberDescriptor2 == null) {
            throwNullArgument(2);
            throw null;
        }
    }

    @Override
    public final void setOverridden(CallableMemberDescriptor descriptor, Collection<? extends CallableMemberDescriptor> overridden) {
        if (descriptor == null) {
            throwNullArgument(3);
            throw null;
        }
        if (!this.skipFakeOverrides || descriptor.f() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            descriptor.v0(overridden);
        }
    }
}
