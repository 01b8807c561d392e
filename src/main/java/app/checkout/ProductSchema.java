/*
 * Query callback holding a request object from construction; passes it, with
 * StartupLoader::appendProductFieldsAlt as the field callback, to the query builder.
 */
package app.checkout;

import b.w.a.da;
import b.w.a.ea;
import b.w.a.l7;
import b.w.b.a.d;

public final class ProductSchema implements ea {
    private final d request;

    @Override
    public final void a(da query) {
        query.a(request, (l7) StartupLoader::appendProductFieldsAlt);
    }

    public ProductSchema(d productRequest) {
        request = productRequest;
    }
}
