/*
 * Converter contract: convert with a continuation, readiness check, value wrapping and handler
 * hookup.
 */
package unnamed;

public interface Converter2<E> {

	Object convert(Continuation continuation, Object int3);

	
	boolean isReady();

	Object wrap(E value);

	void setHandler(ConverterHandler handler);

}
