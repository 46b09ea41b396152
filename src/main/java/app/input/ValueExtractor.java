/*
 * One-argument function holding a direction fixed at construction; kind is stored but never
 * changes the result.
 */
package app.input;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final i0.d_2 direction;

    public ValueExtractor(i0.d_2 direction, int kind) {
        super(1);
        this.kind = kind;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds call J0 with direction.a; the argument must be an i0.t_2.
        switch (kind) {
            case 0:
                return ((i0.t_2) obj).J0(direction.a);
            default:
                return ((i0.t_2) obj).J0(direction.a);
        }
    }
}
