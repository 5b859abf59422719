/*
 * Adds one app-module mapper at construction; MergedDataBinderMapper then asks each added mapper
 * in turn for a binding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates when it loads: it merges the app module's mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanlezo.closergp.DataBinderMapperImpl());
    }
}
