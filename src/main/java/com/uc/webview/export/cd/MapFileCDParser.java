/*
 * Reads a Base64 file holding a JSON object, takes the string under one field, and passes it as
 * the data of next. In the controller's chain that next parser treats it as a file path. A missing
 * file, bad Base64 or JSON, or a non-string field passes nothing on.
 */
package com.uc.webview.export.cd;

import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MapFileCDParser extends CDParser {

	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = MapFileCDParser.class.getSimpleName();

	public MapFileCDParser() { }
	public MapFileCDParser(String data) {
		super(data);
	}

	private static String extractCmsData(String mapPath) {
		String mapData = CDUtil.readFileText(mapPath);
		if (mapData == null) return null;

		String result = null;
		try {
			JSONObject jsonObjectData = new JSONObject(new String(Base64.decode(mapData, Base64.NO_WRAP)));
			// A missing field throws JSONException and a non-string value throws
			// ClassCastException; either leaves result null.
			result = (String) jsonObjectData.get("cms_webviewsdk");
		} catch (JSONException e) {
			if( CDController.enablePrintLog() )
				e.printStackTrace();
		} catch (ClassCastException e) {
			if( CDController.enablePrintLog() )
				e.printStackTrace();
		} catch (IllegalArgumentException e) {
			if( CDController.enablePrintLog() )
				e.printStackTrace();
		}

		return result;
	}

	public final void parse() {
		if (CDController.enablePrintLog())
			Log.v(logTag, "data: " + data + " parser: " + next);

		if (next == null) {
			return;
		}

		String fileData = extractCmsData(data);

		if (fileData != null && !fileData.isEmpty()) {
			next.setData(fileData);
			next.parse();
		}
	}
}
