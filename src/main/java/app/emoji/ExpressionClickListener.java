/*
 * Callback that receives a tapped expression's URL, or "/ADD" for the first cell.
 */
package app.emoji;

public interface ExpressionClickListener {
    public void onExpressionClick(String expression);
}
