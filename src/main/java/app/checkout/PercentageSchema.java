/*
 * Stateless singleton value callback that writes only the percentage field.
 */
package app.checkout;

import b.w.a.o8;
import b.w.a.p8;

public final class PercentageSchema implements p8 {
    @Override
    public final void a(o8 value) {
        value.a("percentage");
    }

    public static final PercentageSchema INSTANCE = new PercentageSchema();

    private PercentageSchema() {
    }

}
