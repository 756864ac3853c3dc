// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app: it merges the app's mapper (com.dorrenia.wish.DataBinderMapperImpl)
// with the mappers that mapper depends on. While the app's mapper is not compiled (README, "What is
// compiled"), a layout's binding is found by the name the compiler gives it: layout foo_bar is bound
// by com.dorrenia.wish.databinding.FooBarBindingImpl, checked against the root tag as the mapper does.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] FEATURE_PACKAGES = {"com.dorrenia.wish"};

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        for (String featurePackage : FEATURE_PACKAGES) {
            try {
                addMapper((DataBinderMapper) Class.forName(featurePackage + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w("DataBinderMapper", "No binding mapper in " + featurePackage, e);
                mMappers.add(new ByNameMapper(featurePackage));
            }
        }
    }

    /** Finds a layout's binding class by its generated name, as the app's mapper would name it. */
    private static final class ByNameMapper extends DataBinderMapper {
        private final String mPackage;

        ByNameMapper(String featurePackage) {
            mPackage = featurePackage;
        }

        private ViewDataBinding bind(View root, int layoutId, Class<?> rootType, Object roots) {
            String name = root.getResources().getResourceEntryName(layoutId);
            StringBuilder className = new StringBuilder(mPackage + ".databinding.");
            for (String word : name.split("_")) {
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(className + "BindingImpl");
            } catch (ClassNotFoundException e) {
                return null; // not a data-binding layout
            }
            Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            try {
                return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, rootType)
                        .newInstance(null, roots);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                return null; // a merge layout's binding is made from its views, and the other way round
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            ViewDataBinding binding = bind(view, layoutId, View.class, view);
            // a <merge> layout of one view: its binding is made from that view as the only root
            return binding != null ? binding : bind(view, layoutId, View[].class, new View[] {view});
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return views == null || views.length == 0 ? null : bind(views[0], layoutId, View[].class, views);
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            try {
                return Class.forName("com.dorrenia.cute.R$layout")
                        .getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mMappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
