/*
 * Base64-decodes data, decrypts it in RSA blocks with the provider's public key, and passes the
 * text to next, normally a JSON parser. A missing next, data, provider or key ends parsing with no
 * output. Any decoding or crypto error is caught the same way.
 */
package com.uc.webview.export.cd;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class RsaCDParser extends CDParser {

	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = RsaCDParser.class.getSimpleName();

	private PublicKeyProvider mRSAReceiver;

	public RsaCDParser(PublicKeyProvider receiver) {
		super();
		mRSAReceiver = receiver;
	}

	public RsaCDParser(String str, PublicKeyProvider receiver) {
		super(str);
		mRSAReceiver = receiver;
	}

	/**
	 * Implemented by CDController, which returns the string given to setPublic.
	 */
	public interface PublicKeyProvider {
        public abstract String getPublic();
    }

	@Override
	public final void parse()  {
		if( CDController.enablePrintLog() )
            Log.v(logTag, "data: " + data + " parser: " + next + " mRSAReceiver: " + mRSAReceiver);

        if( next == null || data == null )
            return;

        if ( mRSAReceiver == null || mRSAReceiver.getPublic() == null)
            return;

        try {
            byte[] encryptedData = Base64.decode(data, Base64.DEFAULT);

            // The key string must be Base64 of X.509 SubjectPublicKeyInfo bytes for
            // X509EncodedKeySpec.
            byte[] keyBytes = Base64.decode(mRSAReceiver.getPublic(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            byte[] originData = RsaUtil.decryptRsa(encryptedData, publicKey);
            // The bytes are decoded with the platform default charset.
            String decodeJsonData = new String(originData);
            if( CDController.enablePrintLog() )
                Log.v(logTag, "Encrypt JSON data:\n" + decodeJsonData);

            next.setData(decodeJsonData);
            next.parse();
        } catch (Exception e) {
            if( CDController.enablePrintLog() )
                e.printStackTrace();
        }
	}
}
