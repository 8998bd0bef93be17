/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.ha.bizerrorreporter.module;

public enum AggregationType { STACK, CONTENT }
