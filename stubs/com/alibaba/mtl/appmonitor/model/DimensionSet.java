/* Stand-in for the app-monitor (statistics) SDK (not served by any registry): a plain one. */
package com.alibaba.mtl.appmonitor.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class DimensionSet {
    private final Set<String> dimensions = new LinkedHashSet<>();

    public static DimensionSet create() { return new DimensionSet(); }

    public DimensionSet addDimension(String name) { dimensions.add(name); return this; }
}
