package androidx.databinding;

/**
 * The app's root binder mapper, as the data-binding compiler writes it: DataBindingUtil creates it and it hands
 * the layouts on to the app module's mapper (which collects the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brasalio.sellanor.DataBinderMapperImpl());
  }
}
