// Stand-in for the storefront SDK's GraphQL query base (obfuscated b.w.b.a.f_2): writes fields into the query text.
package b.w.b.a;

public abstract class f_2<T extends f_2<T>> {
    /** The query text, shared by every nested query and argument list. */
    public final StringBuilder a;

    protected f_2(StringBuilder builder) {
        a = builder;
    }

    /** Starts a field: a space parts it from the one before, unless a selection has just opened. */
    public void a(String field) {
        if (a.length() > 0 && a.charAt(a.length() - 1) != '{') {
            a.append(' ');
        }
        a.append(field);
    }

    /** Writes field{...}, the selection that body writes. */
    protected final void sub(String field, Runnable body) {
        sub(field, null, body);
    }

    /** Writes field(arguments){...}; args has been filled by the caller's definition. */
    protected final void sub(String field, b_2 args, Runnable body) {
        if (field != null) {
            a(field);
        }
        if (args != null && !args.c) {
            a.append(')');
        }
        a.append('{');
        body.run();
        a.append('}');
    }

    /** Writes an inline fragment: ...on type{...}. */
    protected final void on(String type, Runnable body) {
        sub("...on " + type, body);
    }

    /** Appends value as a GraphQL string literal. */
    public static void a(StringBuilder builder, String value) {
        builder.append('"');
        for (char ch : value.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                builder.append('\\').append(ch);
            } else if (ch == '\n') {
                builder.append("\\n");
            } else {
                builder.append(ch);
            }
        }
        builder.append('"');
    }
}
