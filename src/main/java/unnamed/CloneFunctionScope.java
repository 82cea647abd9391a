/*
 * Supplies a class member scope that holds one synthetic function named clone. h builds the
 * descriptor from the containing class in field b, with that class as dispatch receiver, no
 * extension receiver, empty lists for the three list arguments, open modality and member
 * visibility. It returns the descriptor as a single-element list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class CloneFunctionScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.b {

    /**
     * Built once and shared by every instance of this scope.
     */
    public static final PropertyName CLONE_NAME = PropertyName.identifier("clone");

    public CloneFunctionScope(StorageFactory storageFactory, ContainingClass owner) {
        super(storageFactory, owner);
    }

    // Declares a single open "clone" function on the containing class
    @Override
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.e> h() {
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        ContainingClass module = this.b;
        FunctionDeclaration clone = FunctionDeclaration.create(module, CLONE_NAME, kind, SourceElements.NO_SOURCE);
        ReceiverParameter anyType = module.getThisAsReceiverParameter();
        // The same empty list is passed for all three list arguments of initialize.
        EmptyList returnType = EmptyList.INSTANCE;
        clone.initialize(null, anyType, returnType, returnType, returnType, DescriptorUtilsKt.e(module).e(), Modality.OPEN, VisibilityConstants.MEMBER);
        return ByteBufferEncoder.listOfSingle(clone);
    }
}
