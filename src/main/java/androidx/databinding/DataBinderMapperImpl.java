package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (data-binding compiler output, written by hand): it merges
 * the app's mapper and, through its dependencies, the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.ixlatia.momi.eclean.DataBinderMapperImpl());
    }
}
