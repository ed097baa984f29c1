package androidx.databinding;

/** DataBindingUtil's root mapper (normally generated into the app): the app's mapper, which brings its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallaza.firstapp.DataBinderMapperImpl());
  }
}
