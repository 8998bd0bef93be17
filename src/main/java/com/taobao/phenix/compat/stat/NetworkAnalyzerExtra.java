/*
 * Resolves monitoring points to report keys and extra dimension lists through shared static
 * tables, falling back to the point name itself when no key is mapped.
 */
package com.taobao.phenix.compat.stat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkAnalyzerExtra {
  public static final Map<String, String> sPointKvMap = new HashMap<>();
  // Map<point, List<dimension>>
  public static final Map<String, List<String>> sDimensionMap = new HashMap<>();
  /**
   * Returned for any point that has no entry in sDimensionMap.
   */
  public static final List<String> EMPTY_POINT_LIST = new ArrayList<>();

  @NonNull
  public List<String> getExtraDimensions(String point) {
    List<String> dimension = sDimensionMap.get(point);
    return dimension == null ? EMPTY_POINT_LIST : dimension;
  }

  /**
   * Final, but it reads through getMonitorKvMap, so an override of that method changes which table
   * is used.
   */
  public final String getKeyOfPoint(String point) {
    String key = getMonitorKvMap().get(point);
    // A missing or empty mapping yields the point itself, e.g. "decode" with no entry returns
    // "decode".
    return !TextUtils.isEmpty(key) ? key : point;
  }

  @NonNull
  public Map<String, String> getMonitorKvMap() {
    return sPointKvMap;
  }

  public String keyOfDomain() {
    return "";
  }
}
