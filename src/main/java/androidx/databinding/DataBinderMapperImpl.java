/*
 * The constructor adds the app's own generated mapper, so layout lookups are answered by it.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads by this name: the app's layouts and the library's adapters. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanterel.sjzmcw.DataBinderMapperImpl());
  }
}
