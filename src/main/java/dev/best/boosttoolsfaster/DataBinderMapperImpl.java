/*
 * Turns a layout resource id and a root view's tag into the matching binding object for the app's
 * eight data-bound layouts. getDataBinder maps the resource id to a local case number, checks that
 * the view's tag equals "layout/<name>_0", and only then builds the binding; getLayoutId runs the
 * other way, from tag string to resource id. Two nested holder classes keep the tag and BR-name
 * tables, and Java fills each one the first time it is used. collectDependencies adds the data
 * binding library's own base-adapters mapper, so layouts it knows are looked up as well.
 */
package dev.best.boosttoolsfaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.best.boosttoolsfaster.databinding.BatteryFragmentBindingImpl;
import dev.best.boosttoolsfaster.databinding.CpuBoostBindingImpl;
import dev.best.boosttoolsfaster.databinding.FragmentAntivirusCleanBindingImpl;
import dev.best.boosttoolsfaster.databinding.FragmentHomeBindingImpl;
import dev.best.boosttoolsfaster.databinding.FragmentJunkCleanBindingImpl;
import dev.best.boosttoolsfaster.databinding.NetwordCleanOptimizeBindingImpl;
import dev.best.boosttoolsfaster.databinding.ScanResultBindingImpl;
import dev.best.boosttoolsfaster.databinding.ToolsFastFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * must keep meaning "not one of our layouts".
   */
  private static final int LAYOUT_BATTERYFRAGMENT = 1;

  private static final int LAYOUT_CPUBOOST = 2;

  private static final int LAYOUT_FRAGMENTANTIVIRUSCLEAN = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTJUNKCLEAN = 5;

  private static final int LAYOUT_NETWORDCLEANOPTIMIZE = 6;

  private static final int LAYOUT_SCANRESULT = 7;

  private static final int LAYOUT_TOOLSFASTFRAGMENT = 8;

  /**
   * Maps resource ids, which can be any int, to the small case numbers the switch statements below
   * use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_fragment, LAYOUT_BATTERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpu_boost, LAYOUT_CPUBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus_clean, LAYOUT_FRAGMENTANTIVIRUSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_junk_clean, LAYOUT_FRAGMENTJUNKCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.netword_clean_optimize, LAYOUT_NETWORDCLEANOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_result, LAYOUT_SCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_fast_fragment, LAYOUT_TOOLSFASTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, so the method skips the switch and returns null rather
    // than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of ours, so views from other
      // layouts never reach the tag checks.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.cpu_boost maps to 2; a view tagged "layout/cpu_boost_0" gets a
      // CpuBoostBindingImpl, while any other tag throws IllegalArgumentException naming cpu_boost.
      switch(localizedLayoutId) {
        case  LAYOUT_BATTERYFRAGMENT: {
          if ("layout/battery_fragment_0".equals(tag)) {
            return new BatteryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for battery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CPUBOOST: {
          if ("layout/cpu_boost_0".equals(tag)) {
            return new CpuBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cpu_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANTIVIRUSCLEAN: {
          if ("layout/fragment_antivirus_clean_0".equals(tag)) {
            return new FragmentAntivirusCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUNKCLEAN: {
          if ("layout/fragment_junk_clean_0".equals(tag)) {
            return new FragmentJunkCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_junk_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORDCLEANOPTIMIZE: {
          if ("layout/netword_clean_optimize_0".equals(tag)) {
            return new NetwordCleanOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for netword_clean_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANRESULT: {
          if ("layout/scan_result_0".equals(tag)) {
            return new ScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSFASTFRAGMENT: {
          if ("layout/tools_fast_fragment_0".equals(tag)) {
            return new ToolsFastFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_fast_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] carries the tag that is checked, so a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so even a known layout id with a tagged first view ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value used for "no layout", instead of failing in the map lookup.
    if (tag == null) {
      return 0;
    }
    // Exact-string match: "layout/home_0" or a tag with another suffix gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than BR._all and BR.viewModel.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the one mapper whose layouts and BR names are searched in addition to this class's
    // own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class is loaded only on its first use, so the name table is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, so the two tables must change
     * together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/battery_fragment_0", R.layout.battery_fragment);
      sKeys.put("layout/cpu_boost_0", R.layout.cpu_boost);
      sKeys.put("layout/fragment_antivirus_clean_0", R.layout.fragment_antivirus_clean);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_junk_clean_0", R.layout.fragment_junk_clean);
      sKeys.put("layout/netword_clean_optimize_0", R.layout.netword_clean_optimize);
      sKeys.put("layout/scan_result_0", R.layout.scan_result);
      sKeys.put("layout/tools_fast_fragment_0", R.layout.tools_fast_fragment);
    }
  }
}
