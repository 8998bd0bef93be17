/* Stand-in for the mtop client SDK's network layer (not served by any registry): makes the calls
 * that send an instance's requests. */
package mtopsdk.network.impl;

import android.content.Context;

import mtopsdk.network.Call;
import mtopsdk.network.domain.Request;

public class ANetworkCallFactory implements Call.Factory {
    private final Context context;

    public ANetworkCallFactory(Context context) {
        this.context = context;
    }

    @Override
    public Call newCall(Request request) {
        return new ANetworkCallImpl(request, context);
    }
}
