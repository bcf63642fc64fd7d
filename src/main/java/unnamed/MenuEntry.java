package unnamed;

/**
 * One entry of the text context menu: an action ({@link unnamed.textmenu.MenuAction}), a text
 * classification's suggestion ({@link ClassificationEntry}) or a separator ({@link MenuSeparator}).
 */
public interface MenuEntry {
}
