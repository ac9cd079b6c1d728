/*
 * Panel kinds for the emoji pagers; both report zero pages unless the type is set to EMOJI.
 */
package app.emoji;

public enum PanelType {
    EMOJI
}
