/*
 * A single-method callback that signals an operation has finished, passing no result or error.
 */
package app.forbidden;

public interface ForbiddenCallback {
    void onComplete();
}
