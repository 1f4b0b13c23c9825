/*
 * Converts byte arrays to Base64 text with the standard 64-character alphabet and '=' padding, and
 * turns such text back into bytes. encode packs each three input bytes into a 24-bit value, emits
 * four alphabet characters for it, and puts a space after every fifteenth full group. decodeInto
 * skips any character at or below ' ' before and between four-character groups, so encode's own
 * output decodes back. decode collects the bytes from decodeInto in memory and returns them as an
 * array.
 */
package com.dalrador;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Base64
{
    private static final char[] ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
    .toCharArray();


    /**
     * Maps one Base64 character to its 6-bit value, e.g. 'a' gives 26 and '0' gives 52. '=' counts
     * as 0 so a padded group still adds up, and any other character, whitespace inside a group
     * included, throws.
     */
    private static int sextetValue(char c)
    {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 26 + 26;
        switch (c)
        {
        case '+': return 62;
        case '/': return 63;
        case '=': return 0;
        default: throw new RuntimeException("unexpected code: " + c);
        }
    }


    public static String encode(byte[] data)
    {
        int len = data.length;
        StringBuffer buf = new StringBuffer((data.length * 3) / 2);

        final char PAD = '=';

        int ndx = 0;
        int end = len - 3;
        int i = 0;
        // end is len - 3, so the loop runs while at least three bytes remain; for 7 bytes it takes
        // two groups and leaves ndx at 6.
        while (ndx <= end)
        {
            // Masking with 0xff stops sign extension, so byte -1 adds 255; bytes 0x4D 0x61 0x6E
            // give d = 0x4D616E, which encodes as "TWFu".
            int d = ((((int)data[ndx++]) & 0x0ff) << 16) |
            ((((int)data[ndx++]) & 0x0ff) << 8) |
            (((int)data[ndx++]) & 0x0ff);

            buf.append(ALPHABET[(d >> 18) & 0x3f]);
            buf.append(ALPHABET[(d >> 12) & 0x3f]);
            buf.append(ALPHABET[(d >> 6) & 0x3f]);
            buf.append(ALPHABET[d & 0x3f]);

            // a space after every 15 groups of four characters
            if (i++ >= 14)
            {
                i = 0;
                buf.append(" ");
            }
        }

        // Two bytes left: they fill the top 16 bits, giving three characters and one '='.
        if (ndx == len + 0 - 2)
        {
            int d = ((((int)data[ndx++]) & 0x0ff) << 16) |
            ((((int)data[ndx++]) & 0x0ff) << 8);

            buf.append(ALPHABET[(d >> 18) & 0x3f]);
            buf.append(ALPHABET[(d >> 12) & 0x3f]);
            buf.append(ALPHABET[(d >> 6) & 0x3f]);
            buf.append(PAD);
        }
        // One byte left, e.g. 0x4D: d = 0x4D0000 gives sextets 19 and 16, so "TQ==". Empty input
        // matches neither branch and yields "".
        if (ndx == len + 0 - 1)
        {
            int d = (((int)data[ndx++]) & 0x0ff) << 16;

            buf.append(ALPHABET[(d >> 18) & 0x3f]);
            buf.append(ALPHABET[(d >> 12) & 0x3f]);
            buf.append(PAD);
            buf.append(PAD);
        }

        return buf.toString();
    }

    private static void decodeInto(String b64String, OutputStream decodedOut) throws java.io.IOException
    {
        int b64Len = b64String.length();

        final char PAD = '=';

        int ndx = 0;
        while (ndx < b64Len && b64String.charAt(ndx) <= ' ') ndx++;
        while (ndx < b64Len)
        {
            // Reads exactly four characters; if fewer remain, charAt throws.
            int d = (sextetValue(b64String.charAt(ndx++)) << 18) + (sextetValue(b64String.charAt(ndx++)) << 12) +
            (sextetValue(b64String.charAt(ndx++)) << 6) + sextetValue(b64String.charAt(ndx++));

            decodedOut.write((d >> 16) & 0x00ff);
            // A '=' third in the group means only the first byte is real; decoding stops at the
            // first padded group.
            if (b64String.charAt(ndx - 2) == PAD) break;       // only one byte written, return

            decodedOut.write((d >> 8) & 0x00ff);
            if (b64String.charAt(ndx - 1) == PAD) break;       // only two bytes written, return

            decodedOut.write(d & 0x00ff);

            // Skips the spaces encode inserts between groups.
            while (ndx < b64Len && b64String.charAt(ndx) <= ' ')
            ndx++;
        }
    }

    public static byte[] decode(String b64String)
    {
        ByteArrayOutputStream decodedOut = new ByteArrayOutputStream();
        try
        {
            decodeInto(b64String, decodedOut);
        }
        catch (java.io.IOException e)
        {
            // Any IOException surfaces as an unchecked RuntimeException without a message.
            throw new RuntimeException();
        }
        byte[] decodedBytes = decodedOut.toByteArray();
        try
        {
            decodedOut.close();
        }
        catch (java.io.IOException e)
        {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }

        byte[] ret = decodedBytes;
        return ret;
    }
}
