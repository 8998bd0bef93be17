/* Stand-in for the Phenix SDK's pool of decoding buffers (see Phenix): this one pools nothing. */
package com.taobao.phenix.bytes;

public class BytesPool {
}
