/*
 * Gathers the native engine's input sizes, one-dimensional format code, model file paths and JSON
 * settings into an immutable object built through a Builder. The Builder's constructor fixes
 * width, height and format; the optional setters each check their paths, store them and switch on
 * one isInitWithXnn flag, and build() copies everything into final fields. A model group whose
 * setter was never called keeps null paths and a false flag.
 */
package com.alipay.streammedia.qr;

public class QrEngineConfig {
    public final int detectH;
    public final int detectW;
    public final String onedCode128OneByOneClaModelFile;
    public final String onedCode128WholeClaModelFile;
    public final String onedEan13OneByOneClaModelFile;
    public final String onedEan13WholeClaModelFile;
    public final String onedSegModelFile;
    public final String ocrConfigFile;
    public final String ocrDetectModelFile;
    public final String ocrLexiconFile;
    public final String ocrRecModelFile;
    public final String ocrTransformFile;
    public final int onedFormat;
    public final String qrDetectModelFile;

    public final boolean isInitWithXnnQrDetect;
    public final boolean isInitWithXnnOcr;
    public final boolean isInitWithXnnOned;
    public final String jsonConfig;

    /**
     * Copies each builder value once; since all are ints, booleans or Strings, the built object
     * cannot change when the builder is reused afterwards.
     */
    private QrEngineConfig(QrEngineConfig.Builder builder) {
        this.detectH = builder.detectH;
        this.detectW = builder.detectW;
        this.onedFormat = builder.onedFormat;
        this.qrDetectModelFile = builder.qrDetectModelFile;
        this.isInitWithXnnQrDetect = builder.isInitWithXnnQrDetect;
        this.ocrDetectModelFile = builder.ocrDetectModelFile;
        this.ocrRecModelFile = builder.ocrRecModelFile;
        this.ocrLexiconFile = builder.ocrLexiconFile;
        this.ocrConfigFile = builder.ocrConfigFile;
        this.ocrTransformFile = builder.ocrTransformFile;
        this.isInitWithXnnOcr = builder.isInitWithXnnOcr;
        this.onedSegModelFile = builder.onedSegModelFile;
        this.onedCode128WholeClaModelFile = builder.onedCode128WholeClaModelFile;
        this.onedCode128OneByOneClaModelFile = builder.onedCode128OneByOneClaModelFile;
        this.onedEan13WholeClaModelFile = builder.onedEan13WholeClaModelFile;
        this.onedEan13OneByOneClaModelFile = builder.onedEan13OneByOneClaModelFile;
        this.isInitWithXnnOned = builder.isInitWithXnnOned;
        this.jsonConfig = builder.jsonConfig;
    }

    public static class Builder {
        private String onedCode128OneByOneClaModelFile;
        private String onedCode128WholeClaModelFile;
        private String onedEan13OneByOneClaModelFile;
        private String onedEan13WholeClaModelFile;
        private String onedSegModelFile;
        private String ocrConfigFile;
        private String ocrDetectModelFile;
        private String ocrLexiconFile;
        private String ocrRecModelFile;
        private String ocrTransformFile;
        /**
         * Like detectW and detectH this is final and set only by the constructor, so every built
         * config has all three.
         */
        private final int onedFormat;
        private final int detectH;
        private String qrDetectModelFile;

        /**
         * These flags start false and only the model setters below turn them on; nothing turns one
         * off again.
         */
        private boolean isInitWithXnnQrDetect = false;
        private boolean isInitWithXnnOcr = false;
        private boolean isInitWithXnnOned = false;
        private String jsonConfig;
        private final int detectW;

        /**
         * Arguments go width, height, then format; there are no range checks, so zero or negative
         * sizes are accepted as given.
         */
        public Builder(int detectW, int detectH, int onedFormat) {
            this.detectW = detectW;
            this.detectH = detectH;
            this.onedFormat = onedFormat;
        }

        /**
         * Can be called more than once; each call snapshots the current values, e.g. build(), then
         * setQrModelFile("a"), then build() yields a first config with a null path and false flag
         * and a second with "a" and true.
         */
        public QrEngineConfig build() {
            return new QrEngineConfig(this);
        }

        /**
         * The engine's settings as a JSON object of switch names and values.
         */
        public QrEngineConfig.Builder setJsonConfig(String jsonConfig) {
            // Stored without any check, unlike the model-file setters, so null or an empty string
            // reaches build() unchanged.
            this.jsonConfig = jsonConfig;
            return this;
        }

        public QrEngineConfig.Builder setOcrModelFiles(String ocrDetectModelFile, String ocrRecModelFile,
                                                       String ocrLexiconFile, String ocrConfigFile,
                                                       String ocrTransformFile) throws QrNativeException {
            // All five paths are checked before any is stored, so a null or empty one throws
            // PARAM_ERROR (code -102) and leaves the builder exactly as it was.
            if (ocrDetectModelFile == null || ocrDetectModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (ocrRecModelFile == null || ocrRecModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (ocrLexiconFile == null || ocrLexiconFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (ocrConfigFile == null || ocrConfigFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (ocrTransformFile == null || ocrTransformFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            this.ocrDetectModelFile = ocrDetectModelFile;
            this.ocrRecModelFile = ocrRecModelFile;
            this.ocrLexiconFile = ocrLexiconFile;
            this.ocrConfigFile = ocrConfigFile;
            this.ocrTransformFile = ocrTransformFile;
            // Set only after every path passed, so a true flag always comes with five non-empty
            // OCR paths.
            this.isInitWithXnnOcr = true;
            return this;
        }

        public QrEngineConfig.Builder setOnedModelFile(String onedSegModelFile, String onedCode128WholeClaModelFile,
                                                       String onedCode128OneByOneClaModelFile, String onedEan13WholeClaModelFile,
                                                       String onedEan13OneByOneClaModelFile) throws QrNativeException {
            // Same check-all-then-store order as the OCR setter; a failure on, for example, the
            // fourth path leaves the earlier three unstored.
            if (onedSegModelFile == null || onedSegModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (onedCode128WholeClaModelFile == null || onedCode128WholeClaModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (onedCode128OneByOneClaModelFile == null || onedCode128OneByOneClaModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (onedEan13WholeClaModelFile == null || onedEan13WholeClaModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            if (onedEan13OneByOneClaModelFile == null || onedEan13OneByOneClaModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            this.onedSegModelFile = onedSegModelFile;
            this.onedCode128WholeClaModelFile = onedCode128WholeClaModelFile;
            this.onedCode128OneByOneClaModelFile = onedCode128OneByOneClaModelFile;
            this.onedEan13WholeClaModelFile = onedEan13WholeClaModelFile;
            this.onedEan13OneByOneClaModelFile = onedEan13OneByOneClaModelFile;
            // Only reached when all five one-dimensional paths passed; a second successful call
            // overwrites every path.
            this.isInitWithXnnOned = true;
            return this;
        }

        public QrEngineConfig.Builder setQrModelFile(String qrDetectModelFile) throws QrNativeException {
            // One non-empty path is enough to switch on the QR detect flag; a later call replaces
            // the path.
            if (qrDetectModelFile == null || qrDetectModelFile.length() <= 0) {
                throw new QrNativeException(QrNativeException.NativeExceptionCode.PARAM_ERROR);
            }
            this.qrDetectModelFile = qrDetectModelFile;
            this.isInitWithXnnQrDetect = true;
            return this;
        }
    }
}
