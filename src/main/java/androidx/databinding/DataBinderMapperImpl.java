package androidx.databinding;

/**
 * The mapper data binding's runtime loads (DataBindingUtil): it holds the app's mapper, which in
 * turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorleren.hantal.goshopier.DataBinderMapperImpl());
  }
}
