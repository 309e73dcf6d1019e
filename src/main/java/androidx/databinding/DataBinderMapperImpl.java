package androidx.databinding;

/**
 * The application's merged mapper, which DataBindingUtil looks up by this name. The app's own
 * screens use view binding; the com.example modules' mapper brings in every module that has
 * data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.librarynavigation.DataBinderMapperImpl());
  }
}
