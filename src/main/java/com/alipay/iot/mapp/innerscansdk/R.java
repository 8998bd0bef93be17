package com.alipay.iot.mapp.innerscansdk;

public final class R {

    private R() {
    }

    public static final class raw {
        public static final int clf_code_rgb_defualt_1_0 = 0x7f100000;
        public static final int config_4 = 0x7f100001;
        public static final int dct_1 = 0x7f100002;
        public static final int lexicon_3 = 0x7f100003;
        public static final int oned_code128_one_by_one_classify = 0x7f100004;
        public static final int oned_code128_one_by_one_classify_high = 0x7f100005;
        public static final int oned_code128_whole_classify = 0x7f100006;
        public static final int oned_ean13_one_by_one_classify = 0x7f100007;
        public static final int oned_ean13_whole_classify = 0x7f100008;
        public static final int oned_segmentation = 0x7f100009;
        public static final int oned_segmentation_high = 0x7f10000a;
        public static final int qr4_int8 = 0x7f10000b;
        public static final int qr_detect_v1_50_320x240_47000 = 0x7f10000c;
        public static final int qr_ruyi_240_160 = 0x7f10000d;
        public static final int rec_2 = 0x7f10000e;
        public static final int transform_gray3_5 = 0x7f100011;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f110025;

        private string() {
        }
    }
}
