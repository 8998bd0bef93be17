/*
 * Executor identifier constants; DEFAULT is zero.
 */
package com.zalnotra.lopstation.core.dpmonitor;

/**
 * Executor定义
 */
public interface ReportExecutorDef {
    int DEFAULT = 0;
}
