package com.melsatia.android.decoder.compatible;

import android.os.Build;

import java.util.Collections;
import java.util.Set;

/**
 * Device models whose continuous focus does not work for scanning; they are focused by hand.
 */
public class FocusBlackList {

    private static final Set<String> MODELS = Collections.emptySet();

    public static boolean inBlackList() {
        return MODELS.contains(Build.MODEL);
    }
}
