/*
 * Holds one public code string, set at construction and mutable afterwards.
 */
package app.model;

public class CodeHolder {
    public String code;

    public CodeHolder(String code) {
        this.code = code;
    }
}
