/*
 * Extracts text from a file on disk by trying a fixed, ordered list of format parsers. The
 * constructor registers them once. parseText hands the path to the first parser whose canParse
 * accepts it and returns that parser's result. A null or empty path, a missing file, or no
 * accepting parser each give null.
 */
package com.alibaba.mdlp.fileparse;

import android.text.TextUtils;

import com.alibaba.mdlp.fileparse.pptparse.PptParser;
import com.alibaba.mdlp.fileparse.textparse.TextParser;
import com.alibaba.mdlp.fileparse.formats.ExcelParser;
import com.alibaba.mdlp.fileparse.formats.PdfParser;
import com.alibaba.mdlp.fileparse.formats.WordParser;
import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.officeparse.OfficeParser;
import com.alibaba.mdlp.fileparse.docparse.DocParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileParser {

    /**
     * Registration order is lookup order, so earlier parsers win when several accept the same
     * path.
     */
    private List<DocumentParser> parsers = new ArrayList<DocumentParser>();

    private void addParser(DocumentParser parser) {
        parsers.add(parser);
    }

    public FileParser() {
        addParser(new ExcelParser());
        addParser(new PdfParser());
        addParser(new WordParser());
        addParser(new DocParser());
        addParser(new PptParser());
        addParser(new OfficeParser());
        // Registered last, so it only sees paths that every format-specific parser above rejected.
        addParser(new TextParser());
    }

    public String parseText(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        // Checked before any parser runs, so parsers never receive a nonexistent path.
        if (!new File(filePath).exists()) {
            return null;
        }

        for (DocumentParser parser : parsers) {
            // The first match decides: if its parse returns null, later parsers are not tried.
            if (parser.canParse(filePath)) {
                return parser.parse(filePath);
            }
        }

        return null;
    }

}
