/*
 * Checks that FileHeader writes a fixed 24-byte record and reads an equal header back, and that a
 * shorter file is rejected with EOFException. TemporaryFolder gives each run its own file and
 * deletes it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHeaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writtenHeaderReadsBackAndShortFileIsRefused() throws IOException {
        File file = folder.newFile("profile-cache");
        FileHeader header = new FileHeader(1, 2, 1_700_000_000_123L, 4096L);
        header.write(file);
        // The four fields take 24 bytes in all.
        assertEquals(24, file.length());
        assertEquals(header, FileHeader.read(file));

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Overwriting the file with 23 zero bytes leaves it one byte short of a full header.
            out.write(new byte[23]);
        }
        assertThrows(EOFException.class, () -> FileHeader.read(file));
    }
}
