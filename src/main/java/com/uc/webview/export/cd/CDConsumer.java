package com.uc.webview.export.cd;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the parsed entries for one receiver, looked up by key. The list stays null until the first
 * entry is added or updateCDs gets a non-empty list.
 */
public class CDConsumer implements CDReceiver {

	private ArrayList<CDStruct> cds = null;
	public static final String sNoData = "no data!"; 

	/**
	 * Shared by all consumers. contain(key, values) reads these to fill in the conditions of the
	 * struct it compares against.
	 */
	private static Map<String, ArrayList<String>> consumerConditions = new HashMap<String,ArrayList<String>>();
	/**
	 * Read once when the class loads, so a later setEnablePrintLog does not change checks that use
	 * this field. Methods calling enablePrintLog() see the current value.
	 */
	private static final boolean printLog = CDController.enablePrintLog();
	private static final String logTag = CDConsumer.class.getSimpleName();
	
	public static void updateConsumerCondition(String key, String value) {
		if( printLog )
			Log.v(logTag, "updateConsumerCondition (" + key + ", " + value + ")");
		
		// An empty key or value leaves any earlier entry for that key in place.
		if( key.isEmpty() || value.isEmpty() )
			return;
		
		// Values are split on commas and trimmed, so "a, b" is stored as ["a", "b"].
		ArrayList<String> values = CDUtil.splitValues(value);
		consumerConditions.put(key, values);
	}
	
	public void addCDStruction(CDStruct cd) {
		if( CDController.enablePrintLog() )
			Log.v(logTag, "addCDStruction (" + cd + ")");
		
		// update the old item if already exist
		CDStruct olditem = getCd(cd.key);
		// The existing struct is updated in place, so anyone holding a reference to it sees the
		// new values. Its conditions are replaced, not merged.
		if( olditem != null ) {
			ArrayList<String> newvalues = cd.values;
			olditem.values.clear();
			olditem.values.addAll(newvalues);
			olditem.conditions.clear();
			
			Iterator<Map.Entry< String,ArrayList<String> >> j = cd.conditions.entrySet().iterator();  
			while( j.hasNext() ) {
				Map.Entry<String, ArrayList<String>> entry = j.next();
				olditem.putCondition(entry.getKey(), entry.getValue());
			}
		}
		else {
			if( cds == null ) {
				cds = new ArrayList<CDStruct>();
			}
			// New keys are appended, and lookups return the first entry with a given key.
			cds.add(cd);
		}
	}

	/* boolean contain(String key)
	 * check if contain the key in it's cds.
	 * @param String key
	 * @return boolean
	 */
	public boolean contain(String key) {
		
		if( printLog )
			Log.v(logTag, "contain (" + key + ")");
		
		if (cds == null)
			return false;
		
		for( CDStruct cd : cds ) {
			if( key.equals(cd.key) )
				return true;
		}

		return false;
	}

	/* boolean containWithCondtion(String key)
	 * check if contain the key in it's cds then compare the condtions.
	 * @param String key
	 * @return boolean
	 */
	public boolean containWithConditions(String str) {
		if( printLog ) Log.v(logTag, "containWithConditions (" + str + ")");
		
		if( cds == null )
			return false;
		
		// Only JSON_CMD strings are checked; any other input returns false. Only the first parsed
		// struct is compared.
		if( CDUtil.matchesKeyPrefix(CDController.PREFIX_JSON_CMD, str) ) {
			str = CDUtil.valueAfterColon(str);
			CDParser parser = new JsonCDParser(str);
			parser.parse();
			
			// create transient struct from the parse result
			ArrayList<CDStruct> cds = parser.getResultCds();
			return !cds.isEmpty() ? contain(cds.get(0)) : false;
		} 
		else
			return false;
	}

	/* CDStruct get(int index)
	 * retrieve the index of cds array list.
	 * @param index
	 * @return CDStruct
	 */

	public CDStruct get(int index) {
		if( cds == null )
			return null;
		
		return cds.get(index);
	}
	
	/* CDStruct getCd(String str)
	 * return the cd which with given key.
	 * @param String key
	 * @return CDStruct
	 */
	public CDStruct getCd(String key) {
		if( printLog )
			Log.v(logTag, "getCd (" + key + ")");
		
		if (cds == null)
			return null;
		
		Iterator<CDStruct> i = cds.iterator();
		
		CDStruct cd = null;
		while( i.hasNext() ) {
			cd = i.next();

			if (cd.key.equals(key))
				return cd;
		}
		return null;
	}

	/* getCds()
	 * return cds
	 * @return cds
	 */
	public ArrayList<CDStruct> getCds() {
		// Returns the internal list itself, which is null when nothing has been stored.
		return cds;
	}

	/* public String getKey(int index)
	 * retrieve the index starting from 0 of cds which contains.
	 * @param index int
	 * @return String 
	 */
	public String getKey(int index) {
		if( cds == null || index >= this.size() )
			return null;
		
		return cds.get(index).key;
	}
	
	/* public ArrayList<String> getValue(String key)
	 * get the list of values while the cd's key matches the param.
	 * @param key
	 * @return ArrayList
	 */
	public ArrayList<String> getValue(String key) {
		if (cds == null)
			return null;
		
		Iterator<CDStruct> i = cds.iterator();
		CDStruct cd = null;
		while( i.hasNext() ) {
			cd = i.next();

			if (key.equals(cd.key))
				return cd.values;
		}
		return null;
	}

	/* void merge(CDConsumer con)
	 * merge another CDConsumers data.
	 * @param con
	 */
	public void merge(CDConsumer con) {
		if( CDController.enablePrintLog() && printLog )
			Log.v(logTag, "merge (" + con + ")");
		
		if( con.getCds() == null )
			return;
		
		// if not initialized, update by making a copy
		if( this.cds == null ) {
			// Takes a new list holding the same struct objects as con.
			updateCDs(con.getCds());
		} else {
			for( CDStruct cd : con.getCds() ) {
				// Keys already present keep their own values; merge never overwrites them.
				if( !contain(cd.key) )
					this.addCDStruction(cd);
			}
		}
	}

	/* int size()
	 * return the count of the cd of it's cds.
	 * @return int
	 */
	public int size() {
		return (cds ==null) ? 0 : cds.size();
	}

	/* String toString()
	 * @return String
	 */
	@Override
	public String toString() {
		if (cds == null)
			return sNoData;

		String str = "";
		Iterator<CDStruct> i = cds.iterator();
		CDStruct cd = null;
		while (i.hasNext()) {
			cd = i.next();
			str += cd.toString() + "\n";
		}
		return str;
	}

	public void updateCDs(ArrayList<CDStruct> newCds) {
		if( CDController.enablePrintLog() )
			Log.v(logTag, "updateCDs (" + newCds + ")");
		
		// An empty list leaves the current entries untouched, so a parse that yields nothing does
		// not wipe earlier data.
		if( newCds.size() > 0 ) {
			cds = new ArrayList<CDStruct>(newCds);        
		}
	}

	public boolean contain(String key, String values) {
		if( CDController.enablePrintLog() ) {
			Log.v(logTag, "contain (" + key + ", " + values + ")");
			Log.v(logTag, "contain consumerConditions(" + consumerConditions + ")");
		}
		
		if( !contain(key) )
			return false;
		
		// Never null here, because contain(key) passed.
		CDStruct existCd = this.getCd(key);
		ArrayList<String> valueList = CDUtil.splitValues(values);
		// Every requested value must match some stored value, literally or as a regex, before
		// conditions are looked at.
		if( !CDStruct.matchValues(existCd.values, valueList) )
			return false;
		
		// createComparator for the parsed values
		CDStruct curCd = new CDStruct();
		curCd.setKey(key);
		curCd.setValues(values);
		
		// fill in the conditons
		Iterator<Map.Entry<String, ArrayList<String>>> it = existCd.conditions.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<String, ArrayList<String>> conditionEntry = it.next();
			
			// 只取receiver注册的 在consumer中有相同key的condition
			ArrayList<String> conditionValue = consumerConditions.get(conditionEntry.getKey());
			if( conditionValue != null && !conditionValue.isEmpty() )
				curCd.putCondition(conditionEntry.getKey(), conditionValue);
		}
		
		return existCd.matches(curCd);
	}

	public boolean contain(CDStruct cd) {
		if( printLog )
			Log.v(logTag, "contain (" + cd + ")");
		
		if( cds == null )
			return false;
		
		for( CDStruct item : cds ) {
			// The stored item is the pattern side: its values and conditions are treated as
			// regexes against cd's.
			if( item.matches(cd) )
				return true;
		}
		return false;
	}
}
