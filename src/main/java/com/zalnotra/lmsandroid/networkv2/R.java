package com.zalnotra.lmsandroid.networkv2;

public final class R {


    private R() {
    }

    public static final class string {
        public static final int system_network_error_description = 2131821026;
        public static final int system_service_busy = 2131821027;
        public static final int system_service_error = 2131821028;

        private string() {
        }
    }
}
