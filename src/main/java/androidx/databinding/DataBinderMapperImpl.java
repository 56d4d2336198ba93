package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app module's mapper (which brings in the base
 * adapters' and baselibrary's mappers), then the customer library's and YesDoc's mappers, which
 * are loaded by name when a layout is not found in the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.idflutter.DataBinderMapperImpl());
    addMapper("com.example.customerlibrary");
    addMapper("com.example.yesdoc");
  }
}
