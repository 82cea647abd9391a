/*
 * Runs compose on a ComposerState with a different reader and writer sink swapped in, and restores
 * every swapped field afterwards even if compose throws.
 */
package unnamed;

public final class StateRestoringCall implements Function0 {

    @Override
    public final Object invoke() {
        WriterContext previousSink = this.context;
        BatchWriter batchWriter = this.target.writer;
        WriterContext originalSink = batchWriter.sink;
        // The sink is swapped before the try, so the outer finally always has originalSink to
        // restore.
        batchWriter.sink = previousSink;
        SlotTableReader originalReader = this.target.slotReader;
        int[] originalKeys = this.target.savedKeys;
        ValueStack<LocalValueMap> originalStack = this.target.savedStack;
        // The saved keys and stack are cleared for the call so compose starts without them, and
        // the outer finally puts the originals back.
        this.target.savedKeys = null;
        this.target.savedStack = null;
        try {
            this.target.slotReader = this.holder;
            boolean originalAllowFlush = batchWriter.allowFlush;
            try {
                // Flushing is turned off only while compose runs; the inner finally restores the
                // earlier flag before the outer finally resets the other fields.
                batchWriter.allowFlush = false;
                this.target.compose(this.params.registry, this.params.parentLink, this.params.value);
                Unit unit = Unit.INSTANCE;
            } finally {
                batchWriter.allowFlush = originalAllowFlush;
            }
        } finally {
            this.target.slotReader = originalReader;
            this.target.savedKeys = originalKeys;
            this.target.savedStack = originalStack;
            batchWriter.sink = originalSink;
        }
        return Unit.INSTANCE;
    }

    public final ComposerState target;
    public final WriterContext context;
    public final SlotTableReader holder;
    public final InstanceNode params;

    public StateRestoringCall(ComposerState target,
                              WriterContext context, SlotTableReader holder,
                              InstanceNode nodes) {
        this.target = target;
        this.context = context;
        this.holder = holder;
        this.params = nodes;
    }
}
