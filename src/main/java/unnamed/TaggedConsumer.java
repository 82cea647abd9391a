/*
 * EventConsumer whose tag picks the action. Tag 0 ignores the event and calls a() on the
 * FragmentActivity's M field. Any other tag casts the event to WindowLayoutInfoHolder and passes
 * it to the receiver's channel sink through wrap.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class TaggedConsumer implements EventConsumer {
    public final int tag;
    public final Object receiver;

    public TaggedConsumer(Object obj, int i) {
        this.tag = i;
        this.receiver = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.tag) {
            case 0:
                ((FragmentActivity) this.receiver).M.a();
                return;
            default:
                ChannelSink sink = (kotlinx.coroutines.channels.a) this.receiver;
                sink.wrap((WindowLayoutInfoHolder) obj);
                return;
        }
    }
}
