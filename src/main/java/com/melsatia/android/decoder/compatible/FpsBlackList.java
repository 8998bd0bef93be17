package com.melsatia.android.decoder.compatible;

import android.os.Build;

import java.util.Collections;
import java.util.Set;

/**
 * Device models that must preview at a fixed 15 fps whatever frame rate is asked for.
 */
public class FpsBlackList {

    private static final Set<String> MODELS = Collections.emptySet();

    public static boolean inBlackList() {
        return MODELS.contains(Build.MODEL);
    }
}
