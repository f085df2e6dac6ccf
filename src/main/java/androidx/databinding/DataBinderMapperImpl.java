package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: this app's layouts, then those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new dev.best.boosttoolsfaster.DataBinderMapperImpl());
    }
}
