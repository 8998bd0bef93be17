package com.alibaba.mdlp.fileparse.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the streams of an OLE2 compound file (the container of .doc and .ppt): the sector
 * allocation table, the directory, and the mini stream for short streams.
 */
public class CompoundFile {

    private static final int END = -2;
    private final byte[] data;
    private final int sectorSize;
    private final int miniSectorSize;
    private final int miniCutoff;
    private final int[] fat;
    private int[] miniFat = new int[0];
    private byte[] miniStream = new byte[0];
    private final List<Object[]> entries = new ArrayList<>();

    public CompoundFile(String path) throws IOException {
        data = Files.readAllBytes(Paths.get(path));
        if (data.length < 512 || LittleEndian.readInt(data, 0) != 0xE011CFD0) {
            throw new IOException("not a compound file");
        }
        sectorSize = 1 << LittleEndian.readShort(data, 0x1E);
        miniSectorSize = 1 << LittleEndian.readShort(data, 0x20);
        miniCutoff = LittleEndian.readInt(data, 0x38);
        List<Integer> fatSectors = new ArrayList<>();
        for (int i = 0; i < 109; i++) {
            fatSectors.add(LittleEndian.readInt(data, 0x4C + i * 4));
        }
        for (int s = LittleEndian.readInt(data, 0x44); s >= 0 && offset(s) + sectorSize <= data.length; ) {
            for (int i = 0; i < sectorSize / 4 - 1; i++) {
                fatSectors.add(LittleEndian.readInt(data, offset(s) + i * 4));
            }
            s = LittleEndian.readInt(data, offset(s) + sectorSize - 4);
        }
        int fatCount = LittleEndian.readInt(data, 0x2C);
        fat = new int[fatCount * sectorSize / 4];
        for (int i = 0; i < fatCount; i++) {
            for (int j = 0; j < sectorSize / 4; j++) {
                fat[i * sectorSize / 4 + j] = LittleEndian.readInt(data, offset(fatSectors.get(i)) + j * 4);
            }
        }
        byte[] dir = chain(LittleEndian.readInt(data, 0x30), -1);
        for (int at = 0; at + 128 <= dir.length; at += 128) {
            int nameLength = Math.max(0, LittleEndian.readShort(dir, at + 0x40) - 2);
            String name = new String(dir, at, Math.min(nameLength, 64), StandardCharsets.UTF_16LE);
            entries.add(new Object[]{name, dir[at + 0x42] & 0xff, LittleEndian.readInt(dir, at + 0x74),
                    (int) LittleEndian.readUnsignedInt(dir, at + 0x78)});
        }
        if (!entries.isEmpty()) {
            Object[] root = entries.get(0);
            miniStream = chain((Integer) root[2], (Integer) root[3]);
            byte[] mini = chain(LittleEndian.readInt(data, 0x3C), -1);
            miniFat = new int[mini.length / 4];
            for (int i = 0; i < miniFat.length; i++) {
                miniFat[i] = LittleEndian.readInt(mini, i * 4);
            }
        }
    }

    /** The stream of that name, or null. */
    public byte[] stream(String name) {
        for (Object[] entry : entries) {
            if ((Integer) entry[1] == 2 && name.equals(entry[0])) {
                int start = (Integer) entry[2], size = (Integer) entry[3];
                if (size >= miniCutoff) {
                    return chain(start, size);
                }
                byte[] out = new byte[size];
                for (int s = start, at = 0; s >= 0 && at < size && s < miniFat.length; s = miniFat[s], at += miniSectorSize) {
                    System.arraycopy(miniStream, s * miniSectorSize, out, at, Math.min(miniSectorSize, size - at));
                }
                return out;
            }
        }
        return null;
    }

    private int offset(int sector) {
        return (sector + 1) * sectorSize;
    }

    private byte[] chain(int start, int size) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int s = start, n = 0; s >= 0 && s != END && s < fat.length && n <= fat.length; s = fat[s], n++) {
            out.write(data, offset(s), Math.min(sectorSize, data.length - offset(s)));
        }
        byte[] bytes = out.toByteArray();
        return size < 0 || size >= bytes.length ? bytes : java.util.Arrays.copyOf(bytes, size);
    }
}
