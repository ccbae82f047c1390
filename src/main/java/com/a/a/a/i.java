/*
 * A ByteArrayOutputStream that takes its backing arrays from c.a(int) and hands arrays it replaces
 * or releases to c.a(byte[]). The private growth check runs before every write, so the superclass
 * never has to allocate its own array.
 */
package com.a.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class i
  extends ByteArrayOutputStream
{
  private final c a;
  
  public i(c pool, int size)
  {
    this.a = pool;
    // At least 256 is always requested, even for a size of 0.
    this.buf = this.a.a(Math.max(size, 256));
  }
  
  // Swaps in a larger pooled buffer when the pending write would not fit.
  private void a(int extra)
  {
    if (this.count + extra > this.buf.length)
    {
      // Asks for twice the needed length to leave room for later writes; with count 300 and extra
      // 100, 800 is requested.
      byte[] grown = this.a.a((this.count + extra) * 2);
      System.arraycopy(this.buf, 0, grown, 0, this.count);
      // The old array is handed back only after its first count bytes have been copied.
      this.a.a(this.buf);
      this.buf = grown;
    }
  }
  
  public void close()
    throws IOException
  {
    this.a.a(this.buf);
    this.buf = null;
    super.close();
  }
  
  public void finalize()
  {
    this.a.a(this.buf);
  }
  
  public synchronized void write(int oneByte)
  {
    // The capacity check must come before super.write so that the pooled array is the one that
    // gets written.
    a(1);
    super.write(oneByte);
  }
  
  public synchronized void write(byte[] buffer, int offset, int length)
  {
    a(length);
    super.write(buffer, offset, length);
  }
}
