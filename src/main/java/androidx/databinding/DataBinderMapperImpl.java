/*
 * Adds the app package's mapper to the merged mapper, so the app's layouts resolve to their
 * bindings through one lookup.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. It holds the app's own
 * mapper; the base adapters mapper comes in through that mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rj.xcqp.DataBinderMapperImpl());
  }
}
