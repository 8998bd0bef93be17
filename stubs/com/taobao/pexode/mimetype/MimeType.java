/* Stand-in for the Pexode SDK (see Pexode): an image format. */
package com.taobao.pexode.mimetype;

public final class MimeType {
    private final String name;

    MimeType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
