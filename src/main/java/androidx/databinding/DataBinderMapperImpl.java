package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it joins the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper so its layouts resolve through this merged
        // mapper.
        addMapper(new com.beldaza.egs.DataBinderMapperImpl());
    }
}
