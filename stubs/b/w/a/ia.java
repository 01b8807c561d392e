// Stand-in for the storefront SDK's SelectedOption query (obfuscated b.w.a.ia): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class ia extends f_2<ia> {
    public ia(StringBuilder builder) {
        super(builder);
    }
}
