/*
 * Resolves a layout id to a generated binding by asking a chain of mappers in list order. The
 * constructor fills the list once, and both getDataBinder overloads walk it and return the first
 * non-null binding, or null when no mapper knows the layout.
 */
package androidx.databinding;

import android.view.View;

import app.binding.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper that the data-binding runtime looks up: the app's LayoutBinderMapper first, then the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        LayoutBinderMapper app = new LayoutBinderMapper();
        // The app's mapper goes in before its dependencies, so it wins whenever two mappers handle
        // the same layout id.
        mappers.add(app);
        mappers.addAll(app.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }
}
