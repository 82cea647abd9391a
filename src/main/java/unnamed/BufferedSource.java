/*
 * Declares the reading contract for a buffered byte source that is both a ByteSource and a
 * ReadableByteChannel. It adds reads of primitive values (byte, short, int, long), a bulk read
 * into an array, request and skip by byte count, and many shortly named reads that return strings,
 * ByteStrings, counts or a Buffer. Every method except f, peek and L0 declares IOException, so
 * callers must handle I/O failure on any read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

/**
 * Extending ReadableByteChannel means implementers must also supply read(ByteBuffer), isOpen and
 * close.
 */
public abstract interface BufferedSource extends ByteSource, ReadableByteChannel
{
    
    public abstract long A0() throws IOException;
    
    public abstract byte[] B() throws IOException;
    
    public abstract long D(ByteString bytes) throws IOException;
    
    public abstract boolean E() throws IOException;
    
    public abstract int F(mw2 options) throws IOException;
    
    public abstract void G0(long n) throws IOException;
    
    public abstract long I0() throws IOException;
    
    public abstract long K(ByteString bytes) throws IOException;
    
    InputStream L0();
    
    public abstract long M() throws IOException;
    
    public abstract String Q(long n) throws IOException;
    
    public abstract void b0(Buffer buffer, long n) throws IOException;
    
    public abstract boolean c0(long n, ByteString bytes) throws IOException;
    
    public abstract String d0(Charset charset) throws IOException;
    
    public abstract Buffer f();
    
    public abstract ByteString k0() throws IOException;
    
    public abstract String o(long n) throws IOException;
    
    public abstract long o0(Buffer buffer) throws IOException;
    
    public abstract String p0() throws IOException;
    
    public abstract jj3 peek();
    
    public abstract ByteString r(long n) throws IOException;
    
    public abstract int r0() throws IOException;
    
    public abstract byte readByte() throws IOException;
    
    public abstract void readFully(byte[] sink) throws IOException;
    
    public abstract int readInt() throws IOException;
    
    public abstract long readLong() throws IOException;
    
    public abstract short readShort() throws IOException;
    
    public abstract boolean request(long n) throws IOException;
    
    public abstract void skip(long n) throws IOException;
    
    public abstract long u0(long n, ByteString bytes) throws IOException;
    
    public abstract short y0() throws IOException;
}
