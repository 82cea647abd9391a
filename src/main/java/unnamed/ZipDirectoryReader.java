package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipDirectoryReader {

    public static final class EndOfCentralDirectory {
        public long centralDirectorySize;
        public long centralDirectoryOffset;
    }

    /**
     * Returns the central directory size and offset read from the end-of-central-directory record.
     * Throws ZipException when the file is too short or no signature is found.
     */
    public static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile raf) throws IOException, ZipException {
        long length = raf.length();

        // The end-of-central-directory record is at least 22 bytes long.
        long minSizeWithoutComment = 22;
        if (length < minSizeWithoutComment) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // Only the last 65558 bytes of the file are searched.
        long maxLength = 65536 + 22;
        long minHeaderOffset = 0;
        // The comment length is a 16-bit field, so the record lies within the last 65558 bytes.
        // Shorter files are searched down to offset 0.
        if (length - maxLength >= 0) {
            minHeaderOffset = length - maxLength;
        }

        // The signature is stored little-endian, but readInt reads big-endian, so the constant is
        // byte-reversed for direct comparison.
        int CENSIG = Integer.reverseBytes(0x06054b50);

        // Search backward from the end of the file for that signature.
        for (long i = length - minSizeWithoutComment; i >= minHeaderOffset; --i) {
            raf.seek(i);
            if (raf.readInt() == CENSIG) {
                // Skips the two disk-number and two entry-count fields, 2 bytes each, to reach the
                // size field.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                EndOfCentralDirectory endOfCentralDirectory;
                endOfCentralDirectory = new EndOfCentralDirectory();
                // Masking keeps the 32-bit field unsigned: 0xFFFFFFFF becomes 4294967295, not -1.
                endOfCentralDirectory.centralDirectorySize = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                endOfCentralDirectory.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                return endOfCentralDirectory;
            }
        }
        // We failed to find the start of the end-of-central-directory.
        throw new ZipException("End Of Central Directory signature not found");
    }

}
