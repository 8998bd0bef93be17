/* Stand-in for the mtop client SDK's network layer (not served by any registry): one HTTP exchange. */
package mtopsdk.network;

import java.io.IOException;

import mtopsdk.network.domain.Request;
import mtopsdk.network.domain.Response;

public interface Call {
    Response execute() throws IOException;

    interface Factory {
        Call newCall(Request request);
    }
}
