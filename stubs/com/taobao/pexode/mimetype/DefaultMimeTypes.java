/* Stand-in for the Pexode SDK (see Pexode): the formats asked about. */
package com.taobao.pexode.mimetype;

public final class DefaultMimeTypes {
    public static final MimeType WEBP = new MimeType("WEBP");
    public static final MimeType WEBP_A = new MimeType("WEBP_A");

    private DefaultMimeTypes() {}
}
