package lib.utils.text;

/**
 * Turns the text the user sees into the text a chat message carries. Emoji travel as the tokens the text box
 * shows (EmojiData's "[name]"), as the chat's input row sends them, so the text goes as it is.
 */
public class TextConverter {
    public static String convert(String text) {
        return text;
    }
}
