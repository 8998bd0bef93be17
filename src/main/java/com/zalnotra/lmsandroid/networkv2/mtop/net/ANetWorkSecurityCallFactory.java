/*
 * Network call factory for mtopsdk that writes the current UMID security token from
 * SecurityGuardManager into each request's x-umidtoken header before creating the
 * ANetworkCallImpl. If fetching the token throws, the error is logged and swallowed, so the call
 * is still created without that header.
 */
package com.zalnotra.lmsandroid.networkv2.mtop.net;

import android.content.Context;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import mtopsdk.network.Call;
import mtopsdk.network.domain.Request;
import mtopsdk.network.impl.ANetworkCallFactory;
import mtopsdk.network.impl.ANetworkCallImpl;

public class ANetWorkSecurityCallFactory extends ANetworkCallFactory {
    private final String TAG = "ANetWorkSecurityCallFactory";
    public static final String UMID_KEY = "x-umidtoken";
    private Context mContext;

    public ANetWorkSecurityCallFactory(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Puts the current UMID security token into the request headers.
     */
    private void updateUmid(Request request) {
        if (request != null) {
            try {
                String securityToken = SecurityGuardManager.getInstance(
                        mContext).getUMIDComp().getSecurityToken(0);
                // put replaces any x-umidtoken value already on the request.
                request.headers.put(UMID_KEY, securityToken);

            } catch (Throwable e) {
                Logger.e(EnvComponentUtils.TAG, "update umid failed:", e);
            }
        }
    }

    @Override
    public Call newCall(Request request) {
        // A null request skips the header step and is passed on to ANetworkCallImpl unchanged.
        updateUmid(request);

        return new ANetworkCallImpl(request, mContext);
    }
}
