package org.apache.a.a;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Static helpers that copy character data between streams. None of them closes or flushes the
 * streams it is given.
 */
public class b {
    /**
     * Holds the text from one PrintWriter.println, which writes the platform line separator.
     */
    public static final String b;
    static {
        org.apache.commons.io.output.StringBuilderWriter stringBuilderWriter = new org.apache.commons.io.output.StringBuilderWriter(4);
        PrintWriter printWriter = new PrintWriter(stringBuilderWriter);
        printWriter.println();
        b = stringBuilderWriter.toString();
        // The writer is closed only after toString has captured the value.
        printWriter.close();
    }
    public static final char a = File.separatorChar;


    /**
     * Returns -1 instead of a wrapped int when more than Integer.MAX_VALUE chars were copied, e.g.
     * 3,000,000,000.
     */
    public static int a(Reader input, Writer output) throws IOException {
        long count = b(input, output);
        if (count > 2147483647L) {
            return -1;
        }
        return (int) count;
    }

    public static String a(InputStream input, String encoding) throws IOException {
        org.apache.commons.io.output.StringBuilderWriter sw = new org.apache.commons.io.output.StringBuilderWriter();
        a(input, sw, encoding);
        return sw.toString();
    }

    /**
     * Null is ignored and a failed close is swallowed, so this never throws.
     */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // ignore
            }
        }
    }

    public static void a(InputStream input) {
        a((Closeable) input);
    }

    public static void a(InputStream input, Writer output) throws IOException {
        // No charset is given, so the platform default decodes the bytes.
        InputStreamReader in = new InputStreamReader(input);
        a(in, output);
    }


    public static void a(InputStream input, Writer output, String encoding) throws IOException {
        // A null encoding falls back to the platform default charset.
        if (encoding == null) {
            a(input, output);
        } else {
            InputStreamReader in = new InputStreamReader(input, encoding);
            a(in, output);
        }
    }

    public static long b(Reader input, Writer output) throws IOException {
        // Copies in 4096-char chunks. The count is a long so very large streams do not overflow
        // it.
        char[] buffer = new char[4096];
        long count = 0L;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
