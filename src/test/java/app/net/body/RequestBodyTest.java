/*
 * Checks RequestBody's create factories by writing each body into an okio Buffer and comparing
 * bytes, length and type. It covers charset choice for strings, ByteString and byte-array slices,
 * file bodies that reread their file, and the exceptions thrown for bad ranges and null content.
 */
package app.net.body;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

public class RequestBodyTest {

    /**
     * Drains the body through writeTo into a fresh Buffer, so each call returns exactly the bytes
     * that one write produces.
     */
    static byte[] written(RequestBody body) throws IOException {
        Buffer sink = new Buffer();
        body.writeTo(sink);
        return sink.readByteArray();
    }

    @Test
    public void stringIsEncodedInTheTypesCharsetOrInUtf8() throws IOException {
        // The type's own charset is used: é is one byte in ISO-8859-1, so the four characters give
        // a length of 4.
        RequestBody latin = RequestBody.create(MediaType.parse("text/plain; charset=ISO-8859-1"), "café");
        assertArrayEquals("café".getBytes(StandardCharsets.ISO_8859_1), written(latin));
        assertEquals(4, latin.contentLength());
        assertEquals("text/plain; charset=ISO-8859-1", latin.contentType().toString());

        // With no charset in the type, the string is encoded as UTF-8, and the reported type is
        // expected to gain charset=utf-8.
        RequestBody plain = RequestBody.create(MediaType.parse("text/plain"), "café");
        assertArrayEquals("café".getBytes(StandardCharsets.UTF_8), written(plain));
        assertEquals("text/plain; charset=utf-8", plain.contentType().toString());

        // A null type gives a null contentType, but the bytes still come out as UTF-8.
        RequestBody untyped = RequestBody.create(null, "café");
        assertNull(untyped.contentType());
        assertArrayEquals("café".getBytes(StandardCharsets.UTF_8), written(untyped));
    }

    @Test
    public void byteStringBodyWritesItsBytes() throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), ByteString.encodeUtf8("abc"));
        assertEquals(3, body.contentLength());
        assertArrayEquals("abc".getBytes(StandardCharsets.UTF_8), written(body));
    }

    @Test
    public void fileBodyWritesTheFilesCurrentBytesEachTime() throws IOException {
        File file = File.createTempFile("body", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        RequestBody body = RequestBody.create(null, file);
        assertEquals(3, body.contentLength());
        assertArrayEquals(new byte[]{1, 2, 3}, written(body));

        // Rewriting the file after create changes both the length and the bytes, so the body reads
        // the file on each call rather than once at creation.
        Files.write(file.toPath(), new byte[]{4, 5});
        assertEquals(2, body.contentLength());
        assertArrayEquals(new byte[]{4, 5}, written(body));
    }

    @Test
    public void sliceReportsAndWritesOnlyItsBytes() throws IOException {
        byte[] bytes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        // Offset 2 with count 5 selects indices 2 through 6 of the array.
        RequestBody body = RequestBody.create(null, bytes, 2, 5);
        assertEquals(5, body.contentLength());
        assertArrayEquals(new byte[]{2, 3, 4, 5, 6}, written(body));
        assertArrayEquals(bytes, written(RequestBody.create(null, bytes)));
    }

    @Test
    public void badArgumentsThrow() {
        // Offset 6 plus count 5 runs past a 10-byte array, and a negative offset is out of range
        // too, so both throw ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RequestBody.create(null, new byte[10], 6, 5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RequestBody.create(null, new byte[10], -1, 2));
        assertEquals("content == null", assertThrows(NullPointerException.class,
                () -> RequestBody.create(null, null, 0, 0)).getMessage());
        assertEquals("file == null", assertThrows(NullPointerException.class,
                () -> RequestBody.create(null, (File) null)).getMessage());
    }
}
