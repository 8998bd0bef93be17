package com.alibaba.mdlp.fileparse.formats;

import com.alibaba.mdlp.fileparse.common.DocumentParser;
import com.alibaba.mdlp.fileparse.common.FileParseConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * PDF files: the literal strings that the content streams show (Tj, TJ, ' and "), the streams
 * inflated where they are Flate-encoded; a line for each text object. Text in fonts with their own
 * encodings (hex strings) is not read.
 */
public class PdfParser implements DocumentParser {

    private static final Pattern STREAM = Pattern.compile("<<(.*?)>>\\s*stream\\r?\\n", Pattern.DOTALL);
    private static final Pattern SHOW = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|\\bET\\b");

    @Override
    public boolean canParse(String filePath) {
        return DocumentParser.hasExtension(filePath, ".pdf");
    }

    @Override
    public String parse(String filePath) {
        try {
            byte[] pdf = Files.readAllBytes(Paths.get(filePath));
            String raw = new String(pdf, StandardCharsets.ISO_8859_1);
            StringBuilder text = new StringBuilder();
            Matcher stream = STREAM.matcher(raw);
            while (stream.find() && text.length() < FileParseConfig.maxPreviewCount) {
                int end = raw.indexOf("endstream", stream.end());
                if (end < 0) {
                    break;
                }
                if (!isContent(stream.group(1))) {
                    continue;
                }
                byte[] body = new byte[end - stream.end()];
                System.arraycopy(pdf, stream.end(), body, 0, body.length);
                String content = new String(stream.group(1).contains("/FlateDecode") ? inflate(body) : body,
                        StandardCharsets.ISO_8859_1);
                Matcher show = SHOW.matcher(content);
                while (show.find()) {
                    String s = show.group();
                    text.append("ET".equals(s) ? "\n" : literal(s.substring(1, s.length() - 1)));
                }
            }
            return FileParseConfig.cut(text);
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isContent(String dict) {
        String own = dict.substring(dict.lastIndexOf("obj") + 1);
        if (own.contains("/Length1") || own.contains("/Length2") || own.contains("/Length3")) {
            return false;
        }
        return !own.contains("/Subtype") || own.matches("(?s).*/Subtype\\s*/Form\\b.*");
    }

    private static byte[] inflate(byte[] body) {
        Inflater inflater = new Inflater();
        inflater.setInput(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsDictionary()) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            // what was inflated before the damage is kept
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static String literal(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            if (e >= '0' && e <= '7') {
                int end = i;
                while (end < s.length() && end < i + 3 && s.charAt(end) >= '0' && s.charAt(end) <= '7') {
                    end++;
                }
                out.append((char) Integer.parseInt(s.substring(i, end), 8));
                i = end - 1;
            } else {
                int at = "nrtbf".indexOf(e);
                out.append(at >= 0 ? "\n\r\t\b\f".charAt(at) : e);
            }
        }
        return out.toString();
    }
}
