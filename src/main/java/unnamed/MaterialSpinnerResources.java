/*
 * Holds five named int constants, inlined by Java as compile-time constants wherever they are
 * read.
 */
package unnamed;

public final class MaterialSpinnerResources {
    public static final int ms__item_height = 2131166023;
    public static final int ms__padding_left = 2131166024;
    public static final int ms__padding_top = 2131166025;
    public static final int ms__popup_padding_left = 2131166026;
    public static final int ms__popup_padding_top = 2131166027;
}
