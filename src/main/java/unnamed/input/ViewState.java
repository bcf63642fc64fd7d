package unnamed.input;

/**
 * What a text field's keyboard action block receives (the Done, Send or Search key of the
 * keyboard): the blocks that the code hands a field run their own action and read nothing of it.
 * ({@code unnamed.ViewState} is a view's state of another meaning.)
 */
public interface ViewState {
}
