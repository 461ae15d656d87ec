/*
 * Rewrites an apk in place, then the R sources, so that ids of types 1 and 4 in package 0x7f trade
 * places. main copies each zip entry into a temporary apk, passing resources.arsc through table,
 * pkg and typeChunk and compiled XML through xml, each editing a little-endian buffer in place.
 * Text files go through swapText. Every edit is its own inverse, so running the tool twice
 * restores the ids.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step: aapt v1 insists that attr is resource type 0x01, while the checked-in androidx.cardview.R
 * has attr at 0x7f04xxxx. This swaps types 0x01 and 0x04 of package 0x7f everywhere: in resources.arsc
 * (type and typeSpec ids, the type-name order, references, bag keys and parents), in every compiled XML
 * of the apk, and in the generated R.java files and R.txt.
 * Usage: java SwapResTypes.java app.apk generated-r-dir R.txt
 */
public class SwapResTypes {

    /**
     * Keeps the package byte and the low 16 bits and flips only type 1 with type 4: 0x7f040012
     * becomes 0x7f010012 and back, while 0x01010000 passes unchanged.
     */
    static int swap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >>> 16) & 0xff;
        if (type == 1) return (id & 0xff00ffff) | (4 << 16);
        if (type == 4) return (id & 0xff00ffff) | (1 << 16);
        return id;
    }

    static void swapAt(ByteBuffer b, int pos) {
        b.putInt(pos, swap(b.getInt(pos)));
    }

    /** A Res_value at pos: swap its data when it is a reference or attribute. */
    static void swapValue(ByteBuffer b, int pos) {
        // Byte 3 of a Res_value is its dataType: reference, attribute and their dynamic forms are
        // swapped, so colors or integers that look like 0x7f ids stay as they are.
        int type = b.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) swapAt(b, pos + 4);
    }

    static void swapType(ByteBuffer b, int pos) {
        int id = b.get(pos) & 0xff;
        if (id == 1) b.put(pos, (byte) 4);
        else if (id == 4) b.put(pos, (byte) 1);
    }

    static void table(ByteBuffer b) {
        // Chunks are walked by the size field at offset 4; only the package chunk with id 0x7f is
        // edited.
        int header = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        for (int p = header; p < end; p += b.getInt(p + 4)) {
            if ((b.getShort(p) & 0xffff) == 0x0200 && b.getInt(p + 8) == 0x7f) pkg(b, p);
        }
    }

    static void pkg(ByteBuffer b, int start) {
        int header = b.getShort(start + 2) & 0xffff;
        int end = start + b.getInt(start + 4);
        // The package header holds a 4-byte id and a 256-byte name before the offset of the
        // type-name pool.
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // The pool's offset array follows its header, and index i names type i + 1, so trading the
        // words at 0 and 12 gives type 1 the name type 4 had.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        // A typeSpec chunk (0x0202) needs only its id swapped; a type chunk (0x0201) also holds
        // values.
        for (int p = start + header; p < end; p += b.getInt(p + 4)) {
            int type = b.getShort(p) & 0xffff;
            if (type == 0x0202) swapType(b, p + 8);
            if (type == 0x0201) typeChunk(b, p);
        }
    }

    static void typeChunk(ByteBuffer b, int p) {
        swapType(b, p + 8);
        int header = b.getShort(p + 2) & 0xffff;
        // The entry count and entries start sit at 12 and 16; the 32-bit offsets follow the
        // header, and -1 marks an absent entry.
        int count = b.getInt(p + 12);
        int entries = p + b.getInt(p + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(p + header + 4 * i);
            if (off == -1) continue;
            int e = entries + off;
            int size = b.getShort(e) & 0xffff;
            int flags = b.getShort(e + 2) & 0xffff;
            // Without the complex flag, one Res_value follows the entry header at its own size.
            if ((flags & 1) == 0) {
                swapValue(b, e + size);
                continue;
            }
            // A complex entry has its parent at 8 and map count at 12; each 12-byte map item is a
            // key id followed by a Res_value.
            swapAt(b, e + 8);
            int maps = b.getInt(e + 12);
            for (int m = 0; m < maps; m++) {
                int map = e + size + 12 * m;
                swapAt(b, map);
                swapValue(b, map + 4);
            }
        }
    }

    static void xml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int p = b.getShort(2) & 0xffff; p < end; p += b.getInt(p + 4)) {
            int type = b.getShort(p) & 0xffff;
            if (type == 0x0180) {
                // The resource map is a plain array of ids after the 8-byte header.
                for (int q = p + 8; q < p + b.getInt(p + 4); q += 4) swapAt(b, q);
            } else if (type == 0x0102) {
                // The start-element extension gives the attributes' start, stride and count at 8,
                // 10 and 12; each attribute's Res_value sits 12 bytes in.
                int ext = p + (b.getShort(p + 2) & 0xffff);
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int a = 0; a < attrCount; a++) swapValue(b, ext + attrStart + a * attrSize + 12);
            }
        }
    }

    static byte[] read(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static String swapText(String text) {
        // Only lower-case ids with four trailing hex digits match, e.g. 0x7f04001a becomes
        // 0x7f01001a.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        Path tmp = Path.of(args[0] + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile()); OutputStream fo = Files.newOutputStream(tmp);
             ZipOutputStream out = new ZipOutputStream(fo)) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry entry = en.nextElement();
                byte[] data = read(zip.getInputStream(entry));
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (entry.getName().equals("resources.arsc")) table(b);
                else if (entry.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
                ZipEntry copy = new ZipEntry(entry.getName());
                copy.setMethod(entry.getMethod());
                // ZipOutputStream needs size and CRC up front for stored entries, taken from the
                // edited bytes.
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        // The apk is replaced only after the whole copy has been written.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Files.writeString(f, swapText(Files.readString(f, StandardCharsets.UTF_8)));
            }
        }
        Path rtxt = Path.of(args[2]);
        Files.writeString(rtxt, swapText(Files.readString(rtxt)));
    }
}
