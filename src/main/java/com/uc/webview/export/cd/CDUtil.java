/*
 * Text helpers shared by the parsers. They test a case-insensitive "PREFIX:" start, trim quotes
 * and brackets from tokens, split on commas, read a file into one string, and take the text after
 * the first colon.
 */
package com.uc.webview.export.cd;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CDUtil {

	/**
	 * Upper-cases ASCII lowercase letters in the first keyPrefix.length() characters of str and
	 * compares them, so keyPrefix must be upper case; the next non-space character must then be
	 * ':'. For example "json_cd :{..}" matches JSON_CD. A str that matches but ends at or right
	 * after the prefix, with only spaces after it, returns true. A str shorter than the prefix
	 * that matches up to its end throws StringIndexOutOfBoundsException.
	 */
	public static boolean matchesKeyPrefix(String keyPrefix, String str) {

        char eq = ' ';
        boolean prefix = false;
        int preLen = keyPrefix.length();
        for( int i =0; i < preLen; ++i ){
            eq = str.charAt(i);
            if( 'a' <= eq && eq <= 'z' )
                eq -= ('a' - 'A');

            if( eq == keyPrefix.charAt(i))
                prefix = true;
            else
                prefix = false;

            if( !prefix ) break;
        }

        // the prefix must be followed by a colon, spaces allowed before it
        if( prefix ) {
            for( int i = preLen; i < str.length(); ++i ) {
                if( str.charAt(i) == ' ' ) continue;

                prefix = (str.charAt(i) == ':') ? true : false;
                break;
            }
        }
        return prefix;
    }

    /**
     * start becomes the count of leading characters that are whitespace, control characters, [ " '
     * or {; the end scan stops at start, so the two ends never cross. For example ' ["abc"] '
     * gives abc, and an input made only of such characters gives "".
     */
    public  static String trimQuotes(String msg) {
        // trim both side spaces and chars: [ " ' { }
        int start = 0, idx;
        int len = msg.length() - 1;
        for( idx = 0; idx <= len; ++idx ) {
            if( msg.charAt(idx) <= ' '|| msg.charAt(idx) == '['
                    || msg.charAt(idx) =='"' || msg.charAt(idx) == '\''|| msg.charAt(idx) == '{'  )
                start = idx+1; // skip one after space
            else
                break;
        }

        int end = len;
        for( idx = len; idx >= start; --idx ) {
            if( msg.charAt(idx) <= ' ' || msg.charAt(idx) == ']'
                    || msg.charAt(idx) =='"' || msg.charAt(idx) == '\'' || msg.charAt(idx) == '}' )
                end = idx -1; // decrease the end
            else
                break;
        }

        // return self if nothing happen
        if( start == 0 && end == len )
            return msg;
        else
            return msg.subSequence(start, end+1).toString();
    }

    /**
     * split the value strings with comma(,) if available.
     * @param valuesString
     * @return
     */
    public static ArrayList<String> splitValues(String valuesString) {
        // For example "['x', 'y']" splits into "['x'" and " 'y']", which trim to x and y.
        // String.split drops trailing empty pieces, so "a,b," gives [a, b], while "a,,b" keeps an
        // empty middle item.
        ArrayList<String> values = new ArrayList<String> (4);

        if( valuesString.indexOf(',') < 0 ) { // just one value
            values.add(trimQuotes(valuesString));
        } else { // have multi values
            String[] valueStrings = valuesString.split(",");
            for( String str : valueStrings )
                values.add(trimQuotes(str));
        }
        return values;
    }

    /**
     * Lines are joined without separators, so line breaks disappear, and bytes are decoded with
     * the platform default charset. A null name or any IOException returns null.
     */
    public static String readFileText(String fileName) {
        if( fileName == null )
            return null;

        FileInputStream inputStream = null;
        BufferedReader bufferedReader = null;

        try {
            inputStream = new FileInputStream(fileName);
            bufferedReader = new BufferedReader( new InputStreamReader(inputStream) );

            String line = null;
            StringBuilder stringBuilder = new StringBuilder("");

            while( (line = bufferedReader.readLine()) != null )
                stringBuilder.append(line);

            bufferedReader.close();
            inputStream.close();

            return stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if( bufferedReader != null )
                    bufferedReader.close();

                if( inputStream != null )
                    inputStream.close();
            } catch (IOException e) {
                if( CDController.enablePrintLog() )
                    e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * With no colon, indexOf returns -1, so the whole string comes back trimmed.
     */
    public static String valueAfterColon(String str) {
        return str.substring(str.indexOf(':') + 1).trim();
    }

}
