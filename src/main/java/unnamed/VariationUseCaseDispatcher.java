/*
 * Adapts one AddDeleteMainSubVariationUseCase to UnaryFunction; the kind fixed at construction
 * picks the call, with 0 adding a sub-variation, 1 editing one and any other value deleting a main
 * variation.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase;

public final class VariationUseCaseDispatcher implements UnaryFunction {
    public final int kind;
    public final AddDeleteMainSubVariationUseCase useCase;

    public VariationUseCaseDispatcher(AddDeleteMainSubVariationUseCase addDeleteMainSubVariationUseCase, int i) {
        this.kind = i;
        this.useCase = addDeleteMainSubVariationUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        AddDeleteMainSubVariationUseCase useCase = this.useCase;
        switch (this.kind) {
            case 0:
                // obj is cast to the params type of the chosen call, so a non-null argument of
                // another type throws ClassCastException.
                return useCase.addSubVariation((AddDeleteMainSubVariationUseCase.AddSubVariationParams) obj);
            case 1:
                return useCase.editSubVariation((AddDeleteMainSubVariationUseCase.EditSubVariationParams) obj);
            default:
                return useCase.deleteMainVariation((AddDeleteMainSubVariationUseCase.DeleteMainVariationParams) obj);
        }
    }
}
