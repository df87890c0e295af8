package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it hands every layout to the app
 * module's mapper, which collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.transsion.healthlife.DataBinderMapperImpl());
    }
}
