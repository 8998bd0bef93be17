package com.alibaba.mdlp.fileparse.formats;

import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.officeparse.OfficeParser;

import java.util.regex.Pattern;

/** Word documents (.docx): the text of the body, a line for each paragraph. */
public class WordParser implements DocumentParser {

    private static final Pattern BODY = Pattern.compile("word/document\\.xml");

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, ".docx", ".docm", ".dotx");
    }

    @Override
    public String parse(String filePath) {
        return OfficeParser.text(filePath, BODY, "w:t", "w:p");
    }
}
