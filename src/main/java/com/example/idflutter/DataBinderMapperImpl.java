package com.example.idflutter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app module's layouts to their binding classes in com.example.idflutter.databinding.
 * The binding of layout "foo_bar" is FooBarBindingImpl; it is looked up by that name, so a layout
 * whose binding class is not in the build is left to the other mappers (null). Views must carry
 * the root tag "layout/foo_bar_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BINDING_PACKAGE = "com.example.idflutter.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = view.getResources().getResourceEntryName(layoutId);
    Constructor<?> constructor = bindingConstructor(name);
    if (constructor == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) constructor.newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot bind " + name, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the module's layouts has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    if (bindingConstructor(name) == null) {
      return 0;
    }
    try {
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * "foo_bar" gives FooBarBindingImpl's (DataBindingComponent, View) constructor, or null; the
   * bindings the app's code imports from com.torbevan.fusepro.databinding are found there when
   * com.example.idflutter.databinding has none.
   */
  private static Constructor<?> bindingConstructor(String layoutName) {
    StringBuilder className = new StringBuilder();
    for (String part : layoutName.split("_")) {
      if (part.length() > 0) {
        className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    className.append("BindingImpl");
    for (String bindingPackage : new String[]{BINDING_PACKAGE, "com.torbevan.fusepro.databinding."}) {
      try {
        return Class.forName(bindingPackage + className).getConstructor(DataBindingComponent.class, View.class);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // not in this package
      }
    }
    return null;
  }
}
