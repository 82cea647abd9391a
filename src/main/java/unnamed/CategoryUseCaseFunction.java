/*
 * Adapts one of two category use cases on the owning handler to a single-argument callback. Mode 0
 * runs the filter use case directly on the argument. Any other mode builds an edit request and
 * returns a new derived state that follows the request's result.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.EditCategoryUseCase.FunctionObserver;
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase;

import java.util.Map;

public final class CategoryUseCaseFunction implements Callback4 {
    public final int type;
    public final AddCategoryHandler owner;

    public CategoryUseCaseFunction(AddCategoryHandler adapter2, int mode) {
        this.type = mode;
        this.owner = adapter2;
    }

    /**
     * Creates the returned state first, then adds the request's result state as its source, with
     * an observer that forwards each value to a completion callback tied to the edit use case. A
     * null params object or a null token is sent as an empty token.
     */
    private DerivedState editCategory(EditCategoryUseCase.EditCategoryParams params) {
        AddCategoryHandler handler = this.owner;
        EditCategoryUseCase editCategoryUseCase = handler.editCategoryUseCase;
        DerivedState result = new DerivedState();
        CategoryRepository repository = editCategoryUseCase.repository;
        String token;
        if (params == null || (token = params.token) == null) {
            token = "";
        }
        Map map = ParamsMapper.toMap(params);
        DerivedState source = (DerivedState) new EditCategoryRequest(repository, token, map).result;
        CompletionCallback callback = new CompletionCallback(result, editCategoryUseCase, 5);
        result.addSource(source, new FunctionObserver(callback));
        return result;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return this.owner.filterCategoryUseCase.execute((FilterCategoryUseCase.CategoriesParam) obj);
            default:
                return editCategory((EditCategoryUseCase.EditCategoryParams) obj);
        }
    }
}
