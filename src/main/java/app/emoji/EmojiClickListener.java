/*
 * Callback that receives the text token of a tapped emoji, or "/DEL" for the delete cell.
 */
package app.emoji;

public interface EmojiClickListener {
    public void onEmojiClick(String emoji);
}
