/*
 * Parses items of the form key=value separated by commas, or by semicolons when commas give no
 * split. An item without exactly one '=' is skipped.
 */
package com.uc.webview.export.cd;

import android.util.Log;

public class KeyValueCDParser extends CDParser {

	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = KeyValueCDParser.class.getSimpleName();

	public KeyValueCDParser() { }
	public KeyValueCDParser(String cmds) {
		super(cmds);
	}
	
	public final void parse() {
		if( printLog )
			Log.v(logTag, data);
		String[] strings = data.split(",");
		// When the comma split leaves one piece, semicolons are tried; for example "a=1;b=2"
		// yields two entries.
		if( strings.length <= 1 ) { // fall to check if split with ;
			String[] strings2 = data.split(";");
			if( strings2.length > strings.length )
				strings = strings2;
		}
		
		for( String str : strings ) {
			String[] kv = str.split("=");
			if( kv.length == 2 ) { // ignore bad items
				CDStruct cd = new CDStruct();
				cd.setKey(kv[0].trim());
				cd.setValues(kv[1].trim());
				addCds(cd);
			}
		}
	}

}
