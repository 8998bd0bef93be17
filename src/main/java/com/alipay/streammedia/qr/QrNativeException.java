/*
 * Checked exception that carries a numeric code and a name, built from a raw int, from a
 * NativeExceptionCode constant, or from free text. The int constructors look the name up through
 * getNameByIndex, while the enum constructors read it straight from the constant.
 */
package com.alipay.streammedia.qr;

public class QrNativeException
        extends Exception {
    private static final long serialVersionUID = 3732833696361901287L;
    private int code;
    private String name;

    public QrNativeException(int code) {
        // For example, code -102 gives the message "code: -102, msg: parameter error", while an
        // unlisted -7 gets "Unknown Error" as its name.
        super("code: " + code + ", msg: " + QrNativeException.NativeExceptionCode.getNameByIndex(code));
        this.code = code;
        this.name = QrNativeException.NativeExceptionCode.getNameByIndex(code);
    }

    /**
     * Leaves code at 0 and name null, since only the message is set.
     */
    public QrNativeException(String message) {
        super(message);
    }

    public QrNativeException(QrNativeException.NativeExceptionCode exceptionCode) {
        // A null constant gives the message "empty code" and skips the assignments, so code stays
        // 0 and name null.
        super(exceptionCode == null ? "empty code"
                : "code: " + exceptionCode.index + ", msg: " + exceptionCode.name);
        if (exceptionCode != null) {
            this.code = exceptionCode.getIndex();
            this.name = exceptionCode.getName();
        }
    }

    public QrNativeException(int code, Throwable cause) {
        super("code: " + code + ", msg: " + QrNativeException.NativeExceptionCode.getNameByIndex(code), cause);
        this.code = code;
        this.name = QrNativeException.NativeExceptionCode.getNameByIndex(code);
    }

    public QrNativeException(QrNativeException.NativeExceptionCode exceptionCode, Throwable cause) {
        super(exceptionCode == null ? "empty code"
                : "code: " + exceptionCode.index + ", msg: " + exceptionCode.name, cause);
        if (exceptionCode != null) {
            this.code = exceptionCode.getIndex();
            this.name = exceptionCode.getName();
        }
    }

    public int getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public enum NativeExceptionCode {
        IO_ERROR(-1, "open/write file error!"),
        SIGN_CHECK_ERROR(-8, "app sign check error"),
        MALLOC_ERROR(-10, "memory malloc error!"),
        STATE_ERROR(-101, "invalid state"),
        PARAM_ERROR(-102, "parameter error"),
        RUNTIME_ERROR(-1000, "runtime error"),
        UNKNOWN_ERROR(-500, "unknown error");
        private int index;
        private String name;

        private NativeExceptionCode(int index, String name) {
            this.index = index;
            this.name = name;
        }

        /**
         * Linear scan in declaration order that returns the first match; unlisted codes get
         * "Unknown Error", spelled differently from UNKNOWN_ERROR's own "unknown error" for -500.
         */
        public static String getNameByIndex(int index) {
            int i = 0;
            while (i < values().length) {
                if (values()[i].getIndex() == index)
                    return values()[i].getName();
                i++;
            }
            return "Unknown Error";
        }

        public int getIndex() {
            return this.index;
        }

        public String getName() {
            return this.name;
        }

        /**
         * These setters change a shared enum constant for the whole process: after
         * PARAM_ERROR.setIndex(-1), getNameByIndex(-1) finds IO_ERROR first and returns its name.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
