package com.alibaba.mdlp.fileparse.formats;

import com.alibaba.mdlp.fileparse.officeparse.OfficeParser;

import java.util.regex.Pattern;

/** Word documents (.docx): the text of the body, a line for each paragraph. */
public class WordParser extends OfficeParser {

    public WordParser() {
        super(Pattern.compile("word/document\\.xml"), "w:t", "w:p", ".docx", ".docm", ".dotx");
    }
}
