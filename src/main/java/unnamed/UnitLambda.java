/*
 * Callback that ignores its argument and returns UnitValue.INSTANCE for every kind value.
 */
package unnamed;

public final class UnitLambda implements Callback4 {

    @Override
    public final Object invoke(Object uiEvent) {
        switch (this.kind){
            case 0:
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }

    }
    public final int kind;

    public UnitLambda(int num){
        this.kind = num;
    }
}
