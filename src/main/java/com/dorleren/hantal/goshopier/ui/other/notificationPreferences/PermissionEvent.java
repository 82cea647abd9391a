/*
 * Four immutable event types for notification permission changes, all subclasses of
 * PermissionEvent and so usable wherever a BaseEvent is expected. Each carries the PermissionType
 * it concerns in a final field set by its constructor, and all but PermissionRemoved also carry a
 * SelectablePermissionType. The classes hold data only, so what each event means is decided by
 * whatever handles it.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;


public abstract class PermissionEvent implements BaseEvent {


    /**
     * Stores its selectable argument as permission alongside the SelectablePermissionType; neither
     * argument is checked for null.
     */
    public static final class SelectablePermissionSet extends PermissionEvent {
        public SelectablePermissionSet(PermissionType selectable, SelectablePermissionType selectablePermissionType) {
            this.permission = selectable;
            this.selectablePermission = selectablePermissionType;
        }

        public final PermissionType permission;
        public final SelectablePermissionType selectablePermission;
    }

    public static final class PermissionSelected extends PermissionEvent {
        public PermissionSelected(PermissionType permission, SelectablePermissionType selectablePermissionType) {
            this.permission = permission;
            this.selectablePermission = selectablePermissionType;
        }
        public final PermissionType permission;
        public final SelectablePermissionType selectablePermission;
    }

    /**
     * Carries the permission alone, with no selectable part.
     */
    public static final class PermissionRemoved extends PermissionEvent {
        public PermissionRemoved(PermissionType permission) {
            this.permission = permission;
        }
        public final PermissionType permission;

    }
    public static final class SelectablePermissionUpdate extends PermissionEvent {

        public SelectablePermissionUpdate(PermissionType permission, SelectablePermissionType selectablePermission) {
            this.permission = permission;
            this.selectablePermission = selectablePermission;
        }

        public final PermissionType permission;
        public final SelectablePermissionType selectablePermission;
    }
}
