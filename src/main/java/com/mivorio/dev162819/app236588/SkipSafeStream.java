package com.mivorio.dev162819.app236588;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * skip() keeps going until the requested count or end of stream, even when the wrapped stream's
 * skip returns 0 early. A zero or negative count returns 0 at once.
 */
final class SkipSafeStream extends FilterInputStream {
  /**
   * Constructs a new {@code SkipSafeStream} wrapping the given input stream.
   *
   * @param in
   *            the input stream to wrap.
   */
  public SkipSafeStream(InputStream in) {
    super(in);
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    /*
     * Keeps skipping until byteCount bytes are skipped. When the wrapped
     * stream skips nothing, one byte is read instead; skipping stops at the
     * end of the stream. Never returns more than byteCount.
     */
    long skipped = 0;
    while (skipped < byteCount) {
      long ns = in.skip(byteCount - skipped);
      if (ns == 0) {
        if (this.read() < 0) {
          /* No more data */
          break;
        }
        ns = 1; /* Skipped past one byte */
      }
      skipped += ns;
    }
    return skipped;
  }
}
