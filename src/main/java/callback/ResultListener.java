/*
 * Callback contract through which implementers receive a DecodeResult in onResult.
 */
package callback;

import result.DecodeResult;

public interface ResultListener {
    void onResult(DecodeResult decodeResult);
}
