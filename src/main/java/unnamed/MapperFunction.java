/*
 * Maps one input object to a result chosen by a fixed case index. The cases wrap a Resource2's
 * status, message and payload into typed result states, register five schema adapters on a
 * JsonSchemaBuilder, format key-value pairs and matrix params, read fields from a
 * DataSourceHolder, log a deletion error, or accept an event and return pj4.a. The index is set
 * once in the constructor and read on each invoke call, so one instance keeps applying the same
 * mapping.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Authentication;
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.LogOutResponse;
import com.dorleren.hantal.goshopier.domain.model.MatrixParam;
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse;
import com.dorleren.hantal.goshopier.domain.model.OrderReportResponse;
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;
import com.dorleren.hantal.goshopier.domain.model.RefundResponse;
import com.dorleren.hantal.goshopier.ui.dashboard.OrderReportViewState;

import java.util.List;

/**
 * One Callback4 serves many call sites, and caseIndex selects the mapping. Any index other than 0
 * to 28 uses the default BaseEvent branch. Each case casts its argument, so an argument of the
 * wrong type throws ClassCastException.
 */
public final class MapperFunction implements Callback4 {
    /**
     * Final and read only by invoke's switch, so a mapper never changes branch after construction.
     */
    public final int caseIndex;

    public MapperFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The CaseMarker argument is ignored and only caseIndex is stored, so both constructors give
     * mappers that behave alike.
     */
    public MapperFunction(CaseMarker cl, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object it) {
        // Most branches call getClass() on the cast argument purely as a null check, so a null
        // input throws NullPointerException before any field is read; cases 3 and 8 skip that
        // check and pass the value straight on.
        switch (caseIndex) {
            case 0:
                Resource2 resource = (Resource2) it;
                resource.getClass();
                // Status and message are copied as they are, while the payload is cast to
                // Authentication, so a resource holding another data type fails here with
                // ClassCastException; a null payload passes the cast.
                return new AuthResponse(resource.status, resource.message, (Authentication) resource.data);
            case 1:
                JsonSchemaBuilder jsonSchemaBuilder = (JsonSchemaBuilder) (Object) it;
                jsonSchemaBuilder.getClass();

                // Each of the five type names (JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
                // JsonArray) gets its own SchemaAdapter around a freshly built factory;
                // PrimitiveFactory and NullFactory each appear twice with different index
                // arguments.
                PrimitiveFactory primitiveFactory = new PrimitiveFactory(5);
                SchemaAdapter schemaAdapter = new SchemaAdapter(primitiveFactory);
                JsonSchemaBuilder.register(jsonSchemaBuilder, "JsonPrimitive", schemaAdapter);

                NullFactory nullFactory = new NullFactory(4);
                SchemaAdapter schemaAdapter2 = new SchemaAdapter(nullFactory);
                JsonSchemaBuilder.register(jsonSchemaBuilder, "JsonNull", schemaAdapter2);

                CacheBuilder cacheBuilder = new CacheBuilder(3);
                SchemaAdapter schemaAdapter3 = new SchemaAdapter(cacheBuilder);
                JsonSchemaBuilder.register(jsonSchemaBuilder, "JsonLiteral", schemaAdapter3);

                PrimitiveFactory objectFactory = new PrimitiveFactory(6);
                SchemaAdapter schemaAdapter4 = new SchemaAdapter(objectFactory);
                JsonSchemaBuilder.register(jsonSchemaBuilder, "JsonObject", schemaAdapter4);

                NullFactory arrayFactory = new NullFactory(5);
                SchemaAdapter schemaAdapter5 = new SchemaAdapter(arrayFactory);
                JsonSchemaBuilder.register(jsonSchemaBuilder, "JsonArray", schemaAdapter5);

                return pj4.a;

            case 2:
                KeyValuePair keyValuePair = (KeyValuePair) (Object) it;
                keyValuePair.getClass();
                // For key "a" and value 1 the result is "a=1"; string concatenation turns a null
                // key or value into the text null.
                return keyValuePair.key + "=" + keyValuePair.value;

            case 3:
                MatrixParam matrixParam = (MatrixParam) (Object) it;
                // No null check here; the cast param goes straight to formatMatrixParam.
                return ListedProductsItem.formatMatrixParam(matrixParam);

            case 4:
                // Same wrapping as case 0, but the payload must be a ProductsResponse.
                Resource2 resource2 = (Resource2) it;
                resource2.getClass();
                return new ProductsResultState(resource2.status, resource2.message, (ProductsResponse) resource2.data);

            case 5:
                Resource2 resource3 = (Resource2) it;
                resource3.getClass();
                // The payload is only type-checked, not passed on.
                LogOutResponse logOutResponse = (LogOutResponse) resource3.data;
                return new StatusException2(resource3.status, resource3.message);

            case 6:
                // The event branches (6, 7, 13, 16 to 23, 26 to 28 and default) only null-check
                // the event and return pj4.a, acting as no-op consumers.
                BaseEvent actionEvent = (BaseEvent) (Object) it;
                actionEvent.getClass();
                return pj4.a;

            case 7:
                BaseEvent actionEvent5 = (BaseEvent) (Object) it;
                actionEvent5.getClass();
                return pj4.a;

            case 8:
                Throwable error = (Throwable) (Object) it;
                // The error is only logged with a fixed message about a failed deletion and is not
                // rethrown, so the caller still gets pj4.a.
                Logger2.logger.d(error, "Silme işlemi sırasında hata oluştu");
                return pj4.a;

            case 9:
                // The list is only null-checked; its contents are not read.
                List list2 = (List) (Object) it;
                list2.getClass();
                return pj4.a;

            case 10:
                ge extras = (ge) (Object) it;
                extras.getClass();
                // The handle that androidx.lifecycle.w.a returns for these extras is wrapped in a
                // new SavedStateHandleViewModel on every call.
                hs savedStateHandle = androidx.lifecycle.w.a(extras);
                return new NavEntryHolder.SavedStateHandleViewModel(savedStateHandle);

            case 11:
                DataSourceHolder adapterPosition = (DataSourceHolder) (Object) it;
                adapterPosition.getClass();
                // The binding field is not null-checked, so a holder without a binding throws
                // NullPointerException here.
                return adapterPosition.binding.item;

            case 12:
                DataSourceHolder binding = (DataSourceHolder) (Object) it;
                binding.getClass();
                // Returns the stored adapter field as it is, which may be null.
                return binding.adapter;

            case 13:
                BaseEvent actionEvent10 = (BaseEvent) (Object) it;
                actionEvent10.getClass();
                return pj4.a;

            case 14:
                // Cases 14, 15, 24 and 25 repeat the case 0 pattern with their own payload types:
                // NotificationsResponse, CreateCargoCode, OrderReportResponse and RefundResponse.
                Resource2 resource5 = (Resource2) (Object) it;
                resource5.getClass();
                return new NotificationsResource(resource5.status, resource5.message, (NotificationsResponse) resource5.data);

            case 15:
                Resource2 resource10 = (Resource2) (Object) it;
                resource10.getClass();
                return new CreateCargoCodeResult(resource10.status, resource10.message, (CreateCargoCode) resource10.data);

            case 16:
                BaseEvent actionEvent12 = (BaseEvent) (Object) it;
                actionEvent12.getClass();
                return pj4.a;

            case 17:
                BaseEvent actionEvent13 = (BaseEvent) (Object) it;
                actionEvent13.getClass();
                return pj4.a;

            case 18:
                BaseEvent actionEvent14 = (BaseEvent) (Object) it;
                actionEvent14.getClass();
                return pj4.a;

            case 19:
                BaseEvent actionEvent15 = (BaseEvent) (Object) it;
                actionEvent15.getClass();
                return pj4.a;

            case 20:
                BaseEvent actionEvent16 = (BaseEvent) (Object) it;
                actionEvent16.getClass();
                return pj4.a;

            case 21:
                BaseEvent actionEvent17 = (BaseEvent) (Object) it;
                actionEvent17.getClass();
                return pj4.a;

            case 22:
                BaseEvent actionEvent18 = (BaseEvent) (Object) it;
                actionEvent18.getClass();
                return pj4.a;

            case 23:
                BaseEvent actionEvent19 = (BaseEvent) (Object) it;
                actionEvent19.getClass();
                return pj4.a;

            case 24:
                Resource2 resource13 = (Resource2) (Object) it;
                resource13.getClass();
                return new OrderReportViewState(resource13.status, resource13.message, (OrderReportResponse) resource13.data);

            case 25:
                Resource2 resource14 = (Resource2) (Object) it;
                resource14.getClass();
                return new RefundResultState(resource14.status, resource14.message, (RefundResponse) resource14.data);

            case 26:
                BaseEvent actionEvent22 = (BaseEvent) (Object) it;
                actionEvent22.getClass();
                return pj4.a;

            case 27:
                BaseEvent actionEvent23 = (BaseEvent) (Object) it;
                actionEvent23.getClass();
                return pj4.a;

            case 28:
                BaseEvent actionEvent24 = (BaseEvent) (Object) it;
                actionEvent24.getClass();
                return pj4.a;

            default:
                BaseEvent actionEvent25 = (BaseEvent) (Object) it;
                actionEvent25.getClass();
                return pj4.a;
        }
    }
}
