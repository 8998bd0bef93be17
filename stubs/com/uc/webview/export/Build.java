/* Stand-in for the UC WebView core's build facts (the core is an engine no registry serves): this
 * stand-in's product, profile and version, which CD conditions match against. */
package com.uc.webview.export;

public final class Build {
    public static final String SDK_PRD = "standin";
    public static final String SDK_PROFILE_ID = "standin";

    private Build() {
    }

    public static final class Version {
        public static final int MAJOR = 1;
        public static final int MINOR = 0;
        public static final int BUILD_SERIAL = 0;

        private Version() {
        }
    }
}
