/* Stand-in for the mtop client SDK's business layer (not served by any registry): the outcome of a
 * request started with MtopBusiness.startRequest, called on a worker thread. */
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteBaseListener {
    void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object context);

    /** a business error of the API */
    void onError(int requestType, MtopResponse response, Object context);

    /** an error of the client, the network or the gateway itself */
    void onSystemError(int requestType, MtopResponse response, Object context);
}
