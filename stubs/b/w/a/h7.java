// Stand-in for the storefront SDK's mutation root (the SDK's mutation query; no caller in the tree names it):
// the caller opens and closes the document's braces around it, as with the query root da.
package b.w.a;

import b.w.b.a.f_2;

public class h7 extends f_2<h7> {
    public h7(StringBuilder builder) {
        super(builder);
    }
}
