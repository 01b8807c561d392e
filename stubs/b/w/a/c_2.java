// Stand-in for the storefront SDK's credit card (obfuscated b.w.a.c_2): what the card vault gets.
package b.w.a;

public final class c_2 {
    public final String a;
    public final String b_4;
    public final String c;
    public final String d_3;
    public final String e;
    public final String f;

    public c_2(String number, String firstName, String lastName, String month, String year, String verificationValue) {
        a = number;
        b_4 = firstName;
        c = lastName;
        d_3 = month;
        e = year;
        f = verificationValue;
    }
}
