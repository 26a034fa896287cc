// Stand-in for the androidx data-binding runtime: the androidx.databinding.DataBinderMapperImpl that the Android
// Gradle plugin generates for an app, written for this project. It starts the mapper chain at the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutBinderMapper());
    }
}
