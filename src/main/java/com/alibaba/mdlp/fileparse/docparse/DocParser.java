package com.alibaba.mdlp.fileparse.docparse;

import com.alibaba.mdlp.fileparse.common.CompoundFile;
import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;
import com.alibaba.mdlp.fileparse.docparse.poi.common.LittleEndian;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Word 97-2003 documents (.doc): the text of the pieces the piece table (in the table stream's
 * Clx) lays out in the WordDocument stream, 8-bit or UTF-16 each.
 */
public class DocParser implements DocumentParser {

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, ".doc", ".dot");
    }

    @Override
    public String parse(String filePath) {
        try {
            CompoundFile file = new CompoundFile(filePath);
            byte[] word = file.stream("WordDocument");
            if (word == null || LittleEndian.getShort(word, 0) != (short) 0xA5EC) {
                return null;
            }
            boolean table1 = (LittleEndian.getShort(word, 0x0A) & 0x0200) != 0;
            byte[] table = file.stream(table1 ? "1Table" : "0Table");
            int at = LittleEndian.getInt(word, 0x01A2);
            while (table[at] == 0x01) {
                at += 3 + (LittleEndian.getShort(table, at + 1) & 0xffff);
            }
            if (table[at] != 0x02) {
                return null;
            }
            int pieces = (LittleEndian.getInt(table, at + 1) - 4) / 12;
            int cps = at + 5;
            int pcds = cps + (pieces + 1) * 4;
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < pieces && text.length() < FileParseConfig.maxPreviewCount; i++) {
                int chars = LittleEndian.getInt(table, cps + (i + 1) * 4) - LittleEndian.getInt(table, cps + i * 4);
                int fc = LittleEndian.getInt(table, pcds + i * 8 + 2);
                boolean compressed = (fc & 0x40000000) != 0;
                int start = compressed ? (fc & 0x3FFFFFFF) / 2 : fc;
                int length = Math.min(compressed ? chars : chars * 2, word.length - start);
                Charset charset = compressed ? Charset.forName("windows-1252") : StandardCharsets.UTF_16LE;
                text.append(new String(word, start, Math.max(0, length), charset));
            }
            return FileParseConfig.cut(text.toString().replace('\r', '\n').replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", ""));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
