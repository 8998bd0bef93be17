/* Stand-in for the Phenix SDK's disk cache adapter (see Phenix): the stand-in keeps no disk cache. */
package com.taobao.phenix.compat;

public final class Alivfs4Phenix {
    private Alivfs4Phenix() {}

    public static void setupDiskCache() {}
}
