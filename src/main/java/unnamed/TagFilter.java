/*
 * Works as a one-argument function over events. The kind chosen at construction decides which
 * singleton event is held back before the rest reach callback. Each call returns pj4.a.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

/**
 * Forwards each BaseEvent to callback, except the one event that kind selects to drop.
 */
public final class TagFilter implements qf1 {
    public final int kind;
    public final qf1 callback;

    public TagFilter(int kind, qf1 function) {

        this.kind = kind;
        this.callback = function;
    }

    public final Object invoke(Object event) {
        switch (kind) {
            // Kind 0 drops InfoAction.Back. The test calls equals on the incoming event, so a null
            // event throws there, and a non-BaseEvent fails the cast.
            case 0:
                BaseEvent uiEvent = (BaseEvent) event;
                if (!uiEvent.equals(com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction.Back.instance)) {
                    callback.invoke(uiEvent);
                }
                break;
            // Kind 1 drops TagInfoEvent.TagInfoCopy.
            case 1:
                BaseEvent uiEvent2 = (BaseEvent) event;
                if (!uiEvent2.equals(com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoEvent.TagInfoCopy.instance)) {
                    callback.invoke(uiEvent2);
                }
                break;
            // Kinds 2 and 4, and any value not listed (for example 5 or -1), all drop the same
            // Navigation.NavigationTarget instance.
            case 2:
                BaseEvent uiEvent3 = (BaseEvent) event;
                if (!uiEvent3.equals(Navigation.NavigationTarget.instance)) {
                    callback.invoke(uiEvent3);
                }
                break;
            // Kind 3 forwards every event, null included, because it makes no equals call.
            case 3:
                BaseEvent uiEvent4 = (BaseEvent) event;
                callback.invoke(uiEvent4);
                break;
            case 4:
                BaseEvent uiEvent6 = (BaseEvent) event;
                if (!uiEvent6.equals(Navigation.NavigationTarget.instance)) {
                    callback.invoke(uiEvent6);
                }
                break;
            default:
                BaseEvent uiEvent8 = (BaseEvent) event;
                if (!uiEvent8.equals(Navigation.NavigationTarget.instance)) {
                    callback.invoke(uiEvent8);
                }
                break;
        }
        // Returns pj4.a whether or not the event was forwarded.
        return pj4.a;
    }
}
