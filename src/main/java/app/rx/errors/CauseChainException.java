/*
 * Runtime exception whose message, fixed in getMessage, heads a chain of causes for a composite
 * exception.
 */
package app.rx.errors;

public final class CauseChainException extends RuntimeException {
    @Override
    public String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }

    private static final long serialVersionUID = 3875212506787802066L;
}
