/*
 * Captured type for Kotlin reflection's type model, holding a capture status, a constructor, an
 * optional lower type, attributes, nullability and an isProjectionNotNull flag, all final. Each
 * change of nullability or attributes, and each refinement, builds a new instance instead of
 * modifying this one. It has no type arguments, and its member scope is an error scope of the
 * captured-type kind. refine passes both the constructor and the lower type through the given
 * checker context.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.e;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.h;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

public final class CapturedType2 extends Descriptor implements Marker {
  public final CaptureStatus captureStatus;
  
  public final NewCapturedTypeConstructor constructor;
  
  public final AbstractType lowerType;
  
  public final h attributes;
  
  public final boolean isMarkedNullable;
  
  public final boolean isProjectionNotNull;
  
  // Bit 8 of defaultsMask selects the default attributes, bit 16 a non-nullable type
  public CapturedType2(CaptureStatus captureStatus, NewCapturedTypeConstructor constructor, AbstractType lowerType, h attributes, boolean isMarkedNullable, int defaultsMask) {
    // The last argument is always false here, so instances built through this constructor never
    // set isProjectionNotNull. A mask of 32 sets neither the 8 nor the 16 flag, so the given
    // attributes and nullability are kept as passed.
    this(captureStatus, constructor, lowerType, (defaultsMask & 8) != 0 ? h.s : attributes, (defaultsMask & 0x10) != 0 ? false : isMarkedNullable, false);
  }
  
  @Override
  public List<TypeParameter> getArguments() {
    // A captured type carries no type arguments; the raw cast adapts Kotlin's shared empty list to
    // the declared element type.
    return (List) EmptyList.INSTANCE;
  }
  
  @Override
  public h getAttributes() {
    return this.attributes;
  }
  
  @Override
  public Signature2 getConstructor() {
    return this.constructor;
  }
  
  @Override
  public boolean isMarkedNullable() {
    return this.isMarkedNullable;
  }
  
  @Override
  public AbstractType makeNullableAsSpecified(boolean nullable) {
    // Mask 32 keeps the attributes and the requested nullability, but isProjectionNotNull falls
    // back to false through the mask constructor.
    return new CapturedType2(this.captureStatus, this.constructor, this.lowerType, this.attributes, nullable, 32);
  }
  
  @Override
  public AbstractType refineUnwrapped(e typeCheckerContext) {
    return refine(typeCheckerContext);
  }
  
  @Override
  public Descriptor makeSimpleNullableAsSpecified(boolean nullable) {
    return new CapturedType2(this.captureStatus, this.constructor, this.lowerType, this.attributes, nullable, 32);
  }
  
  @Override
  public Descriptor replaceAttributes(h newAttributes) {
    // Unlike the nullability copies, this uses the full constructor, so isProjectionNotNull is
    // carried over.
    return new CapturedType2(this.captureStatus, this.constructor, this.lowerType, newAttributes, isMarkedNullable(), this.isProjectionNotNull);
  }
  
  @Override
  public MemberScope getMemberScope() {
    return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
  }
  
  @Override
  public CapturedType2 refine(e typeCheckerContext) {
    NewCapturedTypeConstructor signature = this.constructor.f(typeCheckerContext);
    AbstractType abstractType = this.lowerType;
    // A null lower type stays null; otherwise it is refined through the context and unwrapped.
    // Attributes and nullability are kept, while isProjectionNotNull resets to false because of
    // the mask constructor.
    return new CapturedType2(this.captureStatus, signature, (abstractType != null) ? typeCheckerContext.z0(abstractType).unwrap() : null, this.attributes, isMarkedNullable(), 32);
  }
  
  public CapturedType2(CaptureStatus captureStatus, NewCapturedTypeConstructor constructor, AbstractType lowerType, h attributes, boolean isMarkedNullable, boolean isProjectionNotNull) {
    this.captureStatus = captureStatus;
    this.constructor = constructor;
    this.lowerType = lowerType;
    this.attributes = attributes;
    this.isMarkedNullable = isMarkedNullable;
    this.isProjectionNotNull = isProjectionNotNull;
  }
}
