/*
 * Holds a binary header of two ints and two longs, and reads or writes it as a file through
 * DataInputStream and DataOutputStream. read and write use the same field order (major, minor,
 * modifiedTime, length), so a header written by write reads back equal. equals and hashCode cover
 * all four fields, so headers can be compared after a round trip.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int major;
    public final int minor;
    public final long modifiedTime;
    public final long length;

    public FileHeader(int major, int minor, long modifiedTime, long length) {
        this.major = major;
        this.minor = minor;
        this.modifiedTime = modifiedTime;
        this.length = length;
    }

    public static FileHeader read(File file) throws IOException {
        // A file shorter than 24 bytes makes readInt or readLong throw EOFException, and bytes
        // after the first 24 are ignored. The stream is closed on both paths.
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(
                    dataInputStream.readInt(),
                    dataInputStream.readInt(),
                    dataInputStream.readLong(),
                    dataInputStream.readLong());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        return this.minor == fileHeader.minor && this.modifiedTime == fileHeader.modifiedTime && this.major == fileHeader.major && this.length == fileHeader.length;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.minor, Long.valueOf(this.modifiedTime), this.major, Long.valueOf(this.length));
    }

    public void write(File file) throws IOException {
        // The delete result is ignored; FileOutputStream then creates the file or truncates an
        // existing one, so only the 24 header bytes remain.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.major);
            dataOutputStream.writeInt(this.minor);
            dataOutputStream.writeLong(this.modifiedTime);
            dataOutputStream.writeLong(this.length);
        }
    }
}
