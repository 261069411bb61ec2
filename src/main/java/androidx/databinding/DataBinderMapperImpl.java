/*
 * Builds the app-wide binding mapper by merging in the com.seltalia.street mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.seltalia.street.DataBinderMapperImpl());
  }
}
