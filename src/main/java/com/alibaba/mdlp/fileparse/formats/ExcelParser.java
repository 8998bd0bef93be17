package com.alibaba.mdlp.fileparse.formats;

import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.officeparse.OfficeParser;

import java.util.regex.Pattern;

/** Excel workbooks (.xlsx): the text cells (the shared strings and the sheets' inline strings). */
public class ExcelParser implements DocumentParser {

    private static final Pattern PARTS = Pattern.compile("xl/sharedStrings\\.xml|xl/worksheets/sheet\\d+\\.xml");

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, ".xlsx", ".xlsm");
    }

    @Override
    public String parse(String filePath) {
        return OfficeParser.text(filePath, PARTS, "t", "si");
    }
}
