/*
 * Parses a JSON object whose members become entries. A non-object value gives the key and its
 * comma-split values, while an object value supplies "value" and optional "conditions" whose
 * members each become a condition list. Any JSON or cast error clears every entry, so partly valid
 * input yields nothing.
 */
package com.uc.webview.export.cd;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCDParser extends CDParser {

	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = JsonCDParser.class.getSimpleName();

	public JsonCDParser() { }
	public JsonCDParser(String path) {
		super(path);
	}
	
	public final void parse()  {
		if( CDController.enablePrintLog() )
			Log.v(logTag, "data: " + data);
		if( data == null )
			return;

		try {
			JSONObject rootValues = new JSONObject(data);

			Iterator<String> keys = rootValues.keys();

			while(keys.hasNext()) {
				CDStruct cd = new CDStruct();
				// The entry is added before it is filled; if filling fails, the handlers below
				// clear the whole list.
				addCds(cd);
				
				String key = keys.next();
				cd.setKey(key);
					
				// Non-object values are read through getString, so an array like ["a","b"] arrives
				// as its JSON text and splitValues with trimQuotes turns it into a and b.
				if(!(rootValues.get(key) instanceof JSONObject)) {
					//没有 condition
					String value = rootValues.getString(key);
					cd.setValues(value);	
					continue;					
				} 
				//有 condition 继续往里解析
				JSONObject valueObject = (JSONObject) rootValues.get(key);
				// A missing "value" throws JSONException, which clears every entry.
				String value = valueObject.getString("value");
				cd.setValues(value);	
								
				if(valueObject.has("conditions")){
					// A "conditions" member that is not an object throws ClassCastException, which
					// clears every entry.
					JSONObject conditionsObject = (JSONObject) valueObject.get("conditions");
					Iterator<String> conditionKeys = conditionsObject.keys(); 
					
					while(conditionKeys.hasNext()) {
						String conditionKey = conditionKeys.next();
						String conditionValue = conditionsObject.getString(conditionKey);
						ArrayList<String> values = CDUtil.splitValues(conditionValue);
						cd.conditions.put(conditionKey, values);
					}
				}
			}	
		} catch (ClassCastException e) {
			if( CDController.enablePrintLog() )
				e.printStackTrace();
			clearCds();
		} catch (JSONException e) {
			if( CDController.enablePrintLog() )
				e.printStackTrace();
			clearCds();
		}
	}
}
