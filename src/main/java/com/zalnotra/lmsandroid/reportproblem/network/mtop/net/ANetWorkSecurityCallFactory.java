/*
 * A network call factory that adds a SecurityGuard UMID token to each request's x-umidtoken header
 * just before building the call. If the token cannot be fetched, the error is logged and the
 * request goes on without that header.
 */
package com.zalnotra.lmsandroid.reportproblem.network.mtop.net;

import android.content.Context;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.zalnotra.lmsandroid.reportproblem.network.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.reportproblem.network.utils.Logger;

import mtopsdk.network.Call;
import mtopsdk.network.domain.Request;
import mtopsdk.network.impl.ANetworkCallFactory;
import mtopsdk.network.impl.ANetworkCallImpl;

public class ANetWorkSecurityCallFactory extends ANetworkCallFactory {

    public static final String UMID_KEY = "x-umidtoken";
    private final String TAG = "ANetWorkSecurityCallFactory";

    private Context mContext;

    public ANetWorkSecurityCallFactory(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Call newCall(Request request) {
        // The header is written into the request before the call object is built, so the call sees
        // it.
        updateUmid(request);
        return new ANetworkCallImpl(request, mContext);
    }


    private void updateUmid(Request request) {
        if (request == null) {
            return;
        }
        try {
            SecurityGuardManager instance = SecurityGuardManager.getInstance(mContext);
            // The 0 argument is passed through to getSecurityToken as given.
            String securityToken = instance.getUMIDComp().getSecurityToken(0);
            request.headers.put(UMID_KEY, securityToken);
        } catch (Throwable e) {
            Logger.e(EnvComponentUtils.TAG, "update umid failed:", e);
        }
    }

}
