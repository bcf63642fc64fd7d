package unnamed;

/** The receiver of a flow row's content (chips that wrap to the next line). */
public interface FlowScope {
}
