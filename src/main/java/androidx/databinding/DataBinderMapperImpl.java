package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it registers the app module's mapper, whose
 * dependencies bring in the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnolia.show.DataBinderMapperImpl());
    }
}
