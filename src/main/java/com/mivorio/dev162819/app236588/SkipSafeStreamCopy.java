package com.mivorio.dev162819.app236588;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Same behaviour as SkipSafeStream: skip() loops until the count is met or the stream ends, and
 * never reports more than was requested.
 */
final class SkipSafeStreamCopy extends FilterInputStream {
    /**
     * Constructs a new {@code SkipSafeStreamCopy} wrapping the given input stream.
     *
     * @param in
     *            the input stream to wrap.
     */
    public SkipSafeStreamCopy(InputStream in) {
        super(in);
    }

    /**
     * A zero or negative byteCount returns 0 without touching the stream. The one-byte fallback
     * goes through this stream's read().
     */
    @Override public final long skip(long byteCount) throws IOException {
        /*
         * Keeps skipping until byteCount bytes are skipped. When the wrapped
         * stream skips nothing, one byte is read instead; skipping stops at
         * the end of the stream. Never returns more than byteCount.
         */
        long skipped = 0;
        while (skipped < byteCount) {
            long ns = in.skip(byteCount - skipped);
            if (ns == 0) {
                if (this.read() < 0) {
                    break;  /* No more data */
                }
                ns = 1; /* Skipped past one byte */
            }
            skipped += ns;
        }
        return skipped;
    }
}
