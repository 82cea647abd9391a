/*
 * Defines nine final subtypes of Destination, which itself extends TypeKey. Each subtype has no
 * state and creates one instance in its static initializer when the class is first used, then
 * stores it in INSTANCE. Callers refer to a destination through that shared constant and do not
 * construct a new one.
 */
package unnamed;

/**
 * Declares no members, so any behaviour a destination has comes from TypeKey.
 */
public abstract class Destination extends TypeKey {
    /**
     * Every sibling below follows the same pattern, and the nested classes differ only in their
     * type.
     */
    public static final class First extends Destination {
        public static final First INSTANCE;

        static {
            // INSTANCE is assigned once, after construction finishes, and the JVM's class
            // initialization makes it visible to every thread.
            First instance = new First();
            INSTANCE = instance;
        }
    }
    public static final class Second extends Destination {
        public static final Second INSTANCE;

        static {
            Second instance = new Second();
            INSTANCE = instance;
        }
    }
    public static final class Third extends Destination {
        public static final Third INSTANCE;

        static {
            Third instance = new Third();
            INSTANCE = instance;
        }
    }
    public static final class Fourth extends Destination {
        public static final Fourth INSTANCE;

        static {
            Fourth instance = new Fourth();
            INSTANCE = instance;
        }
    }
    public static final class Fifth extends Destination {
        public static final Fifth INSTANCE;

        static {
            Fifth instance = new Fifth();
            INSTANCE = instance;
        }
    }
    public static final class Sixth extends Destination {
        public static final Sixth INSTANCE;

        static {
            Sixth instance = new Sixth();
            INSTANCE = instance;
        }
    }
    public static final class Seventh extends Destination {
        public static final Seventh INSTANCE;

        static {
            Seventh instance = new Seventh();
            INSTANCE = instance;
        }
    }
    public static final class Eighth extends Destination {
        public static final Eighth INSTANCE;

        static {
            Eighth instance = new Eighth();
            INSTANCE = instance;
        }
    }
    public static final class Ninth extends Destination {
        public static final Ninth INSTANCE;

        static {
            Ninth instance = new Ninth();
            INSTANCE = instance;
        }
    }
}
