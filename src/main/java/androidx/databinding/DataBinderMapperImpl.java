package androidx.databinding;

/**
 * The mapper data binding's runtime loads (DataBindingUtil): it collects the app's mapper, which in
 * turn names the library mappers it depends on. The app's mapper is added by its package name (the
 * runtime appends ".DataBinderMapperImpl"), the runtime's way for a module's mapper that is loaded
 * when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorleren.hantal.goshopier");
  }
}
