/*
 * Base for a VideoFrame of R that is derived from an upstream VideoFrame of T, kept in source.
 */
package unnamed;

public abstract class MappingSource<T, R> extends VideoFrame<R> {
    public final VideoFrame<T> source;

    public MappingSource(VideoFrame<T> videoFrame) {
        this.source = videoFrame;
    }
}
