package com.alibaba.mdlp.fileparse.formats;

import com.alibaba.mdlp.fileparse.officeparse.OfficeParser;

import java.util.regex.Pattern;

/** Excel workbooks (.xlsx): the text cells (the shared strings and the sheets' inline strings). */
public class ExcelParser extends OfficeParser {

    public ExcelParser() {
        super(Pattern.compile("xl/sharedStrings\\.xml|xl/worksheets/sheet\\d+\\.xml"), "t", "si", ".xlsx", ".xlsm");
    }
}
