/*
 * Static helpers that build lazy ItemIterable sequences from an iterator, a supplier, or a seed
 * with a next function, plus a flattening split.
 */
package unnamed;

import java.util.Iterator;

public class IterableUtils extends FormatUtils2 {

    public static <T> ItemIterable<T> fromIterator(Iterator<? extends T> iterator){
        ItemIterable iterable = new ItemIterable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public final Iterator<T> iterator() {
                // The same iterator is returned on every call, so once it is exhausted, later
                // iterations see no items.
                return (Iterator<T>) iterator;
            }
        };
        return new WrappingIterable<>(iterable);
    }

    public static final FlatteningIterable split(ItemIterable itemIterable){
        ConverterFunction converter = new ConverterFunction(18);
        // A StringSequence's own inner sequence and mapper are used in place of the sequence
        // itself.
        if(itemIterable instanceof StringSequence){
            StringSequence sequence = (StringSequence) itemIterable;
            return new FlatteningIterable<>(sequence.sequence, sequence.mapper, converter);
        }
        return new FlatteningIterable<>(itemIterable, new ActionCallback(18), converter);
    }


    public static <T> ItemIterable<T> fromSupplier(Producer<? extends T> supplier){
        GeneratorSequence generatorSequence;
        // Unlike iterate, the result here is wrapped in WrappingIterable.
        generatorSequence = new GeneratorSequence<>(supplier, new IndexedLambda(2, supplier));
        return new WrappingIterable<>(generatorSequence);
    }

    public static <T> ItemIterable<T> iterate(T seed, Callback4<? super T, ? extends T> nextFunction){
        // A null seed gives the shared empty iterable, and the next function is never called.
        if (seed == null) {
            return EmptyIterable.INSTANCE;
        }
        return new GeneratorSequence<>(new MultiActionTask(seed, 14), nextFunction);
    }

}
