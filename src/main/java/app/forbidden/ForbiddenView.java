/*
 * A single callback that tells a view its data changed, carrying no payload.
 */
package app.forbidden;

public interface ForbiddenView {
    void onDataChanged();
}
