/*
 * Holds a group of Disposable items and disposes them together; mode 0 keeps them in an
 * ObjectHashSet with linear probing and any other mode in a LinkedList, and the mode never changes
 * after construction. Each mutator checks the volatile disposed flag without locking, then again
 * while synchronized on this, so calls after disposal skip the lock and a concurrent dispose
 * cannot slip between check and change. Once disposed the set stays disposed, and later adds
 * dispose their argument at once. Disposal takes the items out under the lock, disposes them
 * outside it, runs every dispose even if some throw, and rethrows the collected errors afterwards.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements Disposable, DisposableContainer {

    /**
     * 0 selects the hash set; every other value selects the linked list.
     */
    public final int mode;
    /**
     * Null until the first add, then an ObjectHashSet or a LinkedList according to mode; clear and
     * dispose set it back to null.
     */
    public Object items;
    /**
     * Volatile so the unlocked first check sees a dispose made on another thread.
     */
    public volatile boolean disposed;

    public DisposableSet(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean add(final Disposable disposable) {
        switch(this.mode) {
            case 0: {
                if(!this.disposed) {
                    synchronized(this) {
                        // Checked again under the lock because dispose may have run since the
                        // first check.
                        if(!this.disposed) {
                            ObjectHashSet disposables = (ObjectHashSet)this.items;
                            if(disposables == null) {
                                disposables = new ObjectHashSet<>();
                                // E.g. 15 gives numberOfLeadingZeros 28, so 1 << (32 - 28) = 16
                                // slots, mask 15 and maxSize 12.
                                int initialCapacity = 15;
                                // Table size is the next power of two above the initial capacity.
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(initialCapacity);
                                disposables.mask = capacity - 1;
                                disposables.maxSize = (int)(0.75f * capacity);
                                disposables.keys = new Object[capacity];
                                this.items = disposables;
                            }
                            disposables.add(disposable);
                            return true;
                        }
                    }
                }
                break;
            }
            default: {
                if(!this.disposed) {
                    synchronized(this) {
                        if(!this.disposed) {
                            List linkedList = (LinkedList)this.items;
                            if(linkedList == null) {
                                linkedList = new LinkedList<>();
                                this.items = linkedList;
                            }
                            linkedList.add(disposable);
                            return true;
                        }
                    }
                }
                break;
            }
        }
        // Reached only when the set is already disposed; the item is disposed instead of kept, and
        // false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean delete(final Disposable disposable) {
        switch(this.mode) {
            case 0: {
                if(!this.disposed) {
                    synchronized(this) {
                        if(!this.disposed) {
                            ObjectHashSet disposables = (ObjectHashSet)this.items;
                            if(disposables != null) {
                                Object[] array = disposables.keys;
                                int mask = disposables.mask;
                                // The hash is spread by a multiply and by folding the upper 16
                                // bits into the lower, then masked; with mask 15 the start slot is
                                // 0 to 15.
                                int hash = disposable.hashCode() * -1640531527;
                                int index = (hash ^ hash >>> 16) & mask;
                                Object object = array[index];
                                if(object != null) {
                                    if(object.equals(disposable)) {
                                        disposables.removeEntry(array, index, mask);
                                        return true;
                                    }
                                    // Linear probing until an empty slot ends the search.
                                    while(true) {
                                        // The mask wraps the probe, e.g. from slot 15 to (15 + 1)
                                        // & 15 = 0.
                                        index = index + 1 & mask;
                                        object = array[index];
                                        if(object == null) {
                                            return false;
                                        }
                                        if(object.equals(disposable)) {
                                            disposables.removeEntry(array, index, mask);
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                if(!this.disposed) {
                    synchronized(this) {
                        if(!this.disposed) {
                            LinkedList linkedList = (LinkedList)this.items;
                            // LinkedList.remove matches by equals and removes only the first
                            // match.
                            if(linkedList != null && linkedList.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean remove(final Disposable disposable) {
        switch(this.mode) {
            case 0: {
                if(this.delete(disposable)) {
                    disposable.dispose();
                    return true;
                }
                break;
            }
            default: {
                if(this.delete(disposable)) {
                    disposable.dispose();
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Disposes what the set holds now but leaves disposed false, so the set accepts new items
     * afterwards; does nothing once disposed.
     */
    public void clear() {
        if(this.disposed) {
            return;
        }
        Object objectHashSet;
        synchronized(this) {
            if(this.disposed) {
                return;
            }
            objectHashSet = this.items;
            // Items are detached under the lock and disposed outside it, so their dispose calls
            // run without holding this lock.
            this.items = null;
        }
        // Chooses by the runtime type of the stored collection rather than by mode.
        if(objectHashSet instanceof ObjectHashSet) {
            DisposableSet.disposeAll((ObjectHashSet)objectHashSet);
        } else if(objectHashSet != null) {
            DisposableSet.disposeList((List)objectHashSet);
        }
    }

    @Override
    public final void dispose() {
        switch(this.mode) {
            case 0: {
                if(!this.disposed) {
                    ObjectHashSet objectHashSet;
                    synchronized(this) {
                        if(this.disposed) {
                            return;
                        }
                        // Set inside the lock in the same step that clears items, so an add that
                        // takes the lock later sees disposed and disposes its own argument.
                        this.disposed = true;
                        objectHashSet = (ObjectHashSet)this.items;
                        this.items = null;
                    }
                    // disposeAll accepts null, which covers a set that never had an add.
                    DisposableSet.disposeAll(objectHashSet);
                }
                return;
            }
            default: {
                if(!this.disposed) {
                    List errors = null;
                    List linkedList;
                    synchronized(this) {
                        if(this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        linkedList = (LinkedList)this.items;
                        this.items = null;
                    }
                    if(linkedList != null) {
                        // Every item is disposed even if earlier ones throw; the errors are
                        // collected and raised after the loop.
                        for(Object object: linkedList) {
                            try {
                                ((Disposable)object).dispose();
                            }
                            catch(Throwable throwable) {
                                NavControllers.throwIfFatal(throwable);
                                if(errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(throwable);
                            }
                        }
                        if(errors != null) {
                            // A single error goes through ExceptionHelper.a; two or more are
                            // wrapped together in one CompositeException.
                            if(errors.size() == 1) {
                                throw ExceptionHelper.a(((Throwable)errors.get(0)));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Walks every slot of the key array and skips empty ones, since instanceof is false for null.
     */
    public static void disposeAll(final ObjectHashSet objectHashSet) {
        if(objectHashSet != null) {
            Object[] array = objectHashSet.keys;
            List errors = null;
            for(Object object : array) {
                if(object instanceof Disposable) {
                    try {
                        ((Disposable)object).dispose();
                    }
                    catch(Throwable throwable) {
                        NavControllers.throwIfFatal(throwable);
                        if(errors == null) {
                            errors = new ArrayList();
                        }
                        errors.add(throwable);
                    }
                }
            }
            if(errors != null) {
                if(errors.size() == 1) {
                    throw ExceptionHelper.a(((Throwable)errors.get(0)));
                }
                throw new CompositeException(errors);
            }
        }
    }

    /**
     * List form of disposeAll, used by clear; each element is cast to Disposable, so any other
     * element throws ClassCastException, which is collected with the other errors.
     */
    private static void disposeList(final List list) {
        List errors = null;
        for(Object object : list) {
            try {
                ((Disposable)object).dispose();
            }
            catch(Throwable throwable) {
                NavControllers.throwIfFatal(throwable);
                if(errors == null) {
                    errors = new ArrayList();
                }
                errors.add(throwable);
            }
        }
        if(errors != null) {
            if(errors.size() == 1) {
                throw ExceptionHelper.a(((Throwable)errors.get(0)));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public final boolean isDisposed() {
        switch(this.mode) {
            case 0: {
                return this.disposed;
            }
            default: {
                return this.disposed;
            }
        }
    }
}
