/*
 * Extends the Phenix monitor extras: each construction maps ImageFlow to ImageFlow2 and ImageError
 * to ImageError2 in the inherited point map, and lists cdnType as a dimension of ImageFlow2.
 */
package com.zalnotra.lmsandroid.lex.phenix;

import com.taobao.phenix.compat.stat.NetworkAnalyzerExtra;

import java.util.ArrayList;
import java.util.List;

public class LazadaNetworkAnalyzerExtra extends NetworkAnalyzerExtra {

    public LazadaNetworkAnalyzerExtra() {
        sPointKvMap.put("ImageFlow", "ImageFlow2");
        sPointKvMap.put("ImageError", "ImageError2");

        List<String> list = new ArrayList<>();
        list.add("cdnType");
        sDimensionMap.put("ImageFlow2", list);
    }


    @Override
    public String keyOfDomain() {
        // Same key as PhenixConstants.LAZ_PARAM_DOMAIN.
        return "laz_override_domain";
    }

}
