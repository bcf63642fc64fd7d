package unnamed;

/** Whether content starts at the left (Ltr) or at the right (Rtl, as in Persian text). */
public enum LayoutDirection {
    Ltr,
    Rtl
}
