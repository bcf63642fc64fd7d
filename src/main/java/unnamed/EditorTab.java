package unnamed;

/**
 * The panel shown under the subtitle editor preview; ScreenStateRenderer switches on the ordinal.
 * None shows no panel, Style the subtitle style tab, Frame the aspect-ratio/fit options, Denoise the
 * time range of the selected line, Post the upload with caption, Share the social share section and
 * Export the render (burn) progress.
 */
public enum EditorTab {
    None,
    Style,
    Frame,
    Denoise,
    Post,
    Share,
    Export
}
