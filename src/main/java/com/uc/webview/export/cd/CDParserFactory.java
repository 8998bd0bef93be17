/*
 * Builds chains in which a file parser feeds RSA decryption, which feeds JSON parsing.
 * attachRsaParser needs CDController initialized first.
 */
package com.uc.webview.export.cd;

public final class CDParserFactory {

    public CDParser attachRsaParser(FileCDParser fileParser) {
        fileParser.setNext(attachJsonParser(new RsaCDParser(CDController.getInstance())));
        return fileParser;
    }

    public static RsaCDParser attachJsonParser(RsaCDParser rsaParser) {
        rsaParser.setNext(new JsonCDParser());
        return rsaParser;
    }
	
	// Singleton instance 
	public static CDParserFactory instance;
}
