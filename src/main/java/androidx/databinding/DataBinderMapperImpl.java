package androidx.databinding;

/**
 * The mapper DataBindingUtil creates ({@code sMapper = new DataBinderMapperImpl()}); it hands the
 * app's layouts to the app mapper, which in turn adds the base adapters' mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drabenix.ihunter.DataBinderMapperImpl());
  }
}
