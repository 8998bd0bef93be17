/*
 * One parsed entry: a key, its values, and named conditions that each hold a value list. matches
 * decides whether a query entry is satisfied by this one, treating this entry's values as literals
 * or regular expressions.
 */
package com.uc.webview.export.cd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class CDStruct {
	public String key;
	public ArrayList<String> values;
	public Map<String,ArrayList<String>> conditions;
	
	public CDStruct() {
		values = new ArrayList<String>(4);
		conditions = new HashMap<String,ArrayList<String>>();
	}
	
	public final void setKey(String keystr){
		key = CDUtil.trimQuotes(keystr);
	}
	
	public final void setValues(String valuesString){
		// clear old data if exists
		values.clear();
		// and put all
		values.addAll(CDUtil.splitValues(valuesString));
	}
	
	public final String toString(){
		return "key: "+ key+ " value: " + values + " conditons: " + conditions;
	}
	
	public final void putCondition(final String key, final ArrayList<String> value){
		conditions.put(key, value);
	}	
	
	/**
	 * True only when every item of vs2 equals or regex-matches some item of vs1; for example
	 * vs1=["1\\..*"], vs2=["1.2"] gives true. An empty vs2 gives false because push starts false
	 * and the loop never runs. An invalid pattern in vs1 makes String.matches throw.
	 */
	public static boolean matchValues(final ArrayList<String> vs1, final ArrayList<String> vs2) {
		boolean push = false;
		
		Iterator<String> j = vs2.iterator();
		while( j.hasNext() ) {
			push = false;
			String stringV2 = j.next();
			
			Iterator<String> i = vs1.iterator();
			while( i.hasNext() ) {
				String stringV1 = i.next();
				// values of vs1 are taken literally or as regular expressions
				if( stringV1.equals(stringV2) || stringV2.matches(stringV1) ) {
					push = true;
					break;
				}
				push = false;
			}		
			
			if(!push)
				break;
		}
		
		return push;
	}
	
	/**
	 * Keys must be equal and values must pass matchValues with this entry as the patterns. Then
	 * every condition of other needs a same-named condition here whose values match. An empty
	 * condition map on other passes, and conditions present only here are ignored.
	 */
	public final boolean matches( CDStruct other) {
		// check first key and then values
		if( !this.key.equals(other.key) )
			return false;
		
		if( !matchValues(values, other.values ))
			return false;
		
		// empty check
		if( other.conditions.isEmpty() )
			return true;
		
		boolean matches = false;
		Iterator<Entry<String, ArrayList<String>>> j = other.conditions.entrySet().iterator();
		while( j.hasNext() ) {
			matches = false;
			Entry<String, ArrayList<String>> odEntry = j.next();
			
			Iterator<Entry<String,ArrayList<String>>> i = this.conditions.entrySet().iterator();
			
			while( i.hasNext() ) {
				Entry<String, ArrayList<String>> cdEntry = i.next();
				
				// key must be equals
				if( !cdEntry.getKey().equals(odEntry.getKey()) )
					continue;
					
				ArrayList<String> cdValues = cdEntry.getValue();
				ArrayList<String> odValues = odEntry.getValue();
				if( matchValues(cdValues, odValues) ){
					matches = true;
					break;
				}
			}
			
			if( !matches ) 
				return matches;
		} // for each
		
		return matches;
	}
}
