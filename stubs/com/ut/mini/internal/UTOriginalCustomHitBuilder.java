/* Stand-in for the tracking SDK (not served by any registry): a plain one that keeps what it is told. */
package com.ut.mini.internal;

import com.ut.mini.UTHitBuilders;

import java.util.Map;

public class UTOriginalCustomHitBuilder extends UTHitBuilders.UTHitBuilder {
    public UTOriginalCustomHitBuilder(String page, int eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        if (args != null) fields.putAll(args);
        fields.put("page", page);
        fields.put("eventId", String.valueOf(eventId));
        if (arg1 != null) fields.put("arg1", arg1);
        if (arg2 != null) fields.put("arg2", arg2);
        if (arg3 != null) fields.put("arg3", arg3);
    }
}
