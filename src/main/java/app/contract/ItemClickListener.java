/*
 * Callback contract with untyped arguments; each implementer decides how to cast and use them.
 */
package app.contract;

public interface ItemClickListener {

    void handle(Object... args);
}
