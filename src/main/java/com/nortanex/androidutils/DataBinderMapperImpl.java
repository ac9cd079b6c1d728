/*
 * Provides the data binding mapper for six layouts, turning a layout resource id plus the root
 * view's tag into the matching generated binding class. Layout ids are first mapped to small
 * indexes in layoutIndexes, and getDataBinder switches on that index. getLayoutId does the
 * reverse, from tag string to layout id. Layouts this mapper does not know give null or 0, so the
 * mappers returned by collectDependencies can be asked instead.
 */
package com.nortanex.androidutils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.core.utils.Layouts;
import lib.core.utils.databinding.AndroidutilsDialogSmscodeEtBinding;
import lib.core.utils.databinding.AndroidutilsListCellBinding;
import lib.core.utils.databinding.TioActivityBrowserBinding;
import lib.core.utils.databinding.TioVideoPlayerActivityBinding;
import lib.core.utils.databinding.TitlebarMainBinding;
import lib.core.utils.databinding.TitlebarffMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index from 1 to 6; SparseIntArray.get returns 0 for an
   * absent key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(Layouts.androidutils_dialog_smscode_et, 1);

    layoutIndexes.put(Layouts.androidutils_list_cell, 2);

    layoutIndexes.put(Layouts.tio_activity_browser, 3);

    layoutIndexes.put(Layouts.tio_video_player_activity, 4);

    layoutIndexes.put(Layouts.titlebar_main, 5);

    layoutIndexes.put(Layouts.titlebarff_main, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the other modules whose layouts this mapper does not cover; capacity 3 matches
    // the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortanex.httpclient.DataBinderMapperImpl());
    result.add(new com.nortanex.imclient.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all", so any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the switch and returns null at the end.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Known layouts are told apart only by their tag, so a root view without one is rejected
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly "layout/<name>_0"; for example a titlebar_main view tagged
          // "layout/titlebar_main_1" throws instead of getting a TitlebarMainBinding.
          if ("layout/androidutils_dialog_smscode_et_0".equals(tag)) {
            return new AndroidutilsDialogSmscodeEtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for androidutils_dialog_smscode_et is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/androidutils_list_cell_0".equals(tag)) {
            return new AndroidutilsListCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for androidutils_list_cell is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/tio_activity_browser_0".equals(tag)) {
            return new TioActivityBrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_activity_browser is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/tio_video_player_activity_0".equals(tag)) {
            return new TioVideoPlayerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_video_player_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/titlebar_main_0".equals(tag)) {
            return new TitlebarMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/titlebarff_main_0".equals(tag)) {
            return new TitlebarffMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebarff_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from layoutIndexes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/titlebar_main_0" gives Layouts.titlebar_main, while an unregistered tag
    // gives a null Integer, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout a missing tag on the first view still throws, but no binding is built
    // here, so every other path returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids to names, read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag strings to layout ids, read by getLayoutId; the keys match the tag strings checked in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/androidutils_dialog_smscode_et_0", Layouts.androidutils_dialog_smscode_et);
      sKeys.put("layout/androidutils_list_cell_0", Layouts.androidutils_list_cell);
      sKeys.put("layout/tio_activity_browser_0", Layouts.tio_activity_browser);
      sKeys.put("layout/tio_video_player_activity_0", Layouts.tio_video_player_activity);
      sKeys.put("layout/titlebar_main_0", Layouts.titlebar_main);
      sKeys.put("layout/titlebarff_main_0", Layouts.titlebarff_main);
    }
  }
}
