/*
 * Turns a prefixed parameter string into parsed entries and stores them in a consumer, and
 * supplies the public key used for RSA-wrapped input. The text before the first colon selects a
 * parser chain (file path, map file, plain JSON or RSA-encrypted JSON), and anything else
 * containing '=' falls back to key=value parsing. The chain runs once, and its first non-empty
 * result list replaces the consumer's entries. getInstance only works after initInstance has
 * created the singleton.
 */
package com.uc.webview.export.cd;

import android.util.Log;

public class CDController implements RsaCDParser.PublicKeyProvider {
	// CD KEY prefixes that mapping to parsers
	public static final String PREFIX_JSON_CD = "JSON_CD";
	public static final String PREFIX_JSON_CMD = "JSON_CMD";
	public static final String PREFIX_FILE_PATH = "FILE_PATH";
	public static final String CD_ORIGN_KEY_PREFIX_MAP_FILE_PATH = "MAP_FILE_PATH";
	public static final String PREFIX_RSA_ENCTYPT = "ENCTYPT_V1";

	private static final String logTag = "CDController";
	private static boolean printLog;

	private static CDController instance = null;
	private String publicKey;

	private CDController() {
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance; getInstance takes no
	 * lock and throws until this has run.
	 */
	public static synchronized CDController initInstance() {
		if (instance == null)
			instance = new CDController();
		return instance;
	}

	public static CDController getInstance() {
		if (instance == null) {
			throw new IllegalStateException(
					"Not initialize the instance yet, call initInstance first.");
		}
		return instance;
	}

	public static boolean enablePrintLog() {
		return printLog;
	}

	/**
	 * The parser and consumer classes copy this flag into static finals when they load, so a later
	 * change does not reach those copies.
	 */
	public static void setEnablePrintLog(boolean isPrintLog) {
		printLog = isPrintLog;
	}

	public CDReceiver createCDReceiver() {
		return new CDConsumer();
	}

	public void setDataAndParse(String par, CDConsumer consumer) {
		if( printLog )
			Log.v(logTag, "setDataAndParse data " + par);
		
		if (par == null || par.length() == 0) {
			return;
		}

		if (CDParserFactory.instance == null)
			CDParserFactory.instance = new CDParserFactory();
		CDParserFactory instance = CDParserFactory.instance;
		CDParser parser = null;

		if (CDUtil.matchesKeyPrefix(PREFIX_FILE_PATH, par)) {
			parser = instance.attachRsaParser(new FileCDParser(CDUtil.valueAfterColon(par)));
		} else if (CDUtil.matchesKeyPrefix(CD_ORIGN_KEY_PREFIX_MAP_FILE_PATH, par)) {
			parser = new MapFileCDParser(CDUtil.valueAfterColon(par));
			parser.setNext(instance.attachRsaParser(new FileCDParser()));
		} else if( CDUtil.matchesKeyPrefix(PREFIX_JSON_CD, par) ) {
			parser = new JsonCDParser(CDUtil.valueAfterColon(par));
		} else if( CDUtil.matchesKeyPrefix(PREFIX_RSA_ENCTYPT, par) ) {
			parser = CDParserFactory.attachJsonParser(new RsaCDParser(CDUtil.valueAfterColon(par), getInstance()));
		} else if( par.indexOf('=') > 0 ) { // fallback to KeyValue parser
			parser = new KeyValueCDParser(par);
		} else {
			throw new IllegalStateException("Paramter string format illegal.");
		}

		long t1 = System.currentTimeMillis();
		parser.parse();
		long t2 = System.currentTimeMillis();
		if( printLog )
			Log.v(logTag, "parse time: " + (t2 - t1) + " milliseconds");

		// updateCDs ignores an empty list, so a failed parse keeps the consumer's earlier entries.
		consumer.updateCDs(parser.getResultCds());
	}

	public void setPublic(String publicKey) {
		this.publicKey = publicKey;

	}

	@Override
	public String getPublic() {
		return publicKey;
	}
}
