package app.checkout;

import b.w.a.da;
import b.w.a.ea;
import b.w.a.l7;

import java.util.ArrayList;

/**
 * Holds the list from construction and forwards it with StartupLoader::appendProductFields.
 */
public final class ListSchema implements ea {
    private final ArrayList items;

    @Override
    public final void a(da query) {
        query.a(items, (l7) StartupLoader::appendProductFields);
    }

    public ListSchema(ArrayList arrayList) {
        items = arrayList;
    }
}
