/*
 * Reads the file named by data and hands its text to next. Nothing happens without next, and a
 * missing, unreadable or empty file leaves every list in the chain empty.
 */
package com.uc.webview.export.cd;

import android.util.Log;

public class FileCDParser extends CDParser {

	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = FileCDParser.class.getSimpleName();

	public FileCDParser() { }
	public FileCDParser(String path) {
		super(path);
	}

	public final void parse() {
		if (CDController.enablePrintLog())
			Log.v(logTag, "data: " + data + " parser: " + next);

		if (next == null) {
			return;
		}

		String fileData = CDUtil.readFileText(data);

		if (fileData != null && !fileData.isEmpty()) {
			next.setData(fileData);
			next.parse();
		}
	}


}
