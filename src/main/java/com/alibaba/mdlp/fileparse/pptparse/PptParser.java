package com.alibaba.mdlp.fileparse.pptparse;

import com.alibaba.mdlp.fileparse.common.CompoundFile;
import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;
import com.alibaba.mdlp.fileparse.common.LittleEndian;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * PowerPoint 97-2003 presentations (.ppt): the text atoms (UTF-16 TextCharsAtom, 8-bit
 * TextBytesAtom) among the records of the "PowerPoint Document" stream, a line each.
 */
public class PptParser implements DocumentParser {

    private static final int TEXT_CHARS_ATOM = 0x0FA0;
    private static final int TEXT_BYTES_ATOM = 0x0FA8;

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, ".ppt", ".pps", ".pot");
    }

    @Override
    public String parse(String filePath) {
        try {
            byte[] doc = new CompoundFile(filePath).stream("PowerPoint Document");
            if (doc == null) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            for (int at = 0; at + 8 <= doc.length && text.length() < FileParseConfig.maxPreviewCount; ) {
                int type = LittleEndian.readShort(doc, at + 2);
                int length = (int) Math.min(LittleEndian.readUnsignedInt(doc, at + 4), doc.length - at - 8);
                if ((LittleEndian.readShort(doc, at) & 0x0F) == 0x0F) {
                    at += 8;
                    continue;
                }
                if (type == TEXT_CHARS_ATOM || type == TEXT_BYTES_ATOM) {
                    Charset charset = type == TEXT_CHARS_ATOM ? StandardCharsets.UTF_16LE : Charset.forName("windows-1252");
                    text.append(new String(doc, at + 8, length, charset).replace('\r', '\n')).append('\n');
                }
                at += 8 + length;
            }
            return FileParseConfig.cut(text);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
