package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * Descriptor that exposes a value and a substituted copy.
 */
public interface SubstitutableValue extends ParameterDescriptorBase {

    /**
     * The value of this descriptor
     */
    OptionsProvider getValue();

    /**
     * Substitute this descriptor
     */
    Descriptor substitute(TypeSubstitutor substitutor);
}
