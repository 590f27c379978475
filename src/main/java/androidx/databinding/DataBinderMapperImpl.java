package androidx.databinding;

/**
 * Generated form: the mapper that DataBindingUtil loads, merging the app's layouts' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding creates this mapper. The added mapper
     * supplies the bindings for the app's own layouts.
     */
    DataBinderMapperImpl() {
        addMapper(new vn.talrolor.tranhtruyen.DataBinderMapperImpl());
    }
}
