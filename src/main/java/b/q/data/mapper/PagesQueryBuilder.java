/*
 * Supplies the storefront query for pages by their ids, asking for five fields of each page node.
 */
package b.q.data.mapper;

import b.w.a.da;
import b.w.a.ea;
import b.w.a.k7;
import b.w.a.l7;

import java.util.ArrayList;

/**
 * The shop's pages by id: nodes(ids){...on Page{id title handle body onlineStoreUrl}}.
 */
public final class PagesQueryBuilder implements ea {
    private final ArrayList ids;

    public PagesQueryBuilder(ArrayList ids) {
        this.ids = ids;
    }

    @Override
    public void a(da query) {
        query.a(ids, (l7) (k7 node) -> {
            node.b("Page");
            node.a("id");
            node.a("title");
            node.a("handle");
            node.a("body");
            node.a("onlineStoreUrl");
            // The closing brace is appended straight through node.a after the five fields,
            // matching the Page part's closing brace.
            node.a.append('}');
        });
    }
}
