package unnamed;

public abstract class ViewTypeItem extends PatternUtils {

    //  Gets the view type of this item.
    @Override
    public final int getItemViewType() {
        // The value is fixed at 9 for every subclass, and final stops it from being overridden.
        return 9;
    }

}
