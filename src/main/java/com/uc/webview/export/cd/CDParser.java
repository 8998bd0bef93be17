/*
 * Base of a parser chain in which each parser holds input text, an output list and an optional
 * next parser. Wrapping parsers turn their data into input for next, and getResultCds finds
 * whichever list was filled.
 */
package com.uc.webview.export.cd;

import java.util.ArrayList;
import java.util.Iterator;

public class CDParser {

	public String data;
	public CDParser next;

	/**
	 * data array list
	 */
	public ArrayList<CDStruct> cds = new ArrayList<CDStruct>(12);

	/**
	 * Construct with group's abstract data. Data setted here will be used
	 * during parsing.
	 */
	public CDParser() { }
	public CDParser(String str) {
		data = str;
	}

	final public void setData(String data) {
		this.data = data;
	}

	public final void setNext(CDParser next) {
		this.next = next;
	}

	/**
	 * Follows next links until it reaches a non-empty list or the end of the chain; for
	 * File→Rsa→Json it returns the JSON parser's list.
	 */
	public final ArrayList<CDStruct> getResultCds() {
		CDParser tail = this;
		while( tail.cds.isEmpty() && tail.next != null)
			tail = tail.next;

		return tail.cds;
	}

	public final void clearCds() {
		cds.clear();
	}

	public String toString() {
		String str = "";
		Iterator<CDStruct> i = cds.iterator();
		CDStruct cd = null;
		while (i.hasNext()) {
			cd = i.next();
			str += "\n" + cd.toString();
		}
		return str;
	}

	public final boolean addCds(CDStruct cd) {
		return cds.add(cd);
	}

	public void parse()
	{
		throw new RuntimeException("CDParser.parser abstract function called: must be overriden!");
	}

}
