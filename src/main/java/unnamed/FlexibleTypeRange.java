/*
 * Models a type as a pair of bounds, the lower one in first and the upper one in second, and
 * rebuilds both together whenever the type is refined, given new attributes or made nullable.
 * delegate exposes the lower bound, and debug rendering and toString show the pair as
 * "(lower..upper)".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class FlexibleTypeRange extends AbstractDelegatingType implements TypeVariableCapable {
  public FlexibleTypeRange(Descriptor lowerBound, Descriptor upperBound) {
    super(lowerBound, upperBound);
  }

  @Override
  public final AbstractType refine(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
     return refineBounds(refiner);
  }

  @Override
  public final AbstractType refineWithHolder(kotlin.reflect.jvm.internal.impl.types.h attributes) {
     return KotlinTypeFactory.c(this.first.withAttributes(attributes), this.second.withAttributes(attributes));
  }

  @Override
  public final AbstractType withNullability(boolean nullable) {
     // Both bounds receive the same change and are rejoined through KotlinTypeFactory.c, so the
     // pair never changes on one side only.
     return KotlinTypeFactory.c(this.first.makeNullable(nullable), this.second.makeNullable(nullable));
  }

  @Override
  public final String renderWith(DescriptorRendererImpl renderer, DescriptorRendererImpl options) {
    // When options.d.o() is true the raw "(lower..upper)" form is returned; otherwise both
    // rendered bounds plus TypeUtilsKt.e(this) go to renderer.F.
    boolean debugMode = options.d.o();
    String renderedFirst = renderer.X(this.first);
    String renderedSecond = renderer.X(this.second);
    if (debugMode) {
       return "(" + renderedFirst + ".." + renderedSecond + ")";
    } else {
       return renderer.F(renderedFirst, renderedSecond, TypeUtilsKt.e(this));
    }
  }

  @Override
  public final AbstractDelegatingType refineBounds(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
     // Each bound is refined on its own through z0, and the results must still be Descriptors or
     // the casts throw.
     return new FlexibleTypeRange((Descriptor) refiner.z0(this.first), (Descriptor) refiner.z0(this.second));
  }

  @Override
  public final Descriptor delegate() {
    return this.first;
  }

  @Override
  public final AbstractType refineFlexible(TypeModel replacement) {
    // An unwrapped replacement that already has two bounds is used as is; a single Descriptor d
    // becomes the pair (d, d made nullable); any other kind throws.
    AbstractType unwrapped = replacement.unwrap();
    AbstractType flexibleBounds;
    if (unwrapped instanceof AbstractDelegatingType) {
        flexibleBounds = unwrapped;
    } else {
      if (!(unwrapped instanceof Descriptor)) {
         MiscHelper.throwNoWhenBranchMatched();
         return null;
      }

       Descriptor simpleBound = (Descriptor) unwrapped;
       flexibleBounds = KotlinTypeFactory.c(simpleBound, simpleBound.makeNullable(true));
    }

     return FunctionalUtils.attachParentTo(flexibleBounds, unwrapped);
  }

  @Override
  public final boolean hasSameClassConstructor() {
    TypeModel lowerBound = this.first;
    // True only when the lower bound's constructor declares a TypeParameterMarker and Intrinsics.c
    // holds for both bounds' constructors.
    return lowerBound.getConstructor().getDeclaration() instanceof TypeParameterMarker
        && Intrinsics.c(lowerBound.getConstructor(), this.second.getConstructor());
  }

  @Override
  public final String toString() {
     return "(" + this.first + ".." + this.second + ")";
  }
}
